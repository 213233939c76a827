package com.ixrotor.main.repositries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.adapters.LatestNewsAdapter;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.views.activities.NewsWebViewActivity;
import com.talrinia.networking.models.api6.NewsInfoModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendServer;

/** News: the latest news from the backend in the list, an article opened in the news web screen. */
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

    @Test
    public void listsTheLatestNewsAndOpensAnArticleInTheWebScreen() throws Exception {
        AppApplication app = AppApplication.getInstance();
        Host.connectNetwork(app);
        AppBaseViewModel viewModel = app.getViewModelFactory().create(AppBaseViewModel.class);
        List<NewsInfoModel>[] news = new List[1];
        app.getContentComponent().newsRepository().getNewsList(viewModel).observeForever(list -> news[0] = list);
        long deadline = System.currentTimeMillis() + 20_000;
        while (news[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(3, news[0].size());
        NewsInfoModel first = news[0].get(0);
        assertEquals(BackendServer.url() + "pages/news/101", first.getLink());
        assertEquals("dhaka-150.jpg", first.getMedia().getThumbnail().getFile());

        // The list shows the articles and a "view all" cell; a tap opens the article.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        HomeScreenActionListener listener = (HomeScreenActionListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HomeScreenActionListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onNewsItemSelected")) {
                        NewsInfoModel selected = (NewsInfoModel) args[0];
                        NewsWebViewActivity.open(home, selected.getTitle(), selected.getLink(), 1);
                    }
                    return null;
                });
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new LinearLayoutManager(home));
        list.setAdapter(new LatestNewsAdapter(news[0], listener));
        home.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Apartment prices in Dhaka hold steady",
                ((TextView) list.getChildAt(0).findViewById(R.id.tvNewsTitle)).getText().toString());
        list.getChildAt(0).performClick();

        Intent opened = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity article = Robolectric.buildActivity(NewsWebViewActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Apartment prices in Dhaka hold steady", ((TextView) article.findViewById(R.id.tbTitle)).getText().toString());
        WebView page = article.findViewById(R.id.webview);
        assertEquals(first.getLink(), shadowOf(page).getLastLoadedUrl());
        String html = new String(new URL(first.getLink()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("<h1>Apartment prices in Dhaka hold steady</h1>"));
    }
}
