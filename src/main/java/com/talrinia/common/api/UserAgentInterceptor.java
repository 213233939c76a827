/*
 * Stamps each outgoing OkHttp request with one fixed User-Agent, built once from the flavor and
 * version name.
 */
package com.talrinia.common.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the app's flavor and version as the User-Agent of every request.
 */
public class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    public UserAgentInterceptor(String flavor, String versionName) {
        // For example, flavor "x" and version "1" give "x/1 (Android)".
        this.userAgent = flavor + "/" + versionName + " (Android)";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent already set instead of adding a second one.
        Request request = chain.request().newBuilder().header("User-Agent", userAgent).build();
        return chain.proceed(request);
    }
}
