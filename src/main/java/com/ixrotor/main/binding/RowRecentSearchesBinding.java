/*
 * Declares the three views of a recent-search row and the five inputs a subclass uses to describe
 * one saved search: the query, the language, a Context, an area repository and a price provider.
 * The fields are @Bindable, so the subclass can report each change by its property id after the
 * matching abstract setter stores it.
 */
package com.ixrotor.main.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixrotor.main.helpers.FormattedPriceProvider;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;

/**
 * Binding of row_recent_searches.xml, one recent search on the home screen: its purpose and
 * where; the concrete class is RowRecentSearchesBinding2.
 */
public abstract class RowRecentSearchesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lytRootRecentSearches;

    @NonNull
    public final TextView tvPurpose;

    @NonNull
    public final TextView tvLocation;

    /**
     * The query is the row's main input. The subclass leaves the texts as they were unless the
     * query, the Context and the language are all set.
     */
    @Bindable
    protected PropertySearchQueryModel mPropertySearchQueryModel;

    @Bindable
    protected LanguageEnum mLanguageEnum;

    @Bindable
    protected Context mContext;

    @Bindable
    protected AreaRepository mAreaUtils;

    /**
     * The subclass uses this only to word a search made with a map pin.
     */
    @Bindable
    protected FormattedPriceProvider mRecentSearchesHelper;

    /**
     * The subclass passes these three views from binding slots 0 to 2.
     */
    protected RowRecentSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout lytRootRecentSearches, TextView tvPurpose, TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytRootRecentSearches = lytRootRecentSearches;
        this.tvPurpose = tvPurpose;
        this.tvLocation = tvLocation;
    }

    public abstract void setPropertySearchQueryModel(@Nullable PropertySearchQueryModel propertySearchQueryModel);

    public abstract void setLanguageEnum(@Nullable LanguageEnum languageEnum);

    public abstract void setContext(@Nullable Context context);

    public abstract void setAreaUtils(@Nullable AreaRepository areaUtils);

    public abstract void setRecentSearchesHelper(@Nullable FormattedPriceProvider recentSearchesHelper);
}
