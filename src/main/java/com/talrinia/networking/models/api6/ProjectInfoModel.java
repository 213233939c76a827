package com.talrinia.networking.models.api6;

import android.content.Context;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationBreadCrumb;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.repositories.CurrencyRepository;

import java.util.List;
import java.util.Map;

/**
 * A new project of the highlighted projects list: its titles and web page in both languages,
 * location, property types, price range (in the default currency) and area range (in area_unit).
 * completionStatus is keyed by language code.
 */
public class ProjectInfoModel {
    private int projectId;
    private String titleLang1;
    private String titleLang2;
    private String urlLang1;
    private String urlLang2;
    private String locationLang1;
    private String locationLang2;
    private String imageUrl;
    private String property_type;
    private List<ProjectTypeInfo> projectTypeInfoList;
    private List<LocationBreadCrumb> locationBreadCrumb;
    private double price_min;
    private double price_max;
    private String area_unit;
    private double area_min;
    private double area_max;
    private Map<String, String> completionStatus;
    private transient PropertyTypeInfo propertyTypeInfo;

    /** The property types of one kind of unit in the project. */
    public static class ProjectTypeInfo {
        private List<PropertyTypeInfo> typeInfo;

        public List<PropertyTypeInfo> getTypeInfo() {
            return typeInfo;
        }
    }

    public int getProjectId() {
        return projectId;
    }

    public String getProjectTitle(String language) {
        return LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(language) && titleLang2 != null ? titleLang2 : titleLang1;
    }

    public String getProjectUrl(String language) {
        return LanguageEnum.SECONDARY_LANGUAGE.getValue().equals(language) && urlLang2 != null ? urlLang2 : urlLang1;
    }

    public String getProjectLocation(LanguageEnum language) {
        return language == LanguageEnum.SECONDARY_LANGUAGE && locationLang2 != null ? locationLang2 : locationLang1;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProperty_type() {
        return property_type;
    }

    public PropertyTypeInfo getPropertyTypeInfo() {
        return propertyTypeInfo;
    }

    public void setPropertyTypeInfo(PropertyTypeInfo propertyTypeInfo) {
        this.propertyTypeInfo = propertyTypeInfo;
    }

    public List<ProjectTypeInfo> getProjectTypeInfoList() {
        return projectTypeInfoList;
    }

    /** The titles of the project's property types, joined with commas. */
    public String getProjectTypeTitle(LanguageEnum language) {
        StringBuilder titles = new StringBuilder();
        if (projectTypeInfoList != null) {
            for (ProjectTypeInfo projectType : projectTypeInfoList) {
                if (projectType.getTypeInfo() == null) continue;
                for (PropertyTypeInfo type : projectType.getTypeInfo()) {
                    if (titles.length() > 0) titles.append(", ");
                    titles.append(type.getTitle(language));
                }
            }
        }
        return titles.toString();
    }

    public List<LocationBreadCrumb> getLocationBreadCrumb() {
        return locationBreadCrumb;
    }

    public String getArea_unit() {
        return area_unit;
    }

    public double getArea_min() {
        return area_min;
    }

    public double getArea_max() {
        return area_max;
    }

    public Map<String, String> getCompletionStatus() {
        return completionStatus;
    }

    /**
     * The price range in the selected currency ("min - max", or the one bound given), after the
     * currency's code; empty when the project gives no price.
     */
    public String getPriceStr(Context context, CurrencyRepository currencyRepository) {
        String code = currencyRepository.getSelectedCurrencyUnit().getBankCode();
        if (price_min == 0 && price_max == 0) {
            return "";
        }
        if (price_min == 0 || price_max == 0) {
            return code + " " + currencyRepository.convertPriceDigitToName(Math.max(price_min, price_max), currencyRepository.getSelectedCurrencyUnit());
        }
        return code + " " + currencyRepository.convertPriceDigitToName(price_min, currencyRepository.getSelectedCurrencyUnit())
                + " - " + currencyRepository.convertPriceDigitToName(price_max, currencyRepository.getSelectedCurrencyUnit());
    }
}
