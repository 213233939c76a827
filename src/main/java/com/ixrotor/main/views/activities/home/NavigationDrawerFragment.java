/*
 * Builds the home drawer list from the session's log-in state and routes taps to the hosting
 * activity. onCreateView inflates drawer_home and gets DrawerViewModelRevision2 from the app's
 * factory. It then wires group and child clicks and fills the list. The host calls setUp to join
 * the DrawerLayout and toolbar. resetAdapter replaces drawerItemList and drawerListAdapter
 * together, so a tapped group position indexes the list the adapter shows.
 */
package com.ixrotor.main.views.activities.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.adapters.DrawerListAdapter;
import com.ixrotor.main.binding.NavigationDrawerBinding;
import com.ixrotor.main.constants.AppConstants;
import com.ixrotor.main.core.UserSessionManager;
import com.ixrotor.main.home2.BlogDrawerItem2;
import com.ixrotor.main.home2.DrawerItem2;
import com.ixrotor.main.home2.DrawerItem3;
import com.ixrotor.main.home2.DrawerViewModelRevision2;

import java.util.List;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * The home screen's navigation drawer (drawer_home): the user's name or the log-in button, and the
 * drawer items for the log-in state (AppConstants.getDrawerItemList); a tapped item is handed to
 * the host (NavigationCallbacks) with its title's string id, and the drawer closes.
 */
public class NavigationDrawerFragment extends Fragment {

    /** The host, told which drawer item was tapped. */
    public interface NavigationCallbacks {
        void onNavigationDrawerItemSelected(int item, String data);
    }

    NavigationDrawerBinding binding;
    DrawerListAdapter drawerListAdapter;
    List<BlogDrawerItem2> drawerItemList;

    private NavigationCallbacks callbacks;
    private DrawerLayout drawerLayout;
    private View fragmentContainerView;
    private DrawerViewModelRevision2 viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement NavigationCallbacks, callbacks stays null and taps only
        // close the drawer.
        if (context instanceof NavigationCallbacks) {
            callbacks = (NavigationCallbacks) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.drawer_home, container, false);
        // Scoped to this fragment so it survives configuration changes; it must exist before
        // resetAdapter below reads the session from it.
        viewModel = new ViewModelProvider(this, AppApplication.getInstance().getViewModelFactory()).get(DrawerViewModelRevision2.class);
        binding.drawerList.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            BlogDrawerItem2 item = drawerItemList.get(groupPosition);
            // Groups that are not DrawerItem3 consume the click, so they neither expand nor report
            // anything.
            if (!(item instanceof DrawerItem3)) {
                return true;
            }
            // Returning false leaves the default handling, which expands or collapses a group that
            // has children.
            if (item.getItems() != null && !item.getItems().isEmpty()) {
                return false;
            }
            drawerListAdapter.setItemChecked(groupPosition, true);
            selectItem(((DrawerItem3) item).getName());
            return true;
        });
        binding.drawerList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            DrawerItem2 child = drawerListAdapter.getChild(groupPosition, childPosition);
            selectItem(child.getName());
            return true;
        });
        // The listeners read drawerItemList only at tap time, so setting them before the list
        // exists is fine.
        resetAdapter();
        return binding.getRoot();
    }

    private void selectItem(int name) {
        // Both views come from setUp; before it runs the drawer is not closed here, but the host
        // is still told.
        if (drawerLayout != null && fragmentContainerView != null) {
            drawerLayout.closeDrawer(fragmentContainerView);
        }
        if (callbacks != null) {
            // This fragment always sends null data; only the item's string id matters.
            callbacks.onNavigationDrawerItemSelected(name, null);
        }
    }

    /** Joins the drawer to the home screen's drawer layout, with the toolbar's drawer button. */
    public void setUp(View fragmentContainerView, Toolbar toolbar, DrawerLayout drawerLayout) {
        this.fragmentContainerView = fragmentContainerView;
        this.drawerLayout = drawerLayout;
        // The toggle puts the drawer button on the toolbar and opens and closes the drawer.
        // syncState matches the icon to the current open state. requireActivity throws if the
        // fragment is not attached.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(requireActivity(), drawerLayout, toolbar,
                R.string.drawer_open_home2, R.string.drawer_close_home2);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    /** Lists the drawer items again for the current log-in state, the first one checked. */
    public void resetAdapter() {
        UserSessionManager session = viewModel.getAppUserManager();
        boolean loggedIn = session.isUserLoggedIn();
        // A logged-out user or one without a profile gets an empty user type, so getDrawerItemList
        // is not handed null here.
        String userType = loggedIn && session.getLoginUser().getProfile() != null ? session.getLoginUser().getProfile().getStatus() : null;
        drawerItemList = AppConstants.getDrawerItemList(loggedIn, false, userType == null ? "" : userType, true);
        drawerListAdapter = new DrawerListAdapter(requireActivity(), drawerItemList, loggedIn);
        binding.drawerList.setAdapter(drawerListAdapter);
    }

    /** The guide that points a user with a listing at the drawer's items once; dismissing it ends it. */
    public void showTapTarget() {
        // Read once when the prompt is built, so the flag is cleared for the user who saw the
        // prompt even if the session changes before it is dismissed.
        String userId = viewModel.getAppUserManager().getUserId();
        new MaterialTapTargetPrompt.Builder(requireActivity())
                .setTarget(binding.drawerList)
                .setPrimaryText(R.string.drawer_guide_title_home2)
                .setSecondaryText(R.string.drawer_guide_text_home2)
                .setPromptStateChangeListener((prompt, state) -> {
                    // Dismissing and tapping the target both count as seen; any other state leaves
                    // the flag unchanged.
                    if (state == MaterialTapTargetPrompt.STATE_DISMISSED || state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED) {
                        viewModel.getPreferenceHandler().setHomeTapTarget(userId, false);
                    }
                })
                .show();
    }

    /**
     * Null until setUp has run.
     */
    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }
}
