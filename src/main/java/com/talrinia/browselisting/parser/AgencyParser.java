package com.talrinia.browselisting.parser;

import com.talrinia.common.model.Agency;
import com.talrinia.common.model.ResponseWrapper;
import com.talrinia.common.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the agencies index's answers: each hit's id, external id and names ("name" in the primary
 * language, "name_l1" in the secondary).
 */
public final class AgencyParser {
    private AgencyParser() {
    }

    /** The hits as agencies, with the total; null when the answer cannot be read. */
    public static ResponseWrapper<Agency> parseAgencyResultsOfAlgolia(JSONObject response, String selectedLanguage) {
        try {
            JSONArray hits = response.getJSONArray("hits");
            List<Agency> agencies = new ArrayList<>();
            for (int i = 0; i < hits.length(); i++) {
                JSONObject hit = hits.getJSONObject(i);
                agencies.add(new Agency(hit.optString("id"), hit.optString("externalID"), hit.optString("name"), hit.optString("name_l1")));
            }
            return new ResponseWrapper<>(agencies, response.optLong("nbHits"), 200);
        } catch (JSONException e) {
            Logger.logException(e);
            return null;
        }
    }
}
