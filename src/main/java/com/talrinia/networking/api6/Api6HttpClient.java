/*
 * Builds an OkHttp client that adds caller-supplied headers to every request and replaces each
 * form-encoded body with one "request" field produced by a request envelope for the client's
 * language. The envelope kind, fixed at construction, selects the stats or the default envelope
 * for every call. Interceptors run in the order they are added: header and envelope rewriting
 * first, then the user agent, then full body logging, which is added only when both the API
 * logging and debug flags are set.
 */
package com.talrinia.networking.api6;

import com.talrinia.common.api.UserAgentInterceptor;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.networking.enums.RequestEnvelopType;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class Api6HttpClient {
    /**
     * Both fields are set once in a constructor and read inside the interceptor for each request.
     * The one-argument constructor picks RequestEnvelopType.DEFAULT, which leads to the non-stats
     * branch.
     */
    private LanguageEnum languageEnum;
    private RequestEnvelopType requestEnvelopType;

    public Api6HttpClient(LanguageEnum languageEnum) {
        this.languageEnum = languageEnum;
        this.requestEnvelopType = RequestEnvelopType.DEFAULT;
    }

    public Api6HttpClient(LanguageEnum languageEnum, RequestEnvelopType requestEnvelopType) {
        this.languageEnum = languageEnum;
        this.requestEnvelopType = requestEnvelopType;
    }

    /**
     * Each call builds a new client with its own interceptors; clients from earlier calls are not
     * reused.
     */
    public OkHttpClient getHTTPClient(final Map<String, String> headers) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // All three timeouts are 40 seconds, applied separately to connecting, reading and
        // writing.
        builder.connectTimeout(40, TimeUnit.SECONDS);
        builder.readTimeout(40, TimeUnit.SECONDS);
        builder.writeTimeout(40, TimeUnit.SECONDS);
        // Adds the given headers and wraps form bodies into a single "request" envelope field
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();

                // addHeader appends rather than replaces, so a name already on the request ends up
                // with two values, and entries with null values are skipped. The anonymous class
                // holds the map reference, not a copy, so later changes to the map show up in
                // later requests.
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    if (entry.getValue() != null) {
                        requestBuilder.addHeader(entry.getKey(), entry.getValue());
                    }
                }

                // Only form-encoded bodies are rewritten; other bodies, or requests with no body,
                // pass with just the added headers.
                if (original.body() instanceof FormBody) {

                    FormBody formBody = (FormBody) original.body();

                    String encryptRequest;
                    if (requestEnvelopType == RequestEnvelopType.STATS) {
                        encryptRequest = new StatsRequestEnvelope(languageEnum).createRequest(formBody);
                    } else {
                        encryptRequest = new RequestEnvelope(languageEnum).createRequest(formBody);
                    }
                    Logger.e("Request", encryptRequest);
                    FormBody.Builder formBodyBuilder = new FormBody.Builder();
                    formBodyBuilder.add("request", encryptRequest);
                    FormBody outFormBody = formBodyBuilder.build();

                    // The original HTTP method is kept, and the original form fields remain only
                    // inside the envelope string.
                    requestBuilder.method(original.method(), outFormBody);
                }

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        // Added after the rewriting interceptor, so it sees the request with the envelope already
        // in place.
        builder.addInterceptor(new UserAgentInterceptor(Configuration.FLAVOR_app, Configuration.VERSION_NAME));

        if (Configuration.API_LOGGING && Configuration.DEBUG) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }
}
