/*
 * Fills the saved-search card of the bottom-navigation layout. bindData sets only the name.
 * setDataAdjacently builds the purpose line, then five texts from the saved search and its rebuilt
 * query: price, area, beds, baths and places. It writes each text into the matching view in values
 * and hides any that is empty. setGravity aligns the name to the reading direction. The texts
 * array and the values array must keep the same order, because the loop pairs them by index.
 */
package com.talrinia.browselisting.ui.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talrinia.browselisting.R;
import com.talrinia.browselisting.ui.SavedSearchAdapter;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.Configuration;
import com.talrinia.networking.models.api6.SavedSearchInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved search card of the bottom-navigation layout: name, purpose and type, then price, area,
 * beds, baths and places, each only when the search sets it; a delete button.
 */
public class SavedSearchCardHolder extends SavedSearchBaseHolder {
    /**
     * Public so the adapter can attach delete handling; this class sets no listener on it.
     */
    public final View deleteButton;
    private final TextView tvPurpose;

    public SavedSearchCardHolder(View itemView) {
        super(itemView);
        tvPurpose = itemView.findViewById(R.id.tv_search_purpose);
        deleteButton = itemView.findViewById(R.id.delete_ib);
        // The order here is price, area, beds, baths, location, and it must match the texts array
        // built in setDataAdjacently.
        values = new TextView[]{itemView.findViewById(R.id.txt_card_price), itemView.findViewById(R.id.txt_card_area),
                itemView.findViewById(R.id.txt_card_beds), itemView.findViewById(R.id.txt_card_baths),
                itemView.findViewById(R.id.txt_card_location)};
    }

    @Override
    public void bindData(SavedSearchInfo item, SavedSearchAdapter.OnClickListener listener) {
        // The listener goes unused by this holder.
        tvSearchName.setText(item.getName());
    }

    @Override
    public void setDataAdjacently(SavedSearchInfo info, PropertySearchQueryModel query, LanguageEnum language, Context context,
                                  CurrencyRepository currencyRepository, AreaRepository areaRepository) {
        // getPurposeTypeNew yields a string resource id, which the context resolves here.
        String purpose = context.getString(info.getPurposeTypeNew());
        // A purpose "Rent" with the type title "Flat" shows "Rent · Flat"; with no title it shows
        // just "Rent".
        tvPurpose.setText(TextUtils.isEmpty(info.getTypeTitle()) ? purpose : purpose + " · " + info.getTypeTitle());
        // Location titles come first and the city last, all in the chosen language; two areas A
        // and B with city C join as "A, B, C".
        List<String> places = new ArrayList<>();
        if (query.getLocationList() != null) {
            for (LocationInfo location : query.getLocationList()) {
                places.add(location.getTitle(language.getValue()));
            }
        }
        if (query.getSelectedCity() != null) {
            places.add(query.getSelectedCity().getCityTitle(language.getValue()));
        }
        String[] texts = {
                info.getNewFormattedPrice(currencyRepository.getSelectedCurrencyUnit(), context,
                        currencyRepository.getDefaultCurrencyUnit(), Configuration.getLanguageEnum(currencyRepository.getPreferenceHandler())),
                info.getNewFormattedArea(language, query.getAreaInfo() != null ? query.getAreaInfo() : areaRepository.getDefaultSelectedAreaUnit(),
                        context, areaRepository.getApi6DefaultConversionUnit()),
                bedsOrBaths(info.getBedsWithStudioFormatValueNew(language), context.getString(R.string.STR_BEDS)),
                bedsOrBaths(info.getBathsFormatValueNew(language), context.getString(R.string.STR_BATHS)),
                TextUtils.join(", ", places)};
        // The loop runs over values' length, so texts needs at least five entries or it throws out
        // of bounds.
        for (int i = 0; i < values.length; i++) {
            values[i].setText(texts[i]);
            // GONE rather than INVISIBLE, so unset filters take no space on the card.
            values[i].setVisibility(TextUtils.isEmpty(texts[i]) ? View.GONE : View.VISIBLE);
        }
    }

    private static String bedsOrBaths(String numbers, String label) {
        // An empty count gives "" so the view is hidden rather than showing a bare label; "2" with
        // "Beds" gives "2 Beds".
        return TextUtils.isEmpty(numbers) ? "" : numbers + " " + label;
    }

    @Override
    public void setGravity(Context context) {
        // With a null context the name falls back to left alignment.
        boolean rtl = context != null && context.getResources().getBoolean(R.bool.is_right_to_left);
        tvSearchName.setGravity(rtl ? Gravity.RIGHT : Gravity.LEFT);
    }
}
