package com.talrinia.locations;

import com.talrinia.common.model.LocationInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the search service's answers about locations: the hits of one answer, or of every answer
 * of a multiple query, through the app's record parser.
 */
public abstract class LocationParserBase {

    public abstract LocationInfoParserBase getLocationInfoParser();

    public List<LocationInfo> parseCities(JSONObject response, String selectedLanguage) throws JSONException {
        List<LocationInfo> cities = new ArrayList<>();
        JSONArray hits = response.getJSONArray("hits");
        for (int i = 0; i < hits.length(); i++) {
            cities.add(getLocationInfoParser().parseCityLocationInfo(hits.getJSONObject(i), selectedLanguage));
        }
        return cities;
    }

    /** The hits of every result in turn, each location once. */
    public List<LocationInfo> parseLocations(JSONObject response, String selectedLanguage) throws JSONException {
        List<LocationInfo> locations = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        JSONArray results = response.getJSONArray("results");
        for (int r = 0; r < results.length(); r++) {
            JSONArray hits = results.getJSONObject(r).getJSONArray("hits");
            for (int i = 0; i < hits.length(); i++) {
                LocationInfo location = getLocationInfoParser().parseLocationInfo(hits.getJSONObject(i), selectedLanguage);
                if (!ids.contains(location.getLocationId())) {
                    ids.add(location.getLocationId());
                    locations.add(location);
                }
            }
        }
        return locations;
    }
}
