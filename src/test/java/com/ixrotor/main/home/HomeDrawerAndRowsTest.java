/*
 * Exercises home's drawer and recent searches row. DrawerHost hosts a NavigationDrawerFragment and
 * records the ids of tapped items. tapDrawerItem lays out the drawer list and clicks the group
 * whose name matches. The log-in test goes from the splash screen to home, logs in through the
 * header and logs out from the drawer. The last test stores a search as the last query, binds the
 * recent searches row and checks that a tap hands the search to the listener.
 */
package com.ixrotor.main.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.google.gson.Gson;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.ixrotor.main.home.viewholder.RecentSearchesViewHolder;
import com.ixrotor.main.home2.DrawerItem3;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.views.activities.HomeActivityRevision2;
import com.ixrotor.main.views.activities.SplashActivity;
import com.ixrotor.main.views.activities.home.NavigationDrawerFragment;
import com.talrinia.browselisting.repository.PropertySearchQueryRepository;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.MultiLangMarginItemDecoration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Home's drawer (a tapped item reaches the host with its title's id) and the recent searches row
 * (the kept last search, shown and handed on when tapped).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerAndRowsTest {

    /** A home screen stand-in that hears the drawer's taps. */
    public static class DrawerHost extends AppCompatActivity implements NavigationDrawerFragment.NavigationCallbacks {
        /**
         * The ids of tapped drawer items, in tap order.
         */
        final List<Integer> selected = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate because AppCompatActivity throws
            // IllegalStateException without an AppCompat theme.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // The container needs an id, because the fragment transaction adds into a container by
            // id.
            root.setId(View.generateViewId());
            setContentView(root);
            // commitNow attaches the drawer synchronously, so its views exist when setup()
            // returns.
            getSupportFragmentManager().beginTransaction().add(root.getId(), new NavigationDrawerFragment()).commitNow();
        }

        @Override
        public void onNavigationDrawerItemSelected(int item, String data) {
            selected.add(item);
        }
    }

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class.
        BackendServer.start();
    }

    /** Taps the drawer item with that title (all rows laid out, as scrolled to). */
    private static void tapDrawerItem(AppCompatActivity activity, int name) {
        ExpandableListView list = activity.findViewById(R.id.drawer_list);
        // The list creates child views only for rows it lays out. A 4000 px height lays out every
        // group, so getChildAt(i) is the view for group i.
        list.measure(0, 0);
        list.layout(0, 0, 600, 4000);
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++) {
            Object item = list.getExpandableListAdapter().getGroup(i);
            // Drawer names are string resource ids, so == compares the ints.
            if (item instanceof DrawerItem3 && ((DrawerItem3) item).getName() == name) {
                list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                return;
            }
        }
        // The message uses the title's text rather than its numeric id.
        throw new AssertionError("no drawer item " + activity.getString(name));
    }

    @Test
    public void drawerItemTapReachesTheHome() {
        DrawerHost host = Robolectric.buildActivity(DrawerHost.class).setup().get();
        tapDrawerItem(host, R.string.STR_BLOG_HEADING);
        assertEquals(List.of(R.string.STR_BLOG_HEADING), host.selected);
    }

    @Test
    public void drawerHeaderLogsInThenTheDrawersLogoutLogsOut() throws Exception {
        Host.connectNetwork(AppApplication.getInstance());
        shadowOf(getMainLooper()).idle(); // the start-up fetch of the remote settings
        // The setting is stored before the splash starts, so home reads it when it is built.
        AppApplication.getInstance().getAppSyncComponent().preferenceHandler().setRemoteConfigValue("is_bottom_navigation_enabled", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Home is built from the intent the splash started.
        HomeActivityRevision2 home = Robolectric.buildActivity(HomeActivityRevision2.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        TextView header = home.findViewById(R.id.tv_loginName);
        header.performClick();
        // The header is tapped before HomeTabsTest.logIn completes the log-in, and afterwards it
        // must show the account's name.
        HomeTabsTest.logIn(home);
        assertEquals("Rahim Uddin", header.getText().toString());

        tapDrawerItem(home, R.string.STR_LOGOUT);
        // button1 is the dialog's positive button, which confirms the log-out.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // Polls up to 200 times, 20 ms apart (about 4 s), until the backend has recorded a
        // "ur_logout_user" call, idling the main looper each round.
        for (int i = 0; i < 200 && BackendServer.accounts().calls().stream().noneMatch("ur_logout_user"::equals); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // A last idle runs main-thread work queued after the call was seen, before the header text
        // is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("Sign in / Sign up", header.getText().toString());
    }

    @Test
    public void recentSearchRowShowsTheKeptSearchAndHandsItOn() {
        PreferenceHandler preferences = AppApplication.getInstance().getAppSyncComponent().preferenceHandler();
        // A to-rent search with an empty second argument and Dhaka, id "1", as its city.
        PropertySearchQueryModel search = new PropertySearchQueryModel(PurposeEnum.to_rent.getValue(), "");
        LocationInfo dhaka = new LocationInfo();
        dhaka.setCityId("1");
        dhaka.setCityTitleLang1("Dhaka");
        search.setSelectedCity(dhaka);
        // The search is kept as JSON through the preferences, and a repository built on the same
        // preferences reads it back as the recent searches.
        preferences.setLastSearchQuery(new Gson().toJson(search));
        List<PropertySearchQueryModel> recent = new PropertySearchQueryRepository(preferences).getRecentSearches().getValue();

        List<Object> tapped = new ArrayList<>();
        HomeScreenActionListener listener = (HomeScreenActionListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HomeScreenActionListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onRecentSearchSelected")) {
                        // Only onRecentSearchSelected is recorded, taking its second argument: the
                        // search handed on.
                        tapped.add(args[1]);
                    }
                    return null;
                });
        // DrawerHost is reused here only as an AppCompat-themed activity to inflate with.
        AppCompatActivity activity = Robolectric.buildActivity(DrawerHost.class).setup().get();
        // The parent only supplies layout params, and the section is not attached.
        View section = activity.getLayoutInflater().inflate(R.layout.row_recent_searches_section, new FrameLayout(activity), false);
        RecentSearchesViewHolder holder = new RecentSearchesViewHolder(section,
                AppApplication.getInstance().getAppSyncComponent().areaRepository(), LanguageEnum.PRIMARY_LANGUAGE, listener,
                new MultiLangMarginItemDecoration(0, 0, true));
        holder.bindData(recent);
        RecyclerView rows = section.findViewById(R.id.recycler_recent_searches);
        rows.measure(0, 0);
        // A detached RecyclerView creates no rows until it is measured and laid out, so it is
        // given an explicit 1000 by 400 size.
        rows.layout(0, 0, 1000, 400);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View row = rows.getChildAt(0);
        // Pending data binding is run so the location text is set before it is read.
        androidx.databinding.DataBindingUtil.getBinding(row).executePendingBindings();
        assertEquals("Dhaka", ((TextView) row.findViewById(R.id.tv_location)).getText().toString());
        row.performClick();
        // A single tap must report exactly once.
        assertEquals(1, tapped.size());
        assertEquals("Dhaka", ((PropertySearchQueryModel) tapped.get(0)).getSelectedCity().getCityTitleLang1());
    }
}
