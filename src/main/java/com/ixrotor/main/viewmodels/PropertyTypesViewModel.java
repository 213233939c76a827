/*
 * Supplies a view model for property-type trends screens. It keeps the current search query model,
 * names the filter search screen to open, formats bedroom counts as labels, and converts areas
 * using the query's area unit or the default one. getConvertedAreaAndUnit depends on
 * setPropertySearchQueryModel for the unit and falls back to the default when none has been set.
 */
package com.ixrotor.main.viewmodels;

import android.app.Application;

import com.talrinia.browselisting.listing.ui.activity.FilterSearchActivity;
import com.talrinia.browselisting.detail.trendsindices.viewmodel.TrendsIndexesViewModelBase;
import com.talrinia.browselisting.utils.ConvertedAreaUtils;
import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.model.PropertySearchQueryModel;

public class PropertyTypesViewModel extends TrendsIndexesViewModelBase {
    PropertySearchQueryModel propertySearchQueryModel;
    PropertyTypesDao propertyTypesDao;

    public PropertyTypesViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

    }

    @Override
    protected Class<FilterSearchActivity> getFilterSearchActivityClass() {
        return FilterSearchActivity.class;
    }

    @Override
    public PropertySearchQueryModel getPropertySearchQueryModel() {
        return propertySearchQueryModel;
    }

    @Override
    public void setPropertySearchQueryModel(PropertySearchQueryModel propertySearchQueryModel) {
        this.propertySearchQueryModel = propertySearchQueryModel;
    }

    @Override
    public String getBedsString(String bedString, boolean showRooms, String strStudio, String singular, String plural) {
        // A negative room count skips all branches and returns the bedString argument unchanged;
        // zero gives a leading space plus the studio label.
        if (propertyInfo.getRooms() >= 0) {
            if (propertyInfo.getRooms() == 0) {
                bedString = " " + strStudio;
            } else if (propertyInfo.getRooms() > 0) {
                // RTL layouts switch to the plural form from two rooms, LTR from three
                if (!preferenceHandler.isRTL()) {
                    if (propertyInfo.getRooms() < 3) {
                        // With showRooms the number and label are hyphenated and the label's first
                        // space is removed: 2 rooms, LTR, singular " Bed" gives "2-Bed". Without
                        // showRooms, singular "Bed" gives "2 Bed".
                        bedString = propertyInfo.getRooms() + (showRooms ? "-" : " ") + (showRooms ? singular.replaceFirst(" ", "") : singular);
                    } else {

                        bedString = propertyInfo.getRooms() + (showRooms ? "-" : " ") + (showRooms ? plural.replaceFirst(" ", "") : plural);
                    }
                } else {
                    // Here 2 rooms with plural " Beds" and showRooms gives "2-Beds", not the
                    // singular form an LTR layout would use.
                    if (propertyInfo.getRooms() < 2) {
                        bedString = propertyInfo.getRooms() + (showRooms ? "-" : " ") + (showRooms ? singular.replaceFirst(" ", "") : singular);
                    } else {

                        bedString = propertyInfo.getRooms() + (showRooms ? "-" : " ") + (showRooms ? plural.replaceFirst(" ", "") : plural);
                    }

                }
            }
        }

        return bedString;
    }

    @Override
    public String getConvertedAreaAndUnit(double area) {
        // A null query model falls back to the area repository's default unit, so this works
        // before any search is set.
        return ConvertedAreaUtils.getConvertedAreaAndUnit(propertySearchQueryModel == null
                ? areaRepository.getDefaultSelectedAreaUnit() : propertySearchQueryModel.getAreaInfo(), areaRepository,
                area);
    }


}
