/*
 * Runs the city-picker view model against a local backend once the start-up sync has finished. It
 * checks that the offered cities are the three city-level locations, and that saving two of them
 * keeps both as recent cities. The backend is started once for the class, and WorkManagerImpl's
 * delegate is set to null both before and after the class. Results are read from LiveData through
 * await, which polls while draining the main looper.
 */
package com.ixrotor.main.location.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.ixrotor.main.AppApplication;
import com.ixrotor.main.utils.customworker.SyncRun;
import com.talrinia.common.model.LocationInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Picking a city: the cities are the city-level locations of the start-up sync; the chosen one is
 * kept as the recent city.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCityViewModelTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void citiesComeFromTheSyncAndTheChosenOneIsKept() throws Exception {
        AppApplication app = AppApplication.getInstance();
        // The cities are read from what the sync stored, so the sync must finish before the view
        // model is created.
        SyncRun.awaitSync();
        SelectCityViewModel viewModel = app.getViewModelFactory().create(SelectCityViewModel.class);

        List<LocationInfo> cities = await(viewModel.getCities());
        assertEquals(List.of("Chattogram", "Dhaka", "Sylhet"), titles(cities));

        // Sylhet is saved first and Dhaka second; the recent list then holds both, with the later
        // save, Dhaka, first.
        viewModel.saveSelectedCity(cities.get(2));
        viewModel.saveSelectedCity(cities.get(1));
        assertEquals(List.of("Dhaka", "Sylhet"), titles(await(viewModel.getLocationRepository().getRecentCities())));
    }

    /**
     * Polls up to 200 times at 25 ms each, about five seconds. It idles the main looper each round
     * so posted values are delivered, and returns null if no value arrived in time.
     */
    static <T> T await(LiveData<T> live) throws InterruptedException {
        for (int i = 0; i < 200 && live.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live.getValue();
    }

    static List<String> titles(List<LocationInfo> locations) {
        List<String> titles = new ArrayList<>();
        for (LocationInfo location : locations) {
            titles.add(location.getTitleLang1());
        }
        return titles;
    }
}
