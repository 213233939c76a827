/*
 * Adds a response step to Retrofit's converter chain. For each declared return type, rawType lets
 * it decide once whether it builds a paged list itself or hands a body rebuilt from the envelope's
 * data to the converter that follows this factory. The converter it returns reads the whole body
 * and checks the status first, so an error answer never reaches a model class.
 */
package com.talrinia.networking.api6;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Opens the Api6 response envelope {"status": "success"|"error", "message": ..., "total": N,
 * "data": ...}. An error envelope fails the call with its message; otherwise "data" goes to the
 * next converter, and an ArrayListWithTotalResultCount also gets "total".
 */
public class EnvelopeConverterFactory extends Converter.Factory {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * Used only for paged lists, so their elements skip the following converter and any adapters
     * it holds.
     */
    private final Gson gson = new Gson();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an exact class match, so a subclass of ArrayListWithTotalResultCount takes the
        // other path.
        final boolean withTotal = rawType(type) == ArrayListWithTotalResultCount.class;
        // A raw ArrayListWithTotalResultCount leaves its elements typed as Object, which Gson
        // reads as maps, lists, strings or doubles.
        final Type elementType = withTotal && type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        // This lookup happens when Retrofit builds the method, so a type that no later factory
        // handles fails there rather than on each call.
        final Converter<ResponseBody, ?> next = withTotal ? null
                : retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                JsonObject envelope;
                try {
                    envelope = JsonParser.parseString(value.string()).getAsJsonObject();
                } finally {
                    // Closed in finally so the body is released even when parsing throws.
                    value.close();
                }
                if (!"success".equals(envelope.has("status") ? envelope.get("status").getAsString() : null)) {
                    throw new IOException(envelope.has("message") ? envelope.get("message").getAsString() : "api6 error");
                }
                JsonElement data = envelope.get("data");
                if (withTotal) {
                    ArrayListWithTotalResultCount<Object> list = new ArrayListWithTotalResultCount<>();
                    if (data != null && data.isJsonArray()) {
                        for (JsonElement element : (JsonArray) data) {
                            list.add(gson.fromJson(element, elementType));
                        }
                    }
                    // For {"total": 250, "data": [20 items]} the list holds 20 elements and
                    // reports 250. Without total it reports 20.
                    list.setTotalNumberOfResults(envelope.has("total") ? envelope.get("total").getAsInt() : list.size());
                    return list;
                }
                // A missing data field becomes the JSON literal null for the next converter.
                return next.convert(ResponseBody.create(data == null ? "null" : data.toString(), JSON));
            }
        };
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawType(((ParameterizedType) type).getRawType());
        }
        return Object.class;
    }
}
