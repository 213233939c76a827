/*
 * Drives AddPropertyActivityApp the way a user does. openForm logs in as agent 501 and starts the
 * form with a square-feet area unit. pickType and pickLocation choose a residential type and
 * answer the location picker, and fill types the text fields. The upload buttons start a service,
 * which runStartedServices runs. The backend then holds the listing, read through
 * PropertyUploadTest.uploaded, and its image store counts the received images. Because the snack
 * bar queue and WorkManager live once per process, each test resets the first before it runs and
 * forgets the second after. Two tests swap the sync worker's service for one whose client fakes
 * the listings service's answers.
 */
package com.ixrotor.main.property;

import static com.ixrotor.main.property.PropertyTestSupport.await;
import static com.ixrotor.main.property.PropertyTestSupport.login;
import static com.ixrotor.main.property.PropertyTestSupport.runStartedServices;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.FragmentHostActivity;
import com.ixrotor.main.modules.propertymanagement.ui.activity.AddPropertyActivityApp;
import com.ixrotor.main.modules.propertymanagement.ui.fragment.MyPropertiesHolderFragment;
import com.ixrotor.main.utils.customworker.SyncRun;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.AreaUnitInfo;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.pm.ui.activity.AddPropertyActivityBase;
import com.ixrotor.main.views.activities.StaticInfoPaidPackagesActivity;

