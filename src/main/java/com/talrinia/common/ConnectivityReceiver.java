package com.talrinia.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talrinia.common.util.NetworkUtils;

/**
 * Receives connectivity changes and passes them to the one listener that the screen in front has
 * set through the application.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
    private static ConnectivityReceiverListener connectivityReceiverListener;

    public static void setConnectivityReceiverListener(ConnectivityReceiverListener listener) {
        connectivityReceiverListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(new NetworkUtils(context).isConnectedToInternet());
        }
    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }
}
