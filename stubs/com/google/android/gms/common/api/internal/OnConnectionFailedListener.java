/*
 * Stand-in for Google Play services' connection-failure callback (play-services-base, not served
 * here): sign-in needs Google's servers and is not rebuilt. Only the member the app implements.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
