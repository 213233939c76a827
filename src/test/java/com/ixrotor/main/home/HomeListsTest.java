/*
 * Tests home's lists without a server. The More adapter built on AppConstants.moreItems must show
 * the guides group with three children and check only the highlighted group. The drawer item lists
 * from AppConstants.getDrawerItemList must vary by log-in state and plan. ServiceCardAdapter cards
 * must show an explore link or a description button and report the card on a tap.
 */
package com.ixrotor.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.adapters.MoreExpandableListAdapter;
import com.ixrotor.main.constants.AppConstants;
import com.ixrotor.main.home2.BlogDrawerItem2;
import com.ixrotor.main.home2.DrawerItem3;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.ixrotor.main.home2.BannerItem;
import com.talrinia.common.ui.CheckableLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Home's lists: the More tab's items (the app's own list, one group highlighted), the drawer's items
 * by log-in state, and the services cards (explore link or description button, a tap reporting the
 * card).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeListsTest {

    @Test
    public void moreListShowsTheAppsItemsAndHighlightsOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        MoreExpandableListAdapter adapter = new MoreExpandableListAdapter(activity, AppConstants.moreItems);
        // Finds the position of the first item named more_guides; get() throws
        // NoSuchElementException if there is none.
        int guides = AppConstants.moreItems.indexOf(AppConstants.moreItems.stream()
                .filter(item -> item.getName() == R.string.more_guides).findFirst().get());
        assertEquals(3, adapter.getChildrenCount(guides));

        adapter.setHighlightedGroupPosition(guides);
        // With a null convertView each call builds a fresh row, which reflects the highlight as it
        // stands now.
        View guidesRow = adapter.getGroupView(guides, false, null, parent);
        View firstRow = adapter.getGroupView(0, false, null, parent);
        // Only the highlighted group is checked, while group 0 stays unchecked.
        assertTrue(((CheckableLinearLayout) guidesRow.findViewById(R.id.more_item_parent)).isChecked());
        assertFalse(((CheckableLinearLayout) firstRow.findViewById(R.id.more_item_parent)).isChecked());
        assertEquals(activity.getString(R.string.more_guides),
                ((CheckedTextView) guidesRow.findViewById(R.id.item_text)).getText().toString());
        assertEquals(activity.getString(R.string.more_area_guides), ((CheckedTextView) adapter.getChildView(guides, 0, false,
                null, parent).findViewById(R.id.sub_item_text)).getText().toString());
    }

    @Test
    public void drawerItemsFollowTheLogInState() {
        List<BlogDrawerItem2> guest = AppConstants.getDrawerItemList(false, false, null, true);
        List<BlogDrawerItem2> free = AppConstants.getDrawerItemList(true, false, "free", true);
        // No item in the guest list requires a log-in.
        assertTrue(guest.stream().noneMatch(BlogDrawerItem2::getLoginRequired));
        // Logged in on the "free" plan, the list has exactly one more item than the guest list,
        // and that item is Logout at the end.
        assertEquals(guest.size() + 1, free.size());
        assertEquals(R.string.STR_LOGOUT, ((DrawerItem3) free.get(free.size() - 1)).getName());
        // The "Paid" plan returns the shared AppConstants.drawerItemList itself, as assertSame
        // checks.
        assertSame(AppConstants.drawerItemList, AppConstants.getDrawerItemList(true, false, "Paid", true));
        // With a null plan and the last flag false, the list has the same size as the free list.
        assertEquals(free.size(), AppConstants.getDrawerItemList(true, false, null, false).size());
    }

    @Test
    public void serviceCardShowsExploreOrButtonAndReportsTheTappedCard() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The last constructor flag differs between the cards: true on the first card, which shows
        // the explore link, and false on the second, which shows the description button.
        ArrayList<BannerItem> cards = new ArrayList<>(List.of(
                new BannerItem("Home loan", "Compare rates", R.color.service_card_home, "http://127.0.0.1/loan", "loan", 1, true),
                new BannerItem("Interior", "Design your home", R.color.service_card_home, "http://127.0.0.1/design", "design", 2, false)));
        List<Object> selected = new ArrayList<>();
        HomeScreenActionListener listener = (HomeScreenActionListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{HomeScreenActionListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onNewServiceSelected")) {
                        selected.add(args[0]);
                    }
                    return null;
                });
        ServiceCardAdapter adapter = new ServiceCardAdapter(cards, listener);
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        // Both holders are created with view type 0 and differ only in the card they are bound to.
        ServiceCardAdapter.ServiceCardViewHolder explore = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(explore, 0);
        ServiceCardAdapter.ServiceCardViewHolder button = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(button, 1);

        assertEquals(View.VISIBLE, explore.getTvClickNow().getVisibility());
        assertEquals(View.VISIBLE, explore.getTvServiceDesc().getVisibility());
        assertEquals(View.GONE, explore.getBtnServicesDes().getVisibility());
        assertEquals(View.GONE, button.getTvClickNow().getVisibility());
        assertEquals("Design your home", ((TextView) button.getBtnServicesDes()).getText().toString());
        explore.getTvClickNow().performClick();
        button.getBtnServicesDes().performClick();
        // List equality compares elements in order, so the explore tap must report the first card,
        // the button tap the second, and each exactly once.
        assertEquals(cards, selected);
    }
}
