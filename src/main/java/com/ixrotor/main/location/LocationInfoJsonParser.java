/*
 * Turns location JSON objects into LocationInfo models, with one method for cities and one for
 * other locations. Both read coordinates from a nested geography object, map name and name_l1 into
 * the lang1 and lang2 titles (swapped when the selected language contains the secondary language
 * value), and walk the hierarchy array from its last entry to its first to build comma-terminated
 * name breadcrumbs and a semicolon-delimited id breadcrumb. Plain fields fall back to optString
 * and optInt defaults, while the getString calls on hierarchy ids throw JSONException to the
 * caller when the key is absent.
 */
package com.ixrotor.main.location;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.util.StringUtils;
import com.talrinia.locations.LocationInfoParserBase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationInfoJsonParser extends LocationInfoParserBase {

    @Override
    public LocationInfo parseCityLocationInfo(JSONObject cityJSON, String selectedLanguage) throws JSONException {
        LocationInfo locationInfo = new LocationInfo();
        // Coordinates are set only when geography is a JSON object; otherwise latitude and
        // longitude keep LocationInfo's defaults.
        if (cityJSON.has("geography") && (cityJSON.get("geography") instanceof JSONObject)) {
            locationInfo.setLatitude(cityJSON.getJSONObject("geography").optString("lat"));
            locationInfo.setLongitude(cityJSON.getJSONObject("geography").optString("lng"));
        }
        // A city is its own location, so the same externalID fills both the location id and the
        // city id.
        locationInfo.setLocationId(cityJSON.optString("externalID"));
        locationInfo.setCityId(cityJSON.optString("externalID"));

        // The language check is a substring test: any selectedLanguage containing the secondary
        // value swaps which JSON name becomes lang1.
        if (selectedLanguage.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            locationInfo.setCityTitleLang1(cityJSON.optString("name_l1"));
            locationInfo.setCityTitleLang2(cityJSON.optString("name"));
        } else {
            locationInfo.setCityTitleLang1(cityJSON.optString("name"));
            locationInfo.setCityTitleLang2(cityJSON.optString("name_l1"));
        }

        locationInfo.setLevel(cityJSON.optString("level"));
        locationInfo.setPropertyCount(cityJSON.optInt("adCount"));
        JSONArray hierarchyArray = cityJSON.optJSONArray("hierarchy");
        if (hierarchyArray != null) {
            // The first entry is taken as the parent and the second only gates the slug;
            // optJSONObject gives null past the end, so a one-entry hierarchy sets the parent but
            // no slug.
            JSONObject adHierarchyObject = hierarchyArray.optJSONObject(0);
            JSONObject cityHierarchyObject = hierarchyArray.optJSONObject(1);

            // getString throws JSONException if this first entry lacks externalID.
            if (adHierarchyObject != null)
                locationInfo.setParentId(adHierarchyObject.getString("externalID"));

            if (cityHierarchyObject != null) {
                if (selectedLanguage.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                    // The slug comes from the city object itself, not from the hierarchy entry.
                    locationInfo.setLocationSlug(cityJSON.optString("slug_l1"));
                } else {
                    locationInfo.setLocationSlug(cityJSON.optString("slug"));
                }
            }

            StringBuilder hierarchyStringBuilderLang1 = new StringBuilder();
            StringBuilder hierarchyStringBuilderLang2 = new StringBuilder();
            StringBuilder locationIdsStringBuilder = new StringBuilder();

            // hierarchy is walked from the deepest level up; ids are ";"-separated and ";"-terminated
            for (int loop = hierarchyArray.length() - 1; loop >= 0; loop--) {
                // Unlike parseLocationInfo, these breadcrumbs ignore the language: lang1 always
                // takes name and lang2 takes name_l1, each entry followed by a comma.
                hierarchyStringBuilderLang1.append(hierarchyArray.optJSONObject(loop).optString("name")).append(",");
                hierarchyStringBuilderLang2.append(hierarchyArray.optJSONObject(loop).optString("name_l1")).append(",");

                // Entries with an empty externalID are left out of the id breadcrumb but still
                // appear in the name breadcrumbs.
                if (!StringUtils.isEmpty(hierarchyArray.optJSONObject(loop).optString("externalID"))) {
                    locationIdsStringBuilder.append(";");
                    locationIdsStringBuilder.append(hierarchyArray.optJSONObject(loop).optString("externalID"));
                }
            }

            // Closing separator. Example: hierarchy [A id 1, B id 2, C id 3] gives ids ;3;2;1; and
            // names C,B,A, while an empty hierarchy array gives just ; and empty name strings.
            locationIdsStringBuilder.append(";");

            locationInfo.setBreadCrumb(locationIdsStringBuilder.toString());
            locationInfo.setLocationBreadCrumbMapLang1(hierarchyStringBuilderLang1.toString());
            locationInfo.setLocationBreadCrumbMapLang2(hierarchyStringBuilderLang2.toString());
        }

        return locationInfo;
    }

    @Override
    public LocationInfo parseLocationInfo(JSONObject locationObject, String selectedLanguage) throws JSONException {
        LocationInfo locationInfo = new LocationInfo();
        if (locationObject.has("geography") && (locationObject.get("geography") instanceof JSONObject)) {
            locationInfo.setLatitude(locationObject.getJSONObject("geography").optString("lat"));
            locationInfo.setLongitude(locationObject.getJSONObject("geography").optString("lng"));
        }
        // Unlike the city parser, cityId here comes from the second hierarchy entry rather than
        // from this object.
        locationInfo.setLocationId(locationObject.optString("externalID"));

        if (selectedLanguage.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
            locationInfo.setTitleLang2(locationObject.optString("name"));
            locationInfo.setTitleLang1(locationObject.optString("name_l1"));
            // Location key and slug share the same language-specific slug value.
            locationInfo.setLocationKey(locationObject.optString("slug_l1"));
            locationInfo.setLocationSlug(locationObject.optString("slug_l1"));

        } else {
            locationInfo.setLocationKey(locationObject.optString("slug"));
            locationInfo.setLocationSlug(locationObject.optString("slug"));
            locationInfo.setTitleLang1(locationObject.optString("name"));
            locationInfo.setTitleLang2(locationObject.optString("name_l1"));
        }

        locationInfo.setLevel(locationObject.optString("level"));
        locationInfo.setPropertyCount(locationObject.optInt("adCount"));

        JSONArray hierarchyArray = locationObject.optJSONArray("hierarchy");

        if (hierarchyArray != null) {
            // second hierarchy level is the city
            JSONObject cityHierarchyObject = hierarchyArray.optJSONObject(1);

            if (cityHierarchyObject != null) {
                // cityId and the city titles are set only when a second hierarchy entry exists.
                locationInfo.setCityId(cityHierarchyObject.optString("externalID"));

                if (selectedLanguage.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                    locationInfo.setCityTitleLang2(cityHierarchyObject.optString("name"));
                    locationInfo.setCityTitleLang1(cityHierarchyObject.optString("name_l1"));
                } else {
                    locationInfo.setCityTitleLang1(cityHierarchyObject.optString("name"));
                    locationInfo.setCityTitleLang2(cityHierarchyObject.optString("name_l1"));
                }

            }

            StringBuilder hierarchyStringBuilderLang1 = new StringBuilder();
            StringBuilder hierarchyStringBuilderLang2 = new StringBuilder();
            StringBuilder locationIdsStringBuilder = new StringBuilder();

            for (int loop = hierarchyArray.length() - 1; loop >= 0; loop--) {
                // Here the breadcrumb names follow the same language swap as the titles, so for
                // the secondary language lang1 is built from name_l1 and lang2 from name.
                if (selectedLanguage.contains(LanguageEnum.SECONDARY_LANGUAGE.getValue())) {
                    hierarchyStringBuilderLang2.append(hierarchyArray.optJSONObject(loop).optString("name")).append(",");
                    hierarchyStringBuilderLang1.append(hierarchyArray.optJSONObject(loop).optString("name_l1")).append(",");
                } else {
                    hierarchyStringBuilderLang1.append(hierarchyArray.optJSONObject(loop).optString("name")).append(",");
                    hierarchyStringBuilderLang2.append(hierarchyArray.optJSONObject(loop).optString("name_l1")).append(",");
                }


                // getString throws JSONException for any hierarchy entry without externalID, which
                // ends the whole parse.
                if (!StringUtils.isEmpty(hierarchyArray.optJSONObject(loop).getString("externalID"))) {
                    locationIdsStringBuilder.append(";");
                    locationIdsStringBuilder.append(hierarchyArray.optJSONObject(loop).optString("externalID"));
                }
            }

            // Same closing separator as in parseCityLocationInfo, so the id breadcrumb always
            // starts and ends with a semicolon.
            locationIdsStringBuilder.append(";");

            locationInfo.setBreadCrumb(locationIdsStringBuilder.toString());
            locationInfo.setLocationBreadCrumbMapLang1(hierarchyStringBuilderLang1.toString());
            locationInfo.setLocationBreadCrumbMapLang2(hierarchyStringBuilderLang2.toString());
        }

        return locationInfo;
    }
}
