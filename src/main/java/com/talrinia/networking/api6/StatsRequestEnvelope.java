/*
 * Builds the stats envelope by producing the parent's JSON text, parsing it back into an object
 * and adding a "type" member, so "lang" and "fields" match the plain envelope.
 */
package com.talrinia.networking.api6;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrinia.common.enums.LanguageEnum;

import okhttp3.FormBody;

/**
 * The envelope of stats reports: the plain envelope marked with "type": "stats".
 */
public class StatsRequestEnvelope extends RequestEnvelope {

    public StatsRequestEnvelope(LanguageEnum languageEnum) {
        super(languageEnum);
    }

    @Override
    public String createRequest(FormBody formBody) {
        // The parent returns only a string, so it is parsed again here to add a member.
        JsonObject envelope = JsonParser.parseString(super.createRequest(formBody)).getAsJsonObject();
        envelope.addProperty("type", "stats");
        return envelope.toString();
    }
}
