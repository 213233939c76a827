/*
 * Drives ListYourPropertyActivity against the running backend. The first test submits an invalid
 * form, then fills every field, answers the location pickers by hand and checks the requests the
 * backend recorded. The second test checks that a picked role survives recreation. Field errors
 * are read from the TextInputLayouts, and the pickers are answered through Robolectric's shadow
 * activity, so they never run.
 */
package com.ixrotor.main.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixrotor.main.utils.customworker.SyncRun;
import com.talrinia.common.model.LocationInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The list-your-property form: its own messages, then the lead sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class ListYourPropertyActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Polls every 20 ms, idling the main looper each time, and fails with an AssertionError after
     * 60 seconds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String error(Activity activity, int layout) {
        // String.valueOf turns a missing error into the text null, so an unset error fails the
        // comparison instead of throwing.
        return String.valueOf(((TextInputLayout) activity.findViewById(layout)).getError());
    }

    /**
     * Takes the next intent started for a result, so it must follow the click that opened the
     * picker. It answers RESULT_OK with a one-item list, parsed from the JSON, under the given
     * extra key.
     */
    private static void answer(Activity activity, String key, String json) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<LocationInfo> picked = new ArrayList<>();
        picked.add(new Gson().fromJson(json, LocationInfo.class));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(key, picked));
    }

    @Test
    public void theFormRefusesAShortPhoneThenSendsTheLead() throws Exception {
        SyncRun.awaitSync();
        Activity activity = Robolectric.buildActivity(ListYourPropertyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.phone_et)).setText("12345");
        activity.findViewById(R.id.create_acc_btn).performClick();
        // With the name empty and only five digits in the phone, both fields show an error and
        // nothing reaches the backend.
        assertEquals("This field is required", error(activity, R.id.name_textinput));
        assertEquals("At least 10 digits are required", error(activity, R.id.phone_textinput));
        assertEquals(0, BackendServer.receivedLeads().size());

        ((EditText) activity.findViewById(R.id.name_et)).setText("Rahim Uddin");
        ((EditText) activity.findViewById(R.id.phone_et)).setText("01711234567");
        ((EditText) activity.findViewById(R.id.email_et)).setText("rahim@example.com");
        // Buy produces purpose for-sale in the lead. The first role and the first property type,
        // tapped by position, come out as Owner and Apartment.
        activity.findViewById(R.id.buy_rb).performClick();
        RecyclerView roles = activity.findViewById(R.id.recycler_roles);
        roles.getChildAt(0).findViewById(R.id.item_text).performClick();
        RecyclerView types = activity.findViewById(R.id.recycler_property_type);
        // The property type list has no rows right after setup, so the test waits for one before
        // tapping.
        await(() -> types.getChildCount() > 0);
        types.getChildAt(0).findViewById(R.id.property_type_layout).performClick();
        activity.findViewById(R.id.location_et).performClick();
        // The city answer goes under selected_cities and the sub-location under added_locations.
        // The lead's area joins the two titles with a hyphen: Dhaka-Gulshan.
        answer(activity, "selected_cities", "{\"locationId\":\"2\",\"cityId\":\"2\",\"titleLang1\":\"Dhaka\",\"cityTitleLang1\":\"Dhaka\",\"level\":\"1\"}");
        activity.findViewById(R.id.sub_location_et).performClick();
        answer(activity, "added_locations", "{\"locationId\":\"5\",\"cityId\":\"2\",\"titleLang1\":\"Gulshan\",\"level\":\"2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Dhaka", ((EditText) activity.findViewById(R.id.location_et)).getText().toString());

        activity.findViewById(R.id.create_acc_btn).performClick();
        // One submit produces two backend requests: the lead with action add, then a
        // send_email_notification request.
        await(() -> BackendServer.receivedLeads().size() == 2);
        JsonObject lead = BackendServer.receivedLeads().get(0).getAsJsonObject();
        assertEquals("add", lead.get("action").getAsString());
        assertEquals("Rahim Uddin", lead.get("name").getAsString());
        assertEquals("for-sale", lead.get("purpose").getAsString());
        assertEquals("Apartment", lead.get("property_type").getAsString());
        assertEquals("Owner", lead.get("role").getAsString());
        assertEquals("Dhaka-Gulshan", lead.get("area").getAsString());
        assertTrue(BackendServer.receivedLeads().get(1).getAsJsonObject().get("action").getAsString().equals("send_email_notification"));
    }

    @Test
    public void aPickedRoleStaysPickedWhenTheScreenIsRecreated() {
        // The role at position 1 is tapped, then the activity is destroyed and built again. The
        // role list, found afresh, must show that same row as checked.
        ActivityController<ListYourPropertyActivity> controller = Robolectric.buildActivity(ListYourPropertyActivity.class).setup();
        RecyclerView roles = controller.get().findViewById(R.id.recycler_roles);
        roles.getChildAt(1).findViewById(R.id.item_text).performClick();

        controller.recreate();
        // Idles the main looper so the recreated list has laid out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView shown = controller.get().findViewById(R.id.recycler_roles);
        assertTrue(((CheckedTextView) shown.getChildAt(1).findViewById(R.id.item_text)).isChecked());
    }
}
