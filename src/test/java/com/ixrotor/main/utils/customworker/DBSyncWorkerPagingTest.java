/*
 * Seeds the backend with 1,100 generated locations and checks that one sync stores all of them. At
 * 500 per page that is two full pages and a short page of 100. Stopping after a full page, or
 * dropping the short one, leaves the count below 1,100.
 */
package com.ixrotor.main.utils.customworker;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixrotor.main.di.modules.AppDataBase;
import com.talrinia.common.model.LocationInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import backend.BackendServer;

/**
 * The paging rule: full pages of 500 are fetched until a short page or the total ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class DBSyncWorkerPagingTest {
    private static final int LOCATIONS = 1100;

    @BeforeClass
    public static void startBackendWithManyLocations() throws Exception {
        // Reads the default seed and replaces only its locations array, keeping the rest of the
        // data the sync also fetches.
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(BackendServer.DEFAULT_SEED)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray locations = new JsonArray();
        for (int i = 0; i < LOCATIONS; i++) {
            JsonObject location = new JsonObject();
            // The zero-padded ids run from L0000 to L1099, so the L prefix separates them from the
            // bundled locations.
            location.addProperty("locationId", String.format("L%04d", i));
            location.addProperty("cityId", "2");
            location.addProperty("titleLang1", "Area " + i);
            // Each location gets a distinct update time that rises with its index.
            location.addProperty("updatedAt", 1700000000 + i);
            locations.add(location);
        }
        seed.add("locations", locations);
        // The edited seed goes to a temporary file, deleted when the JVM exits, and its path is
        // what the backend is started with.
        File file = File.createTempFile("seed", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), seed.toString().getBytes(StandardCharsets.UTF_8));
        BackendServer.start(file.getPath());
        SyncRun.forgetWorkManager();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
        SyncRun.forgetWorkManager();
    }

    @Test
    public void everyPageOfUpdatedLocationsIsStored() throws Exception {
        AppDataBase database = SyncRun.awaitSync();

        List<LocationInfo> synced = SyncRun.read(() -> database.locationsDao().getAllLocationsSync()).stream()
                .filter(location -> location.getLocationId().startsWith("L")).collect(Collectors.toList()); // besides the bundled ones
        assertEquals(LOCATIONS, synced.size());
        // The last generated location stored is L1099, which came on the final, short page.
        assertEquals("L1099", synced.get(LOCATIONS - 1).getLocationId());
    }
}
