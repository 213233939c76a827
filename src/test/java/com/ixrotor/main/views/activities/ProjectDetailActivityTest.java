/*
 * A single test follows the new-projects flow against the local BackendServer. It fetches Dhaka's
 * projects through ProjectsRepository and fetches them again with the server stopped, to reach the
 * cache. It then opens ProjectDetailActivity through its open() helper, and finally opens the
 * home-loan web view screen and its back button. projects() turns the repository's LiveData into a
 * blocking call by pumping the main looper.
 */
package com.ixrotor.main.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.repositries.ProjectsRepository;
import com.talrinia.common.base.BaseWebViewActivity;
import com.talrinia.networking.models.api6.ProjectInfoModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** New projects of a city from the backend, a project's page, and the service web pages. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDetailActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * The answers are observed with observeForever, as no lifecycle owner exists here. Every
     * emission is kept, and the last one is returned. The loop waits up to 20 s while idling the
     * main looper; if nothing arrives, answers.size() - 1 is -1 and get throws.
     */
    private static List<ProjectInfoModel> projects(ProjectsRepository repository, AppBaseViewModel viewModel, String cityId)
            throws InterruptedException {
        List<List<ProjectInfoModel>> answers = new ArrayList<>();
        repository.getProjectsList(viewModel, cityId).observeForever(answers::add);
        long deadline = System.currentTimeMillis() + 20_000;
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return answers.get(answers.size() - 1);
    }

    @Test
    public void listsTheCitysProjectsAndOpensAProjectAndTheServicePages() throws Exception {
        AppApplication app = AppApplication.getInstance();
        Host.connectNetwork(app);
        AppBaseViewModel viewModel = app.getViewModelFactory().create(AppBaseViewModel.class);
        ProjectsRepository repository = app.getContentComponent().projectsRepository();

        // "2" is the city id passed for Dhaka; two projects come back in the seed's order.
        List<ProjectInfoModel> dhaka = projects(repository, viewModel, "2");
        assertEquals(2, dhaka.size());
        assertEquals("Lake View Residency", dhaka.get(0).getProjectTitle("en"));
        // Titles are looked up per language code, "en" or "bn".
        assertEquals("লেক ভিউ রেসিডেন্সি", dhaka.get(0).getProjectTitle("bn"));
        // kept for five days: asked again offline, the city's projects come from the cache
        BackendServer.stop();
        assertEquals(2, projects(app.getContentComponent().projectsRepository(), viewModel, "2").size());
        // The server is restarted for the pages that follow.
        BackendServer.start();

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectDetailActivity.open(home, "Lake View Residency", dhaka.get(0).getProjectUrl("en") + "?webview=1", 213);
        // The intent is read as started for result, so open must start the screen with a request
        // code; the same intent then builds the real activity.
        Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity project = Robolectric.buildActivity(ProjectDetailActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lake View Residency", ((TextView) project.findViewById(R.id.tbTitle)).getText().toString());
        // Only the end is checked, because the start is the server's address; the "?webview=1"
        // query added above must survive.
        assertTrue(shadowOf((WebView) project.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/pages/projects/501?webview=1"));

        // The intent asks for the title "Loans", yet "Home loan" is expected, so the screen shows
        // its own title instead of WEBPAGE_TITLE.
        Intent loan = new Intent(home, HomeLoanWebviewActivity.class).putExtra(BaseWebViewActivity.URL_TO_LOAD, BackendServer.url() + "pages/home-loan")
                .putExtra(BaseWebViewActivity.WEBPAGE_TITLE, "Loans");
        Activity homeLoan = Robolectric.buildActivity(HomeLoanWebviewActivity.class, loan).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home loan", ((TextView) homeLoan.findViewById(R.id.tbTitle)).getText().toString());
        homeLoan.findViewById(R.id.ivBack).performClick();
        assertTrue(homeLoan.isFinishing());
    }
}
