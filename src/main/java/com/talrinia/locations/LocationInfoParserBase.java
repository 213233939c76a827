package com.talrinia.locations;

import com.talrinia.common.model.LocationInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one location record of the search index into a LocationInfo; each app maps the fields of
 * its own index.
 */
public abstract class LocationInfoParserBase {

    public abstract LocationInfo parseCityLocationInfo(JSONObject cityJSON, String selectedLanguage) throws JSONException;

    public abstract LocationInfo parseLocationInfo(JSONObject locationObject, String selectedLanguage) throws JSONException;
}
