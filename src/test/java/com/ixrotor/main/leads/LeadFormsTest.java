/*
 * Sends three lead forms to a local backend and checks what the backend recorded. Contact us is
 * driven through its real screen. List your property and the CPML form are driven through their
 * view models. Each test also feeds input the app or the backend refuses, and checks that the
 * refusal adds no record. await polls a condition while draining the main looper. valueOf waits
 * for a LiveData's first value. eventsOf collects a view model's events through a throwaway
 * screen.
 */
package com.ixrotor.main.leads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.bproperty.bpropertyapp.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.home2.ListYourInfoModel;
import com.ixrotor.main.host.FragmentHostActivity;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.viewmodels.CpmlRetargetingActivityViewModel;
import com.ixrotor.main.viewmodels.ListYourPropertyViewModel;
import com.ixrotor.main.views.fragments.ContactUsFragment;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.networking.models.CpmlFormData;
import com.talrinia.networking.models.CpmlFormSubmissionResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The lead forms: contact us, list your property and the CPML form, sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class LeadFormsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Each round drains the main looper, then sleeps 20 ms so background network threads can post
     * their results. It fails with "timed out" after 20 seconds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * observeForever needs no lifecycle owner, and a value already held is delivered at once. The
     * first value delivered is returned, and the observer stays registered.
     */
    private static <T> T valueOf(LiveData<T> data) throws InterruptedException {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        await(() -> !values.isEmpty());
        return values.get(0);
    }

    /** The events the view model reports from now on, as a screen hears them. */
    private static List<ViewModelEventsEnum> eventsOf(com.talrinia.common.base.BaseViewModel viewModel) {
        List<ViewModelEventsEnum> events = new ArrayList<>();
        // A bare activity brought to the resumed state serves as the lifecycle owner that
        // observeEvents needs.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        viewModel.observeEvents(screen, new com.talrinia.common.base.BaseViewModel.EventListener() {
            @Override
            public void onObserve(ViewModelEventsEnum event, Object data) {
                // Both overloads keep only the event; the code and data are dropped.
                events.add(event);
            }

            @Override
            public void onObserve(ViewModelEventsEnum event, int code, Object data) {
                events.add(event);
            }
        });
        // Events sent before this call are not in the list, so callers register before the step
        // they want to watch.
        return events;
    }

    @Test
    public void contactUsSendsTheMessageOnceTheFormIsValid() throws Exception {
        AppApplication app = AppApplication.getInstance();
        Host.connectNetwork(app);
        Intent intent = FragmentHostActivity.intentFor(app, new Intent().setClassName(app, ContactUsFragment.class.getName()));
        AppCompatActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.name_et)).setText("Rahim");
        ((EditText) activity.findViewById(R.id.email_et)).setText("rahim@example");
        ((EditText) activity.findViewById(R.id.phone_et)).setText("01712345678");
        ((EditText) activity.findViewById(R.id.message_et)).setText("Is the flat still free?");
        // The first send uses "rahim@example", which the form rejects, setting an error on the
        // email field.
        activity.findViewById(R.id.send_btn).performClick();
        // the model refuses the email; nothing goes out
        assertEquals("Please enter a valid email address",
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) activity.findViewById(R.id.email_textinput)).getError()));

        ((EditText) activity.findViewById(R.id.email_et)).setText("rahim@example.com");
        activity.findViewById(R.id.send_btn).performClick();
        // Waiting for a count of exactly one also shows that the refused first click posted
        // nothing.
        await(() -> BackendServer.receivedContent("messages").size() == 1);
        JsonObject message = BackendServer.receivedContent("messages").get(0).getAsJsonObject();
        assertEquals("rahim@example.com", message.get("email").getAsString());
        assertEquals("Is the flat still free?", message.get("message").getAsString());
    }

    @Test
    public void listYourPropertySendsTheLeadAndTheBackendRefusesABadPhone() throws Exception {
        AppApplication app = AppApplication.getInstance();
        Host.connectNetwork(app);
        ListYourPropertyViewModel viewModel = app.getViewModelFactory().create(ListYourPropertyViewModel.class);
        // The form model the view model validates and sends; the setters below fill it in
        // directly, without a screen.
        ListYourInfoModel form = viewModel.getValidationModel();

        Gson gson = new Gson();
        form.setName("Rahim");
        form.setPhoneNumber("01712345678");
        form.setEmail("rahim@example.com");
        // Gson builds location and type objects holding only the fields the lead uses.
        form.setCity(gson.fromJson("{\"locationId\":\"1\",\"titleLang1\":\"Dhaka\",\"cityTitleLang1\":\"Dhaka\"}", LocationInfo.class));
        form.setLocationInfo(gson.fromJson("{\"locationId\":\"11\",\"cityId\":\"1\",\"titleLang1\":\"Gulshan\"}", LocationInfo.class));
        form.setPropType(gson.fromJson("{\"typeId\":3,\"titleLang1\":\"Apartment\"}", PropertyTypeInfo.class));
        form.setPurpose("for-sale");
        // A non-null first value from the returned LiveData means the backend answered the lead.
        assertNotNull(valueOf(viewModel.sendEmailYourListProperty()));
        JsonObject lead = BackendServer.receivedLeads().get(0).getAsJsonObject();
        assertEquals("add", lead.get("action").getAsString());
        // The area sent joins the city title and the location title with a hyphen: "Dhaka" and
        // "Gulshan" give "Dhaka-Gulshan".
        assertEquals("Dhaka-Gulshan", lead.get("area").getAsString());
        assertEquals("Apartment", lead.get("property_type").getAsString());

        // Listening starts before the second send, so its failure event is caught.
        List<ViewModelEventsEnum> events = eventsOf(viewModel);
        // A five-digit phone number, which the backend refuses.
        form.setPhoneNumber("12345");
        viewModel.syncLeadYourListProperty();
        await(() -> events.contains(ViewModelEventsEnum.ON_API_REQUEST_FAILURE));
        // Still one lead: the refused one was not recorded.
        assertEquals(1, BackendServer.receivedLeads().size());
    }

    @Test
    public void theCpmlFormIsLoadedAndSubmittedWithConsentOnly() throws Exception {
        AppApplication app = AppApplication.getInstance();
        Host.connectNetwork(app);
        CpmlRetargetingActivityViewModel viewModel = app.getViewModelFactory().create(CpmlRetargetingActivityViewModel.class);
        CpmlFormData form = valueOf(viewModel.loadCpmlFormData("cpml-dhaka-apartments"));
        assertEquals("Looking for an apartment in Dhaka?", form.getTitle());
        // The loaded form is handed back to the view model before it submits.
        viewModel.setCpmlFormData(form);

        // The last argument is the consent flag, "true" here.
        CpmlFormSubmissionResponse answer = valueOf(viewModel.submitCpmlForm("Rahim", "rahim@example.com", "",
                "Call me", "Dhaka", "Apartment", "5000000", "3 months", "web", "", "true"));
        assertEquals("Thank you, Rahim", answer.getMessage());
        // Called after a successful submit; nothing is asserted, so the call only has to complete.
        viewModel.logFormSubmissionEvent();

        List<ViewModelEventsEnum> events = eventsOf(viewModel);
        // The same person without consent ("false") and with most fields empty.
        viewModel.submitCpmlForm("Rahim", "rahim@example.com", "", "", "Dhaka", "", "", "", "", "", "false");
        await(() -> events.contains(ViewModelEventsEnum.ON_API_REQUEST_FAILURE));
        // Only the consented submission reached the backend's cpml records.
        assertEquals(1, BackendServer.receivedContent("cpml").size());
    }
}
