package com.talrinia.browselisting.listing.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.enums.PriceSliderRangeProvider;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.repositories.CurrencyRepository;

/**
 * The price range picker of the filter screen and the price sheet: the search's minimum and maximum
 * price in its currency, on the slider positions of the app's price range provider. Each change is
 * written into the search, which is published again.
 */
public abstract class PriceUnitSelectionView extends RangeSelectionView {

    /** The price range was changed by the user (typed in when manually entered). */
    public interface OnPriceUnitInteractionListener {
        void onPriceSeekbarValueChanged(String minValue, String maxValue, boolean isManuallyEntered);
    }

    private MutableLiveData<PropertySearchQueryModel> queryModel;
    private CurrencyInfo currencyInfo;
    private OnPriceUnitInteractionListener interactionListener;

    public PriceUnitSelectionView(Context context) {
        this(context, null);
    }

    public PriceUnitSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceUnitSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The slider positions of a search and currency. */
    public abstract PriceSliderRangeProvider getPriceSliderRangeProviderInstance();

    /** A price as its field shows it ("" for no bound). */
    public abstract String setTextValue(String value, Context context);

    /** The highest price of the range as the summary shows it. */
    public abstract String getFormattedPrice(double priceMax, CurrencyInfo currencyInfo);

    public void setInteractionListener(OnPriceUnitInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /** Shows the search's price range in its currency (the user's currency, else the default, when it has none). */
    public void setPriceRange(MutableLiveData<PropertySearchQueryModel> queryModel, CurrencyRepository currencyRepository, int maxProgress) {
        this.queryModel = queryModel;
        PropertySearchQueryModel model = queryModel.getValue();
        if (model == null) {
            return;
        }
        currencyInfo = model.getCurrencyInfo() != null ? model.getCurrencyInfo() : currencyRepository.getSelectedCurrencyUnit();
        if (currencyInfo == null) {
            currencyInfo = currencyRepository.getDefaultCurrencyUnit();
        }
        PriceSliderRangeProvider.PriceRange range = getPriceSliderRangeProviderInstance().getPriceSliderRange(getContext(), model, currencyInfo);
        setRange(range.getMinRange(), range.getMaxRange(), range.getStep(), range.getValues(),
                model.getPriceMin() == null ? 0 : model.getPriceMin(), model.getPriceMax() == null ? 0 : model.getPriceMax());
        summaryTv.setText(getFormattedPrice(model.getPriceMax() == null ? 0 : model.getPriceMax(), currencyInfo));
    }

    /** The currency changed: the range is made again in it. */
    public void setChangeCurrency(MutableLiveData<PropertySearchQueryModel> queryModel, CurrencyRepository currencyRepository) {
        setPriceRange(queryModel, currencyRepository, 0);
    }

    /** No minimum and no maximum. */
    public void resetPriceValues() {
        resetValues();
        summaryTv.setText("");
    }

    @Override
    protected String getTextValue(String value) {
        return setTextValue(value, getContext());
    }

    @Override
    protected void onRangeChanged(String min, String max, boolean manual) {
        PropertySearchQueryModel model = queryModel == null ? null : queryModel.getValue();
        if (model == null) {
            return;
        }
        model.setPriceMin(toNumber(min));
        model.setPriceMax(toNumber(max));
        queryModel.setValue(model);
        summaryTv.setText(getFormattedPrice(toNumber(max), currencyInfo));
        if (interactionListener != null) {
            interactionListener.onPriceSeekbarValueChanged(setTextValue(min == null ? "" : min, getContext()),
                    setTextValue(max == null ? "" : max, getContext()), manual);
        }
    }
}
