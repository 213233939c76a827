package com.talrinia.networking.api6;

import com.google.gson.JsonObject;
import com.talrinia.common.enums.LanguageEnum;

import okhttp3.FormBody;

/**
 * Encodes the fields of an Api6 form post as one JSON object, which Api6HttpClient sends as the
 * single "request" field: {"lang": ..., "fields": {name: value, ...}}. The server reads the
 * action, the module and the other fields back from it.
 */
public class RequestEnvelope {
    protected final LanguageEnum languageEnum;

    public RequestEnvelope(LanguageEnum languageEnum) {
        this.languageEnum = languageEnum;
    }

    public String createRequest(FormBody formBody) {
        JsonObject fields = new JsonObject();
        for (int i = 0; i < formBody.size(); i++) {
            fields.addProperty(formBody.name(i), formBody.value(i));
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("lang", languageEnum.getValue());
        envelope.add("fields", fields);
        return envelope.toString();
    }
}
