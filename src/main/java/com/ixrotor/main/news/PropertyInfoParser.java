/*
 * Maps the JSON of a listing search answer to PropertyInfo objects, one for each element of its
 * hits array. parseProperties walks the array and hands each element to parseProperty.
 * parseProperty reads the flat fields with defaults, then the optional geography, cover photo,
 * category and location blocks. The language fixed at construction decides whether localized
 * titles and location names are preferred.
 */
package com.ixrotor.main.news;

import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.Geography;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the listings of a search answer (its "hits") into PropertyInfo: the title in the chosen
 * language (null: the primary one), purpose, price, size, rooms, baths, type (the last level of the
 * category) and the location hierarchy.
 */
public class PropertyInfoParser {
    /**
     * Compared with SECONDARY_LANGUAGE on every parse. Any other value, null included, reads the
     * primary fields.
     */
    private final LanguageEnum language;

    public PropertyInfoParser(LanguageEnum language) {
        this.language = language;
    }

    public List<PropertyInfo> parseProperties(JSONObject content) throws JSONException {
        List<PropertyInfo> properties = new ArrayList<>();
        JSONArray hits = content.optJSONArray("hits");
        // A missing hits array gives an empty list. An element that is not a JSON object makes
        // getJSONObject throw, so the whole call fails rather than skipping that element.
        for (int i = 0; hits != null && i < hits.length(); i++) {
            properties.add(parseProperty(hits.getJSONObject(i)));
        }
        return properties;
    }

    public PropertyInfo parseProperty(JSONObject hit) throws JSONException {
        boolean secondary = language == LanguageEnum.SECONDARY_LANGUAGE;
        PropertyInfo property = new PropertyInfo();
        // The fallback is evaluated first in every case. A hit without externalID uses objectID,
        // and with neither the id is the empty string.
        property.setExternalID(hit.optString("externalID", hit.optString("objectID")));
        property.setTitle(secondary ? hit.optString("title_l1", hit.optString("title")) : hit.optString("title"));
        property.setPurpose(hit.optString("purpose"));
        // Missing numbers become 0 here and for rooms, baths and the two counts. rentFrequency and
        // completionStatus stay null when absent.
        property.setPrice(hit.optDouble("price", 0));
        property.setArea(hit.optDouble("area", 0));
        property.setRooms(hit.optInt("rooms"));
        property.setBaths(hit.optInt("baths"));
        property.setRentFrequency(hit.optString("rentFrequency", null));
        property.setCompletionStatus(hit.optString("completionStatus", null));
        property.setPhotoCount(hit.optInt("photoCount"));
        property.setVideoCount(hit.optInt("videoCount"));
        property.setVerified(hit.optBoolean("verified"));
        JSONObject geography = hit.optJSONObject("geography");
        if (geography != null) {
            // optDouble without a default gives NaN for a missing lat or lng, so a geography
            // object without coordinates still yields a Geography.
            property.setGeography(new Geography(geography.optDouble("lat"), geography.optDouble("lng")));
        }
        JSONObject cover = hit.optJSONObject("coverPhoto");
        if (cover != null) {
            property.setCoverPhoto(new PropertyInfo.CoverPhoto(cover.optString("id"), cover.optString("url")));
        }

        JSONArray category = hit.optJSONArray("category");
        if (category != null && category.length() > 0) {
            // The type is the last category entry and the parent is the first. With three entries,
            // the type comes from index 2 and the parent from index 0. A single entry is its own
            // type, with parent 0.
            JSONObject type = category.getJSONObject(category.length() - 1);
            PropertyTypeInfo typeInfo = new PropertyTypeInfo();
            typeInfo.setTypeId(type.optInt("externalID"));
            typeInfo.setParentId(category.length() > 1 ? category.getJSONObject(0).optInt("externalID") : 0);
            typeInfo.setHtaccessLang1(type.optString("slug"));
            typeInfo.setTitleLang1(type.optString("name"));
            typeInfo.setTitleLang2(type.optString("name_l1"));
            property.setPropertyTypeInfo(typeInfo);
        }

        JSONArray location = hit.optJSONArray("location");
        if (location != null) {
            PropertyInfo.Location[] levels = new PropertyInfo.Location[location.length()];
            for (int i = 0; i < location.length(); i++) {
                JSONObject level = location.getJSONObject(i);
                // In the secondary language, a level without name_l1 falls back to name. The array
                // keeps the answer's order of levels.
                String name = secondary ? level.optString("name_l1", level.optString("name")) : level.optString("name");
                levels[i] = new PropertyInfo.Location(level.optInt("externalID"), level.optInt("level"), name);
            }
            property.setLocation(levels);
        }
        return property;
    }
}
