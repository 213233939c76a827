package com.talrinia.browselisting.listing.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.common.enums.AreaRangeProvider;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.browsebycategory.SearchItem;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.util.StringUtils;

import java.util.List;

/**
 * The area range picker of the filter screen and the area sheet: the search's minimum and maximum
 * area in its area unit, on the slider positions of the app's area range provider, and the popular
 * sizes as tiles. Each change is written into the search, which is published again.
 */
public abstract class AreaUnitSelectionView extends RangeSelectionView {

    /** The area range was changed by the user (typed in when manually entered). */
    public interface OnAreaUnitInteractionListener {
        void onAreaSeekbarValueChanged(String minValue, String maxValue, boolean isManuallyEntered);
    }

    /** A popular size was picked. */
    public interface OnAreaUnitChanged {
        void changeTitle(AreaUnitInfo areaUnitInfo, SearchItem searchItem);
    }

    private MutableLiveData<PropertySearchQueryModel> queryModel;
    private OnAreaUnitInteractionListener interactionListener;

    public AreaUnitSelectionView(Context context) {
        this(context, null);
    }

    public AreaUnitSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AreaUnitSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The slider positions of an area unit. */
    public abstract AreaRangeProvider getAreaRangeProviderInstance();

    /** An area value as its field shows it ("" for no bound). */
    public abstract String getSelectedAreaValue(String value, Context context);

    public void setInteractionListener(OnAreaUnitInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /** Shows the search's area range in its unit (the user's default unit when it has none). */
    public void setAreaRange(MutableLiveData<PropertySearchQueryModel> queryModel, AreaRepository areaRepository,
                             BaseFilterConstrainsts constraints, int maxProgress) {
        this.queryModel = queryModel;
        PropertySearchQueryModel model = queryModel.getValue();
        if (model == null) {
            return;
        }
        if (model.getAreaInfo() == null) {
            model.setAreaInfo(areaRepository.getDefaultSelectedAreaUnit());
        }
        AreaUnitInfo unit = model.getAreaInfo();
        summaryTv.setText(unit == null ? "" : unit.getTitleLang1());
        AreaRangeProvider.AreaRange range = getAreaRangeProviderInstance().getAreaRangeByUnitId(unit == null ? null : unit.getTitleLang1());
        setRange(range.getMinRange(), range.getMaxRange(), range.getStep(), range.getValues(), model.getAreaMin(), model.getAreaMax());
    }

    /** No minimum and no maximum. */
    public void resetAreaRangeValues() {
        resetValues();
    }

    /** The popular sizes as tiles; a tile sets the minimum area and leaves the maximum open. */
    public void getPopularList(List<SearchItem> searchItems, OnAreaUnitChanged onAreaUnitChanged) {
        tilesLayout.removeAllViews();
        for (SearchItem item : searchItems) {
            if (item.getAreaValueMin() == null) {
                continue;
            }
            TextView tile = new TextView(getContext());
            tile.setPadding(24, 12, 24, 12);
            tile.setText(StringUtils.formatNumberInLocale(item.getAreaValueMin()) + "+");
            tile.setOnClickListener(v -> {
                PropertySearchQueryModel model = queryModel == null ? null : queryModel.getValue();
                if (model == null) {
                    return;
                }
                model.setAreaMin(item.getAreaValueMin());
                model.setAreaMax(0);
                queryModel.setValue(model);
                onAreaUnitChanged.changeTitle(model.getAreaInfo(), item);
            });
            tilesLayout.addView(tile);
        }
    }

    @Override
    protected String getTextValue(String value) {
        return getSelectedAreaValue(value, getContext());
    }

    @Override
    protected void onRangeChanged(String min, String max, boolean manual) {
        PropertySearchQueryModel model = queryModel == null ? null : queryModel.getValue();
        if (model == null) {
            return;
        }
        model.setAreaMin(toNumber(min));
        model.setAreaMax(toNumber(max));
        queryModel.setValue(model);
        if (interactionListener != null) {
            interactionListener.onAreaSeekbarValueChanged(getSelectedAreaValue(min == null ? "" : min, getContext()),
                    getSelectedAreaValue(max == null ? "" : max, getContext()), manual);
        }
    }
}
