package com.talrinia.common.util;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.preference.PreferenceHandler;

import java.util.Locale;

/**
 * Margins for a horizontal list in either writing direction: the first item gets firstLastMargin
 * before it, the last one firstLastMargin after it, and itemMargin separates neighbours. "Before"
 * is the left in a left-to-right language and the right in a right-to-left one.
 */
public class MultiLangMarginItemDecoration extends RecyclerView.ItemDecoration {

    private final int firstLastMargin;

    private final int itemMargin;

    private final boolean leftToRight;

    public MultiLangMarginItemDecoration(int firstLastMargin, int itemMargin, boolean leftToRight) {
        this.firstLastMargin = firstLastMargin;
        this.itemMargin = itemMargin;
        this.leftToRight = leftToRight;
    }

    /** The direction is that of the language's script. */
    public MultiLangMarginItemDecoration(int firstLastMargin, int itemMargin, LanguageEnum language) {
        this(firstLastMargin, itemMargin, language == null
                || TextUtils.getLayoutDirectionFromLocale(new Locale(language.getValue())) == View.LAYOUT_DIRECTION_LTR);
    }

    /** The direction is that of the language the user chose. */
    public MultiLangMarginItemDecoration(int firstLastMargin, int itemMargin, PreferenceHandler preferenceHandler) {
        this(firstLastMargin, itemMargin, Configuration.getLanguageEnum(preferenceHandler));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int before = position == 0 ? firstLastMargin : itemMargin / 2;
        int after = position == count - 1 ? firstLastMargin : itemMargin - itemMargin / 2;
        outRect.left = leftToRight ? before : after;
        outRect.right = leftToRight ? after : before;
    }
}