import backend.BackendServer;
import app.network.service.TobleroneService;
import app.property.upload.PropertySyncWorkerMembersInjector;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.preference.PreferenceHandler;
import java.util.concurrent.Executors;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The listing form (AddPropertyActivityApp): filled as a user does, the location given as the
 * picker answers, its rules refusing what is missing, the listing handed to the upload service and
 * taken by the backend; images picked in the gallery shown and kept by the image store.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyFormTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    /** The snack bar queue is one per process: one still shown when an earlier test ended would hold this test's back. */
    @Before
    public void freshSnackBarQueue() throws Exception {
        // The static manager field is cleared by reflection, so the next Snackbar creates a fresh
        // queue.
        Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        queue.setAccessible(true);
        queue.set(null, null);
    }

    /** WorkManager is one per process: forgotten, the next test's application runs its own start-up sync. */
    @After
    public void forgetWorkManager() {
        SyncRun.forgetWorkManager();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void filledFormIsUploadedToTheBackend() throws Exception {
        AddPropertyActivityApp form = openForm();
        form.findViewById(R.id.buy_rb).performClick();
        pickType(form);
        pickLocation(form);
        fill(form, "25000000", "1800", "Bright flat in Gulshan", "South facing, lift and parking.");
        form.findViewById(R.id.upload_now_tv).performClick();
        // Upload now starts exactly one service; runStartedServices runs it and returns how many
        // ran.
        assertEquals(1, runStartedServices());
        // The upload finishes asynchronously; the backend's listing is found by its title.
        await(() -> PropertyUploadTest.uploaded("Bright flat in Gulshan") != null);

        JsonObject listing = PropertyUploadTest.uploaded("Bright flat in Gulshan");
        assertNotNull(listing);
        // Agent 501 from login and location 21 from pickLocation reach the backend unchanged.
        assertEquals("501", listing.get("agentId").getAsString());
        assertEquals("21", listing.get("locationId").getAsString());
        assertEquals(3, listing.get("categoryId").getAsInt());
    }

    @Test
    public void missingFieldsAreRefusedWithTheFormsMessages() throws Exception {
        AddPropertyActivityApp form = openForm();
        form.findViewById(R.id.buy_rb).performClick();
        // With only the purpose set, the form refuses at the type check.
        form.findViewById(R.id.upload_now_tv).performClick();
        assertEquals("Please select a property type", snack(form));
        // the message times out first: one queued behind it is held weakly and a GC could drop it
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        pickType(form);
        // A price of 0, an empty area and no location are given, so several checks fail together.
        fill(form, "0", "", "Flat", "");
        form.findViewById(R.id.upload_now_tv).performClick();
        // every check marks its field; the last failing one (the location) gives the message
        assertEquals("Please select a location", snack(form));
        assertNotNull(((EditText) form.findViewById(R.id.price_et)).getError());
        assertNotNull(((EditText) form.findViewById(R.id.area_et)).getError());
        // No service is started, so nothing is sent to the backend.
        assertEquals(0, runStartedServices());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the grid decodes the picked files, as the start command does
    public void draftIsKeptListedUnderDraftsOnlyOpensAgainWithItsValuesAndItsCardUploadsIt() throws Exception {
        AddPropertyActivityApp form = openForm();
        form.findViewById(R.id.rent_rb).performClick();
        pickType(form);
        pickLocation(form);
        fill(form, "65000", "1200", "Draft flat in Gulshan", "Two bedrooms.");
        // The backend is shared across tests, so images are counted relative to what the store
        // already held.
        int stored = BackendServer.property().imageSizes().size();
        pickImages(form);
        await(() -> BackendServer.property().imageSizes().size() == stored + 2);
        // Upload later still sends the listing, but in the draft state.
        form.findViewById(R.id.upload_later_tv).performClick();
        runStartedServices();
        await(() -> PropertyUploadTest.uploaded("Draft flat in Gulshan") != null);
        JsonObject draft = PropertyUploadTest.uploaded("Draft flat in Gulshan");
        assertEquals("draft", draft.get("state").getAsString());

        // My properties, opened on its Drafts tab as home does after a draft: each tab lists its own
        Activity screen = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intentFor(AppApplication.getInstance(),
                new Intent().setClassName(AppApplication.getInstance(), MyPropertiesHolderFragment.class.getName())
                        .putExtra(MyPropertiesHolderFragment.ARG_TYPE, AppApplication.getInstance().getString(R.string.STR_DRAFTS_SMALL))))
                .setup().get();
        MyPropertiesHolderFragment holder = (MyPropertiesHolderFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentById(android.R.id.custom);
        // Both pages load asynchronously, so the wait lasts until each lists at least one row.
        await(() -> !titles(holder, "f0").isEmpty() && !titles(holder, "f1").isEmpty());
        assertEquals(Collections.singletonList("Draft flat in Gulshan"), titles(holder, "f0"));
        // The Uploaded page holds the backend's seeded listing for agent 501 and not the draft.
        assertTrue(titles(holder, "f1").contains("3 bed apartment in Gulshan"));
        assertFalse(titles(holder, "f1").contains("Draft flat in Gulshan"));

        // The form reopens as an edit with the listing the first form's view model holds and the
        // same area unit. These are the extras an edit from the list passes.
        PropertyInfoApi6 kept = form.viewModel.getPropertyInfo();
        Intent intent = new Intent(AppApplication.getInstance(), AddPropertyActivityApp.class)
                .putExtra("PropertyInfoApi6", kept).putExtra(AddPropertyActivityBase.IS_PROPERTY_EDIT, true)
                .putExtra("area_info_key", (Parcelable) form.viewModel.mSelectedAreaUnitInfo);
        AddPropertyActivityApp reopened = Robolectric.buildActivity(AddPropertyActivityApp.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Draft flat in Gulshan", ((EditText) reopened.findViewById(R.id.title_et_lang_1)).getText().toString());
        assertEquals("Two bedrooms.", ((EditText) reopened.findViewById(R.id.description_et_lang_1)).getText().toString());
        assertTrue(((android.widget.RadioButton) reopened.findViewById(R.id.rent_rb)).isChecked());

        // The draft card's own Upload sends it as a pending listing with its images (its location from the start-up sync)
        // and takes it off the Drafts page
        SyncRun.awaitSync();
        holder.getChildFragmentManager().findFragmentByTag("f0").getView().findViewById(R.id.btn_upload_property).performClick();
        // Peeking leaves the started service queued, so runStartedServices still finds and runs
        // it.
        await(() -> shadowOf(AppApplication.getInstance()).peekNextStartedService() != null);
        assertEquals(1, runStartedServices());
        // The state moves from draft to pending once the service's upload reaches the backend, and
        // both picked images go with it.
        await(() -> "pending".equals(PropertyUploadTest.uploaded("Draft flat in Gulshan").get("state").getAsString()));
        assertEquals("pending", PropertyUploadTest.uploaded("Draft flat in Gulshan").get("state").getAsString());
        assertEquals(2, PropertyUploadTest.uploaded("Draft flat in Gulshan").getAsJsonArray("images").size());
        assertFalse(titles(holder, "f0").contains("Draft flat in Gulshan"));
    }

    @Test
    public void buyCreditsSendsTheCallBackRequest() throws Exception {
        login("501");
        // The buy-credits button sends a call-back request for the quota product on behalf of the
        // logged-in user. The screen then shows the answer text.
        Activity packages = Robolectric.buildActivity(StaticInfoPaidPackagesActivity.class).setup().get();
        packages.findViewById(R.id.buy_credits_pmform).performClick();
        await(() -> !BackendServer.property().callbackRequests().isEmpty());
        JsonObject request = BackendServer.property().callbackRequests().get(0);
        assertEquals("501", request.get("user").getAsString());
        assertEquals("quota", request.get("product").getAsString());
        await(() -> ((TextView) packages.findViewById(R.id.packages_answer_pmform)).length() > 0);
        assertTrue(((TextView) packages.findViewById(R.id.packages_answer_pmform)).getText().toString().contains("call you back"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the grid decodes the picked files, as the start command does
    public void imagesPickedInTheGalleryAreShownAndStored() throws Exception {
        AddPropertyActivityApp form = openForm();
        int stored = BackendServer.property().imageSizes().size();
        pickImages(form);

        // The grid shows both images at once, while the image store receives them asynchronously.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.recycler_add_images)).getAdapter().getItemCount());
        await(() -> BackendServer.property().imageSizes().size() == stored + 2);
        assertEquals(stored + 2, BackendServer.property().imageSizes().size());
    }

    /** Picks two images in the gallery, as the form's image dialog asks for them. */
    private static void pickImages(AddPropertyActivityApp form) throws Exception {
        // Reading the picked files needs the storage permission, granted on the application.
        shadowOf(AppApplication.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        form.findViewById(R.id.add_image_main_layout).performClick();
        // The image dialog's gallery choice starts an ACTION_OPEN_DOCUMENT picker for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.from_gallery_tv).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        ClipData picked = null;
        // Each pass writes one temp file. The first builds the ClipData and the second is added as
        // an item, so the result carries two URIs.
        for (String name : new String[]{"front", "kitchen"}) {
            File file = File.createTempFile(name, ".png");
            Files.write(file.toPath(), Base64.getDecoder().decode( // a 1x1 PNG
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            if (picked == null) picked = new ClipData("images", new String[]{"image/png"}, item);
            else picked.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(picked);
        // Delivers the picker's answer to the form as RESULT_OK with the clip data.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void amenitiesWithEmptyOptionsAreStillSynced() throws Exception {
        // One boolean amenity whose options list is empty.
        listingsServiceAnswers("amenities", "[{\"id\":1,\"slug\":\"parking\",\"type\":\"boolean\",\"value\":\"\",\"title\":{\"en\":\"Parking\"},"
                + "\"group\":{\"id\":1,\"title\":{\"en\":\"Building\"}},\"options\":[]}]");
        openForm();
        PreferenceHandler preferences = AppApplication.getInstance().getAppSyncComponent().preferenceHandler();
        // A non-zero features sync time shows the sync completed even though the options were
        // empty.
        await(() -> preferences.getLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC) != 0);
        assertNotEquals(0, preferences.getLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC));
    }

    @Test
    public void anAnswerThatIsNotAListKeepsTheStoredTypesAndIsAskedForAgain() throws Exception {
        com.ixrotor.main.di.modules.AppDataBase database = SyncRun.awaitSync();
        // The stored types are counted on a separate executor, off the main thread.
        int types = Executors.newSingleThreadExecutor().submit(() -> database.propertyTypesDao().getPropertyTypesSync().size()).get();
        // Both the amenities and listing-types calls get an object instead of a list.
        OkHttpClient client = listingsServiceAnswers("amenities|listing-types", "{\"message\":\"Try again later.\"}");
        openForm();
        // No running calls on the client means both faked sync calls have been answered.
        await(() -> client.dispatcher().runningCallsCount() == 0);

        PreferenceHandler preferences = AppApplication.getInstance().getAppSyncComponent().preferenceHandler();
        // The types count is unchanged and both sync times stay 0, so a later sync asks again.
        assertEquals(types, (int) Executors.newSingleThreadExecutor().submit(() -> database.propertyTypesDao().getPropertyTypesSync().size()).get());
        assertEquals(0, preferences.getLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC));
        assertEquals(0, preferences.getLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC));
    }

    /** Has the listings service answer the form's sync calls named in calls (a regex) with body; the rest go to the backend. */
    private static OkHttpClient listingsServiceAnswers(String calls, String body) {
        // A path ending in any alternative of calls, such as .../listing-types for
        // "amenities|listing-types", gets a 200 with body; any other request proceeds to the
        // backend.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> !chain.request().url().encodedPath().matches(".*/(" + calls + ")")
                ? chain.proceed(chain.request())
                : new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(body, MediaType.get("application/json"))).build()).build();
        // Swaps the service in the app's PropertySyncWorker for one built on this client, rooted
        // at the backend's toblerone/ path.
        PropertySyncWorkerMembersInjector.injectTobleroneService(AppApplication.getInstance().getPropertyComponent().propertySyncWorker(),
                new Retrofit.Builder().baseUrl(BackendServer.url() + "toblerone/").client(client).build().create(TobleroneService.class));
        return client;
    }

    private static AddPropertyActivityApp openForm() throws Exception {
        login("501");
        // A unit of one square foot, given as the area_info_key extra the form reads.
        AreaUnitInfo sqft = new Gson().fromJson("{\"unitId\":1,\"code\":\"sqft\",\"titleLang1\":\"Sq Ft\",\"squareFeet\":1.0}", AreaUnitInfo.class);
        Intent intent = new Intent(AppApplication.getInstance(), AddPropertyActivityApp.class)
                .putExtra("area_info_key", (Parcelable) sqft);
        ActivityController<AddPropertyActivityApp> controller = Robolectric.buildActivity(AddPropertyActivityApp.class, intent).setup();
        // The form is ready once the property types list has an adapter.
        await(() -> ((RecyclerView) controller.get().findViewById(R.id.recycler_property_type)).getAdapter() != null);
        return controller.get();
    }

    /** Taps the first residential type of the form's list, once the types are synced (the group chosen again). */
    private static void pickType(AddPropertyActivityApp form) throws Exception {
        RecyclerView types = form.findViewById(R.id.recycler_property_type);
        // Each round switches to commercial and back to residential, so the list is rebuilt from
        // whatever types have synced by then. It stops once there is a row.
        await(() -> {
            form.findViewById(R.id.commercial_rb).performClick();
            form.findViewById(R.id.residential_rb).performClick();
            ShadowLooper.idleMainLooper();
            return types.getAdapter().getItemCount() > 0;
        });
        // The list is measured and laid out by hand so that its first child exists to click.
        types.measure(0, 0);
        types.layout(0, 0, 1000, 200);
        types.getChildAt(0).findViewById(R.id.property_type_layout).performClick();
    }

    /** Answers the location picker as it does: the chosen location, to request 300. */
    private static void pickLocation(AddPropertyActivityApp form) {
        LocationInfo gulshan = new LocationInfo();
        gulshan.setLocationId("21");
        gulshan.setCityId("2");
        gulshan.setTitleLang1("Gulshan");
        ArrayList<LocationInfo> picked = new ArrayList<>();
        picked.add(gulshan);
        Intent data = new Intent().putExtra("key_request_code_location", 300).putParcelableArrayListExtra("added_locations", picked);
        // The result goes in through onActivityReenter; the key_request_code_location extra of 300
        // routes it to the location handler.
        form.onActivityReenter(Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    private static void fill(AddPropertyActivityApp form, String price, String area, String title, String description) {
        ((EditText) form.findViewById(R.id.price_et)).setText(price);
        ((EditText) form.findViewById(R.id.area_et)).setText(area);
        ((EditText) form.findViewById(R.id.title_et_lang_1)).setText(title);
        ((EditText) form.findViewById(R.id.description_et_lang_1)).setText(description);
        ShadowLooper.idleMainLooper();
    }

    /** The listing titles of one page of My properties (f0 Drafts, f1 Uploaded), every row laid out. */
    private static List<String> titles(MyPropertiesHolderFragment holder, String page) {
        List<String> titles = new ArrayList<>();
        Fragment fragment = holder.getChildFragmentManager().findFragmentByTag(page);
        // A page not yet created, or without its view, gives an empty list, which the callers'
        // waits treat as not loaded.
        if (fragment == null || fragment.getView() == null) {
            return titles;
        }
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_ad_management);
        // An exact height of 20000 pixels lays out every row at once, since RecyclerView only
        // creates children that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_property_title);
            // Rows that are not visible are skipped, so a row taken off the list is not counted.
            if (title != null && list.getChildAt(i).getVisibility() == View.VISIBLE) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static String snack(Activity activity) {
        // Idles first so a snack bar posted by the click is on screen; returns null when none is
        // shown.
        ShadowLooper.idleMainLooper();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }
}
