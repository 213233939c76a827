/*
 * Exercises the listing details screen, and the screens it starts, against a local backend. Tests
 * open the screen through open, which builds the activity and polls until either the price or the
 * error view shows. Each action is a click, followed by building the next activity from the
 * shadow's recorded intent or by reading what the backend stored. The IO scheduler is swapped for
 * a trampoline in every test so Rx work runs on the subscribing thread, and await covers the
 * main-thread side by idling the looper. The mortgage and loan checks build their listings locally
 * with adcbListing.
 */
package com.ixrotor.main.detail.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bproperty.bpropertyapp.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixrotor.main.browselisting.ui.SendEmailActivity;
import com.ixrotor.main.viewmodels.UserSendEmailViewModel;
import com.talrinia.browselisting.parser.ADCBBankParser;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.viewmodel.SendEmailViewModelBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The listing details screen on a seed listing of the backend replacement: what it shows and
 * records, an unknown id, the contact (email lead with its checks, call), the share text, the
 * report of an ad, and the mortgage calculator and loan with the bank's location lists.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyDetailsTest {

    @Before
    public void start() throws Exception {
        BackendServer.start();
        // With a trampoline, any work scheduled on Schedulers.io() runs on the calling thread,
        // which keeps the order of results fixed. The reset in stop restores the default, so the
        // handler does not carry over into other test classes.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void stop() {
        RxJavaPlugins.reset();
        BackendServer.stop();
    }

    /**
     * Polls the condition up to 500 times; each round sleeps 20 ms and then runs every task queued
     * on the main looper, so callbacks posted back to the main thread are delivered. That caps the
     * wait at about 10 seconds. A condition true on entry returns at once, and one still false
     * after the loop fails with timed out. The other test classes in this package share this
     * method.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits for either a price or a visible error view. An unknown id such as 9999 therefore
     * returns once the error shows instead of timing out.
     */
    private PropertyDetailsActivity open(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropertyDetailsActivity.class)
                .putExtra(PropertyDetailsActivity.KEY_PROPERTY_ID, id);
        PropertyDetailsActivity activity = Robolectric.buildActivity(PropertyDetailsActivity.class, intent).setup().get();
        await(() -> !text(activity, R.id.tv_price).isEmpty()
                || activity.findViewById(R.id.constraint_error).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void showsTheSeedListingAndRecordsItsViewAndImpression() throws Exception {
        PropertyDetailsActivity activity = open("2001");

        assertEquals("office in Dhanmondi", text(activity, R.id.tv_title));
        assertEquals("Dhanmondi, Dhaka", text(activity, R.id.tv_address));
        assertTrue(text(activity, R.id.tv_description).startsWith("Office in Dhanmondi, ready: 1150 sq ft"));
        assertEquals("Rahim Uddin", text(activity, R.id.tv_agent_name));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_property_amenities) instanceof AmenitiesFragment);
        // The view and the impression are recorded asynchronously. Waiting until the backend holds
        // exactly two stats keys means both calls for 2001 have arrived, each counted once.
        await(() -> BackendServer.statsCounts().size() == 2);
        assertEquals(Integer.valueOf(1), BackendServer.statsCounts().get("record_property_impression_and_views/view/2001"));
        assertEquals(Integer.valueOf(1), BackendServer.statsCounts().get("record_property_impression_and_views/impression/2001"));
        // The listing just opened must appear first, at index 0, in the recently viewed ids.
        assertEquals("2001", new RecentlyViewedHelper(activity).getViewedPropertyIds().get(0));
    }

    @Test
    public void anUnknownListingShowsTheErrorView() throws Exception {
        PropertyDetailsActivity activity = open("9999");

        assertEquals(View.VISIBLE, activity.findViewById(R.id.constraint_error).getVisibility());
        // The price stays empty on the error path, which is why open also accepts the error view
        // as ready.
        assertEquals("", text(activity, R.id.tv_price));
    }

    @Test
    public void callsTheAgentAndSharesTheListing() throws Exception {
        PropertyDetailsActivity activity = open("2001");

        activity.findViewById(R.id.btn_call).performClick();
        // The call button's intent opens the dialer with the agent's number rather than placing
        // the call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+8801711000101", dial.getDataString());

        activity.findViewById(R.id.ib_share).performClick();
        // The share click starts a chooser, and the real share intent is carried in its
        // EXTRA_INTENT. Its text joins a fixed phrase, the title and the listing's web address.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Have a look at this property: office in Dhanmondi\nhttps://www.listings.example/property/details-2001.html",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theEmailLeadRefusesAnInvalidEmailAndSendsAValidOne() throws Exception {
        PropertyDetailsActivity details = open("2001");
        details.findViewById(R.id.btn_email).performClick();
        SendEmailActivity email = Robolectric.buildActivity(SendEmailActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        ((EditText) email.findViewById(R.id.etName)).setText("Amina");
        ((EditText) email.findViewById(R.id.etEmail)).setText("amina@");
        ((EditText) email.findViewById(R.id.etPhone)).setText("01711223344");

        // The first send uses an email with no domain. It must show the error text and store no
        // lead, so validation has to fail before any request is made.
        email.findViewById(R.id.btnSend).performClick();
        assertEquals("Please enter a valid email", text(email, R.id.tvResult));
        assertEquals(0, BackendServer.storedCalls("leads").size());

        ((EditText) email.findViewById(R.id.etEmail)).setText("amina@example.com");
        email.findViewById(R.id.btnSend).performClick();
        // After the email is corrected the lead is sent asynchronously, so the test waits for
        // exactly one stored call. Its message must contain the listing's title and address.
        await(() -> BackendServer.storedCalls("leads").size() == 1);
        JsonObject lead = BackendServer.storedCalls("leads").get(0).getAsJsonObject();
        assertEquals("2001", lead.get("listing_id").getAsString());
        assertEquals("amina@example.com", lead.get("email").getAsString());
        assertTrue(lead.get("message").getAsString().contains("office in Dhanmondi in Dhanmondi, Dhaka"));
    }

    @Test
    public void theLeadFormChecksEachField() {
        // Each validator returns NO_ERROR or the string resource id of its message, so the checks
        // compare ids rather than text. The cases show that a domain without a dot fails, a blank
        // name fails, 12-34 is refused as a phone, an empty message fails, and a phone with a plus
        // and spaces passes isValidForm.
        SendEmailViewModelBase form = new UserSendEmailViewModel(RuntimeEnvironment.getApplication());

        assertEquals(SendEmailViewModelBase.NO_ERROR, form.validateEmail("a.b@example.com"));
        assertEquals(com.talrinia.browselisting.R.string.STR_INVALID_EMAIL, form.validateEmail("a.b@example"));
        assertEquals(com.talrinia.browselisting.R.string.STR_NAME_REQUIRED, form.validateName("  "));
        assertEquals(com.talrinia.browselisting.R.string.STR_PHONE_REQUIRED, form.validatePhone("12-34"));
        assertEquals(com.talrinia.browselisting.R.string.STR_MESSAGE_REQUIRED, form.validateMessage(""));
        assertTrue(form.isValidForm("Amina", "amina@example.com", "+880 1711 223344", "Hello"));
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string, or null when none matches. It is used to find an option inside a dialog, whose
     * views are not part of the activity's window.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void reportsTheAdOnceItsIssueIsChosen() throws Exception {
        PropertyDetailsActivity activity = open("2002");
        activity.findViewById(R.id.report_ad).performClick();
        // Idling runs the work the report click posted to the main looper before the form fields
        // are filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.name_et)).setText("Karim");
        ((EditText) activity.findViewById(R.id.email_et)).setText("karim@example.com");
        ((EditText) activity.findViewById(R.id.desp_et)).setText("Shown in the wrong area");

        activity.findViewById(R.id.send_btn).performClick();
        // Sending before an issue is chosen must store nothing. With no condition to poll, a fixed
        // 100 ms pause gives a wrongly sent report time to arrive before the count is checked.
        Thread.sleep(100);
        assertEquals(0, BackendServer.storedCalls("reports").size());

        activity.findViewById(R.id.problem_textinput).performClick();
        // The issue picker opens as a dialog. Choosing the option labelled Wrong location sets the
        // reason that is sent as WRONG_LOCATION.
        withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Wrong location").performClick();
        activity.findViewById(R.id.send_btn).performClick();
        await(() -> BackendServer.storedCalls("reports").size() == 1);
        JsonObject report = BackendServer.storedCalls("reports").get(0).getAsJsonObject();
        assertEquals("2002", report.get("listing_id").getAsString());
        assertEquals("WRONG_LOCATION", report.get("reason").getAsString());
        assertEquals("Karim", report.get("name").getAsString());
    }

    @Test
    public void theLoansCitySheetClosesWhenTheScreenIsRecreated() throws Exception {
        Intent qualifying = new Intent(RuntimeEnvironment.getApplication(), MortgageActivity.class)
                .putExtra(MortgageActivity.EXTRA_PROPERTY, new Gson().toJson(adcbListing(5002, 5401, 5999, "ready")));
        MortgageActivity mortgage = Robolectric.buildActivity(MortgageActivity.class, qualifying).setup().get();
        mortgage.findViewById(R.id.btnApplyForLoan).performClick();
        // The loan screen is kept as a controller so that it can be recreated later in the test.
        ActivityController<ApplyForLoanActivity> loan = Robolectric.buildActivity(ApplyForLoanActivity.class,
                shadowOf(mortgage).getNextStartedActivity()).setup();
        loan.get().findViewById(R.id.tvCity).performClick();
        LocationInfo dhaka = new LocationInfo();
        dhaka.setLocationId("2");
        dhaka.setCityId("2");
        dhaka.setLevel("1");
        dhaka.setTitleLang1("Dhaka");
        ArrayList<LocationInfo> picked = new ArrayList<>();
        picked.add(dhaka);
        // The first city tap starts an activity for result. The test answers it with one picked
        // city, Dhaka, under selected_cities.
        shadowOf(loan.get()).receiveResult(shadowOf(loan.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("selected_cities", picked));
        loan.get().findViewById(R.id.tvCity).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(loan.get().getSupportFragmentManager().findFragmentByTag("SelectCityBottomSheet"));

        // Recreating the activity destroys and rebuilds it, and the sheet must not come back with
        // the restored fragment state.
        loan.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(loan.get().getSupportFragmentManager().findFragmentByTag("SelectCityBottomSheet"));
    }

    /**
     * Builds a listing from JSON with a fixed id, a price of 5000000 and a property type. It then
     * sets the completion status and four locations at levels 0 to 3, whose city, area and
     * community ids are the parameters checked by the bank parser.
     */
    private static PropertyInfo adcbListing(int cityId, int areaId, int areaLevelId, String completion) {
        PropertyInfo listing = new Gson().fromJson("{\"externalID\":\"9001\",\"price\":5000000,\"propertyTypeInfo\":{\"typeId\":3}}",
                PropertyInfo.class);
        listing.setCompletionStatus(completion);
        listing.setLocation(new PropertyInfo.Location[]{new PropertyInfo.Location(1, 0, "Country"),
                new PropertyInfo.Location(cityId, 1, "City"), new PropertyInfo.Location(areaId, 2, "Area"),
                new PropertyInfo.Location(areaLevelId, 3, "Community")});
        return listing;
    }

    @Test
    public void theMortgageCalculatorOfTheListingAndTheLoanOfAQualifyingOne() throws Exception {
        PropertyDetailsActivity details = open("2001");
        details.findViewById(R.id.section_button_4).performClick();
        Intent calculator = shadowOf(details).getNextStartedActivity();
        assertEquals(MortgageActivity.class.getName(), calculator.getComponent().getClassName());
        MortgageActivity mortgage = Robolectric.buildActivity(MortgageActivity.class, calculator).setup().get();
        ((EditText) mortgage.findViewById(R.id.etPrice)).setText("5000000");
        ((EditText) mortgage.findViewById(R.id.etInterestRate)).setText("6");
        ((EditText) mortgage.findViewById(R.id.etLoanPeroid)).setText("25");
        // For a price of 5000000, the expected figures match a 20% down payment of 1000000. They
        // also match a monthly annuity on the remaining 4000000 at 6% a year over 25 years, that
        // is 0.5% a month over 300 months, about 25772. Listing 2001 does not qualify, so the loan
        // button is gone.
        assertEquals("25772.06", text(mortgage, R.id.tvMonthlyInstallment));
        assertEquals("1000000", text(mortgage, R.id.tvDownpayment));
        assertEquals(View.GONE, mortgage.findViewById(R.id.btnApplyForLoan).getVisibility());

        Intent qualifying = new Intent(RuntimeEnvironment.getApplication(), MortgageActivity.class)
                .putExtra(MortgageActivity.EXTRA_PROPERTY, new Gson().toJson(adcbListing(5002, 5401, 5999, "ready")));
        mortgage = Robolectric.buildActivity(MortgageActivity.class, qualifying).setup().get();
        mortgage.findViewById(R.id.btnApplyForLoan).performClick();
        Intent application = shadowOf(mortgage).getNextStartedActivity();
        assertEquals(ApplyForLoanActivity.class.getName(), application.getComponent().getClassName());
        ApplyForLoanActivity loan = Robolectric.buildActivity(ApplyForLoanActivity.class, application).setup().get();
        // The loan amount is the qualifying listing's price less the same 20% down payment:
        // 5000000 minus 1000000.
        assertEquals("4000000", text(loan, R.id.tvLoanAmount));
        assertEquals("This property qualifies for a home loan.", text(loan, R.id.tvEligibility));
        mortgage.findViewById(R.id.btnPreApproval).performClick();
        // Pre-approval opens the web view at the backend's loan path.
        assertEquals(BackendServer.url() + "loan", shadowOf(mortgage).getNextStartedActivity()
                .getStringExtra(com.talrinia.common.base.BaseWebViewActivity.URL_TO_LOAD));
    }

    @Test
    public void theBankListsDecideWhichListingsQualify() {
        ADCBBankParser parser = ADCBBankParser.getInstance(RuntimeEnvironment.getApplication());

        // City 5002 passes with area 5401 but fails with 5499. With city 5001 the community
        // decides: 5999 ready passes, 5101 ready fails, and 5102 passes when off-plan. City 2
        // fails.
        assertTrue(parser.isValidADCBListing(adcbListing(5002, 5401, 1, "ready"), PropertyInfo.CITY_LEVEL));
        assertEquals(false, parser.isValidADCBListing(adcbListing(5002, 5499, 1, "ready"), PropertyInfo.CITY_LEVEL));
        assertTrue(parser.isValidADCBListing(adcbListing(5001, 1, 5999, "ready"), PropertyInfo.CITY_LEVEL));
        assertEquals(false, parser.isValidADCBListing(adcbListing(5001, 1, 5101, "ready"), PropertyInfo.CITY_LEVEL));
        assertTrue(parser.isValidADCBListing(adcbListing(5001, 1, 5102, "off-plan"), PropertyInfo.CITY_LEVEL));
        assertEquals(false, parser.isValidADCBListing(adcbListing(2, 21, 1, "ready"), PropertyInfo.CITY_LEVEL));
    }
}
