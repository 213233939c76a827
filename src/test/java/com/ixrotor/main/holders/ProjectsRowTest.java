/*
 * Asks the projects repository for projects against the local backend and polls until the answer
 * arrives. It builds a HighlightsViewHolder on the inflated projects row, with a proxy listener
 * that records calls, and checks the shimmer before and after binding and the first card's text.
 * It also checks that a card tap and the last item's view-all link report to the listener.
 */
package com.ixrotor.main.holders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.ixrotor.main.host.Host;
import com.ixrotor.main.injection.AppSyncComponent;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.networking.models.api6.ProjectInfoModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The home page's new projects row: the city's projects from the backend as cards, then "view all". */
@RunWith(RobolectricTestRunner.class)
public class ProjectsRowTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void projectsShowAsCardsWithTheirAreaAndATapReportsTheProject() throws Exception {
        AppApplication app = AppApplication.getInstance();
        Host.connectNetwork(app);
        AppBaseViewModel viewModel = app.getViewModelFactory().create(AppBaseViewModel.class);
        // The repository returns a LiveData at once, and the answer is set on it later.
        MutableLiveData<List<ProjectInfoModel>> answer = app.getContentComponent().projectsRepository().getProjectsList(viewModel, "2");
        // Polls for up to 20 s. Each round idles the main looper so queued main-thread work can
        // set the value, then sleeps 20 ms.
        long deadline = System.currentTimeMillis() + 20_000;
        while (answer.getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        List<Object[]> calls = new ArrayList<>();
        // The proxy records each listener call as its method name plus its first argument, or null
        // when there are no arguments, and returns null.
        HomeScreenActionListener listener = (HomeScreenActionListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HomeScreenActionListener.class}, (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                    return null;
                });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // The row is inflated with a parent for its layout params but not attached. It is then
        // added with full width so its list can lay out cards.
        View row = LayoutInflater.from(activity).inflate(R.layout.row_projects_section, parent, false);
        parent.addView(row, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        AppSyncComponent appSync = app.getAppSyncComponent();
        HighlightsViewHolder holder = new HighlightsViewHolder(row, appSync.currencyRepository(), appSync.areaRepository(),
                new AreaUnitConstraints(), LanguageEnum.PRIMARY_LANGUAGE, listener, new MultiLangMarginItemDecoration(16, 5, LanguageEnum.PRIMARY_LANGUAGE));
        // Before any data is bound, the shimmer placeholder is showing.
        assertEquals(View.VISIBLE, row.findViewById(R.id.shimmer_project_container).getVisibility());

        holder.bindData(answer.getValue());
        RecyclerView list = row.findViewById(R.id.recycler_highlights);
        // Idling lets the list lay out its cards before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row.findViewById(R.id.shimmer_project_container).getVisibility());
        // The adapter holds three items, and the one at position 2 carries the view-all link used
        // at the end.
        assertEquals(3, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        assertEquals("Lake View Residency", ((TextView) card.findViewById(R.id.tv_project_title)).getText().toString());
        assertEquals("Gulshan, Dhaka", ((TextView) card.findViewById(R.id.tv_project_loc)).getText().toString());
        assertEquals("Under construction", ((TextView) card.findViewById(R.id.tv_completation_status)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.tv_project_area)).getText().toString().startsWith("1,200 - 1,850"));
        // no currency picked yet: the price is in the default one (BDT), which the bundled database holds
        assertEquals("BDT 85 Lakh - 1.4 Crore", ((TextView) card.findViewById(R.id.tv_price)).getText().toString());
        // the second project gives a lower bound only
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.tv_project_area)).getText().toString().startsWith("2,600 "));

        card.performClick();
        assertEquals("onProjectItemSelected", calls.get(0)[0]);
        // assertSame requires the tap to report the very model instance from the answer, not a
        // copy.
        assertSame(answer.getValue().get(0), calls.get(0)[1]);
        // findViewHolderForAdapterPosition returns null for positions not laid out, so the list
        // scrolls and idles first.
        list.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_view_all).performClick();
        assertEquals("onViewAllProjectsSelected", calls.get(1)[0]);
    }
}
