package com.ixrotor.main.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.pm.service.PropertyUploadServiceBase;

/**
 * Hears the outcome of each listing upload (sent by the upload service), and the network coming
 * back: then the listings that the upload service kept on the device are sent again.
 */
public class PropertyUploadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PropertyUploadServiceBase.ACTION_UPLOAD_RESULT.equals(intent.getAction())) {
            Logger.i("PropertyUpload", (intent.getBooleanExtra(PropertyUploadServiceBase.EXTRA_SUCCESS, false) ? "uploaded " : "kept for later ")
                    + intent.getStringExtra(PropertyUploadServiceBase.EXTRA_PROPERTY_ID) + " "
                    + intent.getStringExtra(PropertyUploadServiceBase.EXTRA_MESSAGE));
        } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && new NetworkUtils(context).isConnectedToInternet()) {
            AppApplication.getInstance().getPropertyComponent().resendQueuedUploads();
        }
    }
}
