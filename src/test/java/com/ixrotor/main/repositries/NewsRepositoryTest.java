/*
 * Opens the home activity against a local backend and searches its outer list for a row of a given
 * holder type whose inner list has items. It then taps the first item and checks what it launches.
 * A news item opens a web page showing the article title and loading the backend's news URL. A
 * video item opens the player with the interview's id.
 */
package com.ixrotor.main.repositries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.holders.InterviewsViewHolder;
import com.ixrotor.main.holders.NewsViewHolder;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.views.activities.HomeActivityRevision2;
import com.ixrotor.main.views.activities.YoutubePlayerActivity;
import com.ixrotor.main.views.fragments.YoutubePlayerFragment;
import com.talrinia.common.base.BaseWebViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/** Home's news and videos rows: filled from the backend (get_latest_news, get_interviews_list); a tap opens the item. */
@RunWith(RobolectricTestRunner.class)
public class NewsRepositoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    /**
     * Set by firstItemOfRow, so a test can read which activities home started after a tap.
     */
    private HomeActivityRevision2 home;

    /** Opens home as the splash does and returns the first item of the row of that holder type, once filled. */
    private RecyclerView.ViewHolder firstItemOfRow(Class<? extends RecyclerView.ViewHolder> row, int innerList) throws Exception {
        // The network is connected through Host before home is built, so home's first load can
        // reach the backend.
        Host.connectNetwork(AppApplication.getInstance());
        home = Robolectric.buildActivity(HomeActivityRevision2.class).setup().get();
        // Polls for up to 20 s of wall time; each pass moves the main looper 100 ms of virtual
        // time and sleeps 20 ms so background loads can finish.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            RecyclerView list = home.findViewById(R.id.recycler_view);
            // The list can be null before layout. Each position is scrolled into view because only
            // bound rows have a holder, and findViewHolderForAdapterPosition returns null for rows
            // that are not bound.
            for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                RecyclerView items = holder == null ? null : holder.itemView.findViewById(innerList);
                // isInstance is false for a null holder, so items is only dereferenced once a
                // matching holder was found.
                if (row.isInstance(holder) && items.getChildCount() > 0) return items.getChildViewHolder(items.getChildAt(0));
            }
        }
        // Reached only when the deadline passes with no matching row that has items.
        throw new AssertionError("no filled " + row.getSimpleName() + " on home");
    }

    @Test
    public void newsRowShowsTheLatestNewsAndOpensAnArticle() throws Exception {
        RecyclerView.ViewHolder article = firstItemOfRow(NewsViewHolder.class, R.id.recycler_latest_news);
        assertEquals("Apartment prices in Dhaka hold steady",
                ((TextView) article.itemView.findViewById(R.id.tvNewsTitle)).getText().toString());
        article.itemView.performClick();

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), opened.getComponent().getClassName());
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, opened).setup().get();
        // Idling lets the page apply its title and load its URL before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Apartment prices in Dhaka hold steady", ((TextView) page.findViewById(R.id.tbTitle)).getText().toString());
        // The article opens at the backend base URL plus its news path with id 101, with webview=1
        // as a query flag.
        assertEquals(BackendServer.url() + "pages/news/101?webview=1",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void videosRowShowsTheNewestInterviewFirstAndOpensItInThePlayer() throws Exception {
        RecyclerView.ViewHolder video = firstItemOfRow(InterviewsViewHolder.class, R.id.recycler_interviews);
        assertEquals("Talking to a developer", ((TextView) video.itemView.findViewById(R.id.tvVideoTitle)).getText().toString());
        video.itemView.performClick();

        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), opened.getComponent().getClassName());
        // The first video shown is the newest interview, and its id is passed to the player in the
        // VIDEO_ID extra.
        assertEquals("intv0000002", opened.getStringExtra(YoutubePlayerFragment.VIDEO_ID));
    }
}
