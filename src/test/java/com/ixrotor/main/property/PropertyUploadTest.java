/*
 * Runs the on-device listing upload against a local backend. Each test signs in agent 501 and
 * stores a listing with one image file in the device repository through keepListing. It then
 * starts the upload service, either through the view model or with an explicit intent, runs the
 * service with runStartedServices, and polls with await. A test is done when the local row is
 * deleted (sent) or marked FAILED (kept). The backend is started once for the class, so uploaded
 * and uploads find listings by scanning ids from 8001 instead of assuming a fixed id.
 */
package com.ixrotor.main.property;

import static com.ixrotor.main.property.PropertyTestSupport.await;
import static com.ixrotor.main.property.PropertyTestSupport.login;
import static com.ixrotor.main.property.PropertyTestSupport.runStartedServices;
import static com.ixrotor.main.property.PropertyTestSupport.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.JsonObject;
import com.ixrotor.main.AppApplication;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.networking.api6.ArrayListWithTotalResultCount;

import app.myproperties.MyPropertiesViewModel;
import app.property.upload.PropertyRepository;
import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A listing kept on the device is sent by the upload service with its image (the listings service
 * and the image store of the backend), then shows in my properties; sent while offline it stays
 * on the device, failed, and goes out when the network returns.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyUploadTest {

    /**
     * One server is shared by every test in the class, so listings uploaded by one test can still
     * be there in the next.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void keptListingIsUploadedAndShowsInMyProperties() throws Exception {
        // Agent 501 is also the userId that keepListing writes, and the agentId the backend is
        // expected to record.
        login("501");
        MyPropertiesViewModel viewModel = AppApplication.getInstance().getViewModelFactory().create(MyPropertiesViewModel.class);
        PropertyInfoApi6 listing = keepListing(viewModel.getMyPropertiesRepository(), "Lake view flat in Gulshan");

        viewModel.processAddPropertyRequest(AppApplication.getInstance(), listing);
        // processAddPropertyRequest only queues a service start; runStartedServices runs it, and
        // the count proves exactly one start was queued.
        assertEquals(1, runStartedServices());
        PropertyRepository repository = viewModel.getMyPropertiesRepository();
        // A sent listing is removed from the device, so a null lookup marks completion; await
        // gives up after about 10 s without failing, and the asserts below then catch a timeout.
        await(() -> repository.getPropertyByLocalId(String.valueOf(listing.getId())) == null);

        JsonObject uploaded = uploaded("Lake view flat in Gulshan");
        assertNotNull(uploaded);
        assertEquals("501", uploaded.get("agentId").getAsString());
        assertEquals(1, uploaded.getAsJsonArray("images").size());
        // The single image must be flagged as stored, and its filename must be a key in the image
        // store's size map.
        assertTrue(uploaded.getAsJsonArray("images").get(0).getAsJsonObject().get("stored").getAsBoolean());
        assertTrue(BackendServer.property().imageSizes().containsKey(
                uploaded.getAsJsonArray("images").get(0).getAsJsonObject().get("filename").getAsString()));

        AtomicReference<ArrayListWithTotalResultCount<PropertyInfoApi6>> shown = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so the list the view model posts is captured
        // directly.
        viewModel.getListLiveData().observeForever(shown::set);
        viewModel.processServerRequest(false);
        await(() -> shown.get() != null);
        assertEquals(uploaded.get("id").getAsString(), shown.get().get(0).getPropertyId());
        assertEquals("pending", shown.get().get(0).getStatus());
        // The total is a base of 2 plus every listing uploaded by this class so far, recounted by
        // uploads(), so the check holds whatever order the tests run in.
        assertEquals(2 + uploads(), shown.get().getTotalNumberOfResults());
    }

    @Test
    public void offlineUploadIsKeptAndSentWhenTheNetworkReturns() throws Exception {
        login("501");
        MyPropertiesViewModel viewModel = AppApplication.getInstance().getViewModelFactory().create(MyPropertiesViewModel.class);
        PropertyRepository repository = viewModel.getMyPropertiesRepository();
        PropertyInfoApi6 listing = keepListing(repository, "Offline flat");
        // The shadowed active network is switched to DISCONNECTED before the service starts, so
        // the upload sees no connection.
        setOnline(false);

        // Here the service is started directly from newIntent with the local id, using the service
        // class the view model names.
        AppApplication.getInstance().startService(com.talrinia.pm.service.PropertyUploadServiceBase.newIntent(
                AppApplication.getInstance(), listing.getId(), viewModel.getPropertyUploadServiceClass()));
        runStartedServices();
        // Offline, the row is not deleted but marked FAILED, so this waits on the status instead.
        await(() -> repository.getPropertyByLocalId(String.valueOf(listing.getId())).getApiStatus() == ApiStatusEnum.FAILED);
        PropertyInfoApi6 kept = repository.getPropertyByLocalId(String.valueOf(listing.getId()));
        assertEquals("No internet connection", kept.getResponseMessage());
        // The listing is still queued for agent 501, and it is the only queued id.
        assertEquals(Collections.singletonList(listing.getId()), repository.getPropertyIdsListToUploadByUserId("501"));
        assertNull(uploaded("Offline flat"));

        setOnline(true);
        // The connectivity broadcast announces that the network has returned; the test expects the
        // app to start one upload from it.
        AppApplication.getInstance().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The condition never holds, so this runs the looper and sleeps for the full ~10 s, giving
        // the receiver and background work time to queue the service.
        await(() -> false);
        assertEquals(1, runStartedServices());
        await(() -> repository.getPropertyByLocalId(String.valueOf(listing.getId())) == null);
        assertNotNull(uploaded("Offline flat"));
    }

    @Test
    public void aListingIsNotSentWithoutTheImageThatFailedToUpload() throws Exception {
        login("501");
        MyPropertiesViewModel viewModel = AppApplication.getInstance().getViewModelFactory().create(MyPropertiesViewModel.class);
        PropertyRepository repository = viewModel.getMyPropertiesRepository();
        PropertyInfoApi6 listing = keepListing(repository, "Flat whose photo is gone");
        // Deleting the listing's only local image file makes the image step fail.
        new File(repository.getPropertyInfoWithImagesLocal(listing.getJobId(), "501").getImagesList().get(0).getPathLocal()).delete();
        // POST listings calls are counted first, so calls made by earlier tests don't affect the
        // comparison at the end.
        int sent = Collections.frequency(BackendServer.property().calls(), "POST listings");

        viewModel.processAddPropertyRequest(AppApplication.getInstance(), listing);
        assertEquals(1, runStartedServices());
        await(() -> repository.getPropertyByLocalId(String.valueOf(listing.getId())).getApiStatus() == ApiStatusEnum.FAILED);
        // This is repeated after await, because await returns silently on timeout.
        assertEquals(ApiStatusEnum.FAILED, repository.getPropertyByLocalId(String.valueOf(listing.getId())).getApiStatus());
        // An unchanged count shows that the listing itself was never posted.
        assertEquals(sent, Collections.frequency(BackendServer.property().calls(), "POST listings"));
    }

    /** The listing of that title that the backend has taken (new listings are numbered from 8001). */
    static JsonObject uploaded(String title) {
        // Only ids 8001 up to the current upload count are checked; the match is on the English
        // title (title.en), and null means no such listing.
        for (int id = 8001; id < 8001 + uploads(); id++) {
            JsonObject listing = BackendServer.property().listing(String.valueOf(id));
            if (listing != null && title.equals(listing.getAsJsonObject("title").get("en").getAsString())) {
                return listing;
            }
        }
        return null;
    }

    static int uploads() {
        int count = 0;
        // The loop counts consecutive ids from 8001 until the first missing one: with 8001 and
        // 8002 present and 8003 absent, it returns 2.
        while (BackendServer.property().listing(String.valueOf(8001 + count)) != null) {
            count++;
        }
        return count;
    }

    /** A listing as the form keeps it on the device: type, location, price, area, rooms, texts, one image. */
    static PropertyInfoApi6 keepListing(PropertyRepository repository, String title) throws Exception {
        PropertyInfoApi6 listing = new PropertyInfoApi6();
        listing.setUserId("501");
        // nanoTime gives each call its own job id, so the images of separate listings are kept
        // apart.
        listing.setJobId("job-" + System.nanoTime());
        listing.setPurposeId("1");
        PropertyTypeInfo type = new PropertyTypeInfo();
        type.setTypeId(3);
        type.setParentId(1);
        listing.setPropertyTypeInfo(type);
        LocationInfo location = new LocationInfo();
        location.setLocationId("21");
        listing.setLocation(location);
        listing.setPrice(18500000.0);
        listing.setConvertedArea(1450.0);
        listing.setBeds("3");
        listing.setBaths("2");
        listing.setTitleLang1(title);
        listing.setDescriptionLang1("Three bedrooms, lift and parking.");
        listing.setPhone("+8801711000000");
        listing.setQueueStatus("", ApiStatusEnum.PENDING, "add_property");
        // The id is the one the local save returns, narrowed from long to int; the image below is
        // linked to the listing by this id and by the job id.
        listing.setId((int) repository.savePropertyInfoLocal(listing));
        File picture = File.createTempFile("flat", ".jpg");
        // Only a small readable local file is needed for the image; its contents are arbitrary.
        Files.write(picture.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        Images image = new Images();
        image.setPropertyId(String.valueOf(listing.getId()));
        image.setJobId(listing.getJobId());
        image.setPathLocal(picture.getPath());
        // The image is saved with status STARTED for the upload service to pick up.
        image.setApiStatus(ApiStatusEnum.STARTED);
        repository.savePropertyImageLocal(image);
        return listing;
    }
}
