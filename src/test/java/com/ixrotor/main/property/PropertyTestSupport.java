package com.ixrotor.main.property;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.gson.Gson;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.viewmodels.AppViewModel;
import com.talrinia.common.model.useraccounts.UserDataInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.function.BooleanSupplier;

/** What the property tests share: signing in as the login code does, the network, the services started. */
final class PropertyTestSupport {

    /** Signs the seed agent in the way LoginViewModel and UserRepository do (through the session). */
    static void login(String userId) {
        UserSessionManager session = AppApplication.getInstance().getViewModelFactory().create(AppViewModel.class).getAppUserManager();
        UserDataInfo user = new Gson().fromJson("{\"id\":\"" + userId + "\",\"isLogin\":true,\"profile\":{\"id\":\"" + userId
                + "\",\"name\":\"Agent " + userId + "\",\"authKey\":\"auth-" + userId + "\",\"userRole\":2},"
                + "\"settings\":{\"area\":\"sqft\",\"currency\":\"BDT\"}}", UserDataInfo.class);
        session.setLoginUser(user);
        session.applySettings(user, "en");
    }

    static void setOnline(boolean online) {
        Application app = AppApplication.getInstance();
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** Runs each service the app started, as the system would. */
    @SuppressWarnings("unchecked")
    static int runStartedServices() throws Exception {
        int run = 0;
        Intent intent;
        while ((intent = shadowOf(AppApplication.getInstance()).getNextStartedService()) != null) {
            Class<? extends android.app.Service> type = (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(type, intent).create().startCommand(0, ++run);
        }
        return run;
    }

    /** Lets the main looper and the app's background threads work until the condition holds (at most 10 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PropertyTestSupport() {
    }
}
