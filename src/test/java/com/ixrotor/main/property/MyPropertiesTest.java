/*
 * Checks actions on listings owned by the logged-in agent. Some go through the
 * AdManagementFragment2 list hosted in FragmentHostActivity, others call MyPropertiesViewModel
 * directly, and each result is read back from the local backend's state. Answers arrive on
 * LiveData observed into AtomicReferences. Failures arrive as view-model events, which events
 * collects through a lifecycle owner held in RESUMED. The last test stops the backend so a call
 * fails, then restarts it on the same port.
 */
package com.ixrotor.main.property;

import static com.ixrotor.main.property.PropertyTestSupport.await;
import static com.ixrotor.main.property.PropertyTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.ixrotor.main.AppApplication;
import com.talrinia.common.enums.ViewModelEventsEnum;

import app.myproperties.MyPropertiesViewModel;
import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.host.FragmentHostActivity;
import com.talrinia.pm.ui.addimages.AdManagementFragment2;
import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The actions on the user's own listings: made hot from the my-properties list, spending the
 * agent's quota, and refused without enough; reactivate, deactivate with a reason and delete, as
 * the list asks its view model for them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPropertiesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void hotFromTheListSpendsQuotaAndIsRefusedWithoutEnough() throws Exception {
        login("501");
        Activity screen = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intentFor(
                AppApplication.getInstance(), new Intent().setClassName(AppApplication.getInstance(), AdManagementFragment2.class.getName())))
                .setup().get();
        await(() -> screen.findViewById(R.id.btn_hot_property) != null);
        TextView title = screen.findViewById(R.id.tv_property_title);
        // Agent 501's listing is the one shown in the list.
        assertEquals("3 bed apartment in Gulshan", title.getText().toString());

        // The hot button first asks for confirmation; the dialog's positive button sends the
        // request.
        screen.findViewById(R.id.btn_hot_property).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The card's product label turns to hot only after the server accepts, so it is polled
        // for.
        await(() -> "hot".equals(((TextView) screen.findViewById(R.id.tv_property_product)).getText().toString()));
        assertEquals("hot", ((TextView) screen.findViewById(R.id.tv_property_product)).getText().toString());
        assertEquals("hot", BackendServer.property().listing("7001").get("product").getAsString());
        // After one listing is made hot, agent 501's hot quota on the backend reads 1.
        assertEquals(1, BackendServer.property().quota("501").get("hot").getAsInt());

        // Agent 502 lacks hot credits, so the same kind of request through the view model is
        // refused.
        login("502");
        MyPropertiesViewModel viewModel = AppApplication.getInstance().getViewModelFactory().create(MyPropertiesViewModel.class);
        List<Object> failures = events(viewModel, ViewModelEventsEnum.ON_API_REQUEST_FAILURE);
        AtomicReference<String> refused = new AtomicReference<>();
        // On refusal the LiveData gets no value; the server's message arrives as an
        // ON_API_REQUEST_FAILURE event instead, and listing 7003 stays basic.
        viewModel.makeProduct("7003", "set_listing_hot", 12, null).observeForever(refused::set);
        await(() -> !failures.isEmpty());
        assertEquals("Error: Not enough hot credits in your quota.", failures.get(0));
        assertNull(refused.get());
        assertEquals("basic", BackendServer.property().listing("7003").get("product").getAsString());
    }

    @Test
    public void reactivateThenDeactivateWithReasonThenDelete() throws Exception {
        login("501");
        MyPropertiesViewModel viewModel = AppApplication.getInstance().getViewModelFactory().create(MyPropertiesViewModel.class);
        AtomicReference<String> reactivated = new AtomicReference<>();
        // Reactivation answers "1", and the backend marks listing 7002 active.
        viewModel.reActivateProperty("7002", true, 15).observeForever(reactivated::set);
        await(() -> reactivated.get() != null);
        assertEquals("1", reactivated.get());
        assertEquals("active", BackendServer.property().listing("7002").get("state").getAsString());

        AtomicReference<String> answer = new AtomicReference<>();
        // With a reason text, deleteProduct only deactivates: the answer is "Property deactivated"
        // and the state becomes inactive.
        viewModel.deleteProduct("7002", "delete_property", 334, "Sold or rented elsewhere").observeForever(answer::set);
        await(() -> answer.get() != null);
        assertEquals("Property deactivated", answer.get());
        assertEquals("inactive", BackendServer.property().listing("7002").get("state").getAsString());

        AtomicReference<String> deleted = new AtomicReference<>();
        // Called again without a reason and with a different code, the same call deletes the
        // listing, and the backend no longer returns it.
        viewModel.deleteProduct("7002", "delete_property", 14, null).observeForever(deleted::set);
        await(() -> deleted.get() != null);
        assertEquals("Property deleted", deleted.get());
        assertNull(BackendServer.property().listing("7002"));
    }

    @Test
    public void aDeleteThatCannotReachTheServerIsReportedAsFailed() throws Exception {
        login("501");
        MyPropertiesViewModel viewModel = AppApplication.getInstance().getViewModelFactory().create(MyPropertiesViewModel.class);
        List<Object> failures = events(viewModel, ViewModelEventsEnum.ON_API_REQUEST_FAILURE);
        // The port is kept so the restarted backend listens where the app's client still points.
        int port = java.net.URI.create(BackendServer.url()).getPort();
        BackendServer.stop();
        try {
            // With the server down the request cannot connect and is reported as a failure event.
            viewModel.deleteProduct("7002", "delete_property", 14, null);
            await(() -> !failures.isEmpty());
        } finally {
            System.setProperty("backend.port", String.valueOf(port));
            BackendServer.start();
            System.clearProperty("backend.port");
        }
        // The failed delete is reported exactly once.
        assertEquals(1, failures.size());
    }

    /** The data of the view model's events of that kind, as the screen receives them. */
    private static List<Object> events(MyPropertiesViewModel viewModel, ViewModelEventsEnum kind) {
        // A hand-made owner already in RESUMED, so observeEvents delivers events without any
        // activity.
        LifecycleOwner screen = new LifecycleOwner() {
            final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

            {
                lifecycle.setCurrentState(Lifecycle.State.RESUMED);
            }

            @Override
            public Lifecycle getLifecycle() {
                return lifecycle;
            }
        };
        List<Object> received = new ArrayList<>();
        // Only the overload that carries a code records data, and only for events of the given
        // kind; the other overload ignores everything.
        viewModel.observeEvents(screen, new com.talrinia.common.base.BaseViewModel.EventListener() {
            @Override
            public void onObserve(ViewModelEventsEnum event, Object data) {
            }

            @Override
            public void onObserve(ViewModelEventsEnum event, int code, Object data) {
                if (event == kind) {
                    received.add(data);
                }
            }
        });
        return received;
    }
}
