/*
 * Two Robolectric tests of Property TV against the local BackendServer. The first hosts
 * PropertyTvFragment, reads the titles of the channel rows and clicks a video, which should start
 * YoutubePlayerActivity. It then asks the fragment's VideoChannelViewModel for the interview list
 * and checks its order. The second drives YoutubePlayerActivity directly with two intents to show
 * that a later link replaces the playing video. await() is the shared poll used wherever an answer
 * from the backend is awaited.
 */
package com.ixrotor.main.views.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.FragmentHostActivity;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.viewmodels.VideoChannelViewModel;
import com.ixrotor.main.views.activities.YoutubePlayerActivity;
import com.talrinia.networking.models.YoutubeDataModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Property TV: the channels from the backend, a video opened in the player; the interviews sorted. */
@RunWith(RobolectricTestRunner.class)
public class PropertyTvFragmentTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * The condition is checked first, so no sleep happens when it already holds. After 20 s the
     * method throws before idling again; otherwise it runs the main-thread callbacks and sleeps 20
     * ms.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void listsTheChannelsWithVideosAndOpensAVideoInThePlayer() throws Exception {
        AppApplication app = AppApplication.getInstance();
        Host.connectNetwork(app);
        Intent intent = FragmentHostActivity.intentFor(app, new Intent().setClassName(app, PropertyTvFragment.class.getName()));
        AppCompatActivity activity = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        RecyclerView channels = activity.findViewById(R.id.recyclerChannels);
        // Rows exist only once the backend's answer has been bound to the list.
        await(() -> channels.getChildCount() > 0);

        // the seed's third channel has no videos and is left out
        List<String> titles = new ArrayList<>();
        // Only rows attached to the RecyclerView are counted, so the check relies on all channels
        // fitting on screen.
        for (int i = 0; i < channels.getChildCount(); i++) {
            titles.add(((TextView) channels.getChildAt(i).findViewById(R.id.tvChannelTitle)).getText().toString());
        }
        // Two titles, in the seed's order, show the empty third channel was dropped.
        assertEquals(List.of("Property tours", "Tips and guides"), titles);

        // The second row holds the "Tips and guides" channel; its nested list holds its videos.
        RecyclerView tips = channels.getChildAt(1).findViewById(R.id.recyclerChannelVideos);
        // Clicking the second video of that channel should start the player.
        tips.getChildAt(1).performClick();
        // getNextStartedActivity takes the intent the click started, and the player is built from
        // that same intent.
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        AppCompatActivity playerScreen = Robolectric.buildActivity(YoutubePlayerActivity.class, player).setup().get();
        // The label reads "Video " plus the id of the clicked video.
        assertEquals("Video tips0000002", ((TextView) playerScreen.findViewById(R.id.tvYoutubeVideoId)).getText().toString());

        // the interviews come newest first, as YoutubeVideoSorter orders them
        VideoChannelViewModel viewModel = new ViewModelProvider(activity.getSupportFragmentManager().getFragments().get(0),
                app.getViewModelFactory()).get(VideoChannelViewModel.class);
        // A one-element array lets the lambda store the list, as a local it assigns must be
        // effectively final.
        List<YoutubeDataModel>[] interviews = new List[1];
        // The activity is resumed after setup(), so LiveData delivers to this observer.
        viewModel.youtubeRepository.getVideoListFromApi(viewModel).observe(activity, list -> interviews[0] = list);
        await(() -> interviews[0] != null);
        List<String> published = new ArrayList<>();
        for (YoutubeDataModel video : interviews[0]) published.add(video.getPublished());
        // The dates run from newest to oldest.
        assertEquals(List.of("2026-12-01T10:00:00Z", "2026-11-15T10:00:00Z", "2026-10-02T10:00:00Z", "2026-09-20T10:00:00Z"), published);
    }

    @Test
    public void aSecondVideoLinkToTheOpenPlayerPlaysThatVideo() {
        AppApplication app = AppApplication.getInstance();
        // The data URI is the site's page, and the video id comes from the v= parameter of
        // LANDING_URL, here tour0000001.
        Intent first = new Intent(app, YoutubePlayerActivity.class).setData(Uri.parse("https://www.homes-portal.example/property-tv"))
                .putExtra(YoutubePlayerActivity.LANDING_URL, "https://www.youtube.com/watch?v=tour0000001");
        ActivityController<YoutubePlayerActivity> player = Robolectric.buildActivity(YoutubePlayerActivity.class, first).setup();
        assertEquals("Video tour0000001", ((TextView) player.get().findViewById(R.id.tvYoutubeVideoId)).getText().toString());

        // newIntent hands the second link to the running player instead of building a new one.
        player.newIntent(new Intent(app, YoutubePlayerActivity.class).setData(Uri.parse("https://www.homes-portal.example/property-tv"))
                .putExtra(YoutubePlayerActivity.LANDING_URL, "https://www.youtube.com/watch?v=tips0000002"));
        // Idling runs the update posted by the new intent before the label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Video tips0000002", ((TextView) player.get().findViewById(R.id.tvYoutubeVideoId)).getText().toString());
    }
}
