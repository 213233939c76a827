/*
 * Opens the agent's listing screens inside FragmentHostActivity, whose inner intent names the
 * fragment to host, against a local backend with agent 501 logged in. The first test taps edit on
 * a listing and reads the started-for-result intent. The second opens the holder fragment with the
 * drafts label as ARG_TYPE and checks its tabs and first page. The third opens the deactivate
 * sheet, then recreates the activity. Each test logs in again and waits on views or started
 * activities through PropertyTestSupport.await.
 */
package com.ixrotor.main.property;

import static com.ixrotor.main.property.PropertyTestSupport.await;
import static com.ixrotor.main.property.PropertyTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.FragmentHostActivity;
import com.ixrotor.main.modules.propertymanagement.ui.activity.AddPropertyActivityApp;
import com.ixrotor.main.modules.propertymanagement.ui.fragment.AdManagementFragment;
import com.ixrotor.main.modules.propertymanagement.ui.fragment.MyPropertiesHolderFragment;
import com.talrinia.pm.ui.addimages.AdManagementFragment2;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.pm.ui.activity.AddPropertyActivityBase;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's my-properties list (AdManagementFragment on AdManagementViewModel): the agent's
 * listings, and editing one opens the app's form with it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMyPropertiesTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        BackendServer.stop();
    }

    @Test
    public void editFromTheListOpensTheAppsFormWithTheListing() throws Exception {
        login("501");
        // The hosted fragment is chosen by the class name set on the inner intent.
        Activity screen = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intentFor(AppApplication.getInstance(),
                new Intent().setClassName(AppApplication.getInstance(), AdManagementFragment.class.getName()))).setup().get();
        // Listings load from the backend asynchronously; the edit button exists only once a row is
        // shown.
        await(() -> screen.findViewById(R.id.btn_edit_property) != null);
        screen.findViewById(R.id.btn_edit_property).performClick();
        // peek leaves the intent queued, so getNextStartedActivityForResult below still returns
        // it.
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult form = shadowOf(screen).getNextStartedActivityForResult();
        // Edit opens the app's own form subclass, flagged as an edit and carrying listing 7001 as
        // the PropertyInfoApi6 parcelable extra.
        assertEquals(AddPropertyActivityApp.class.getName(), form.intent.getComponent().getClassName());
        assertTrue(form.intent.getBooleanExtra(AddPropertyActivityBase.IS_PROPERTY_EDIT, false));
        assertEquals("7001", ((PropertyInfoApi6) form.intent.getParcelableExtra("PropertyInfoApi6")).getPropertyId());
    }

    @Test
    public void holderOpensOnTheDraftsTabWithTheUploadedTabBeside() throws Exception {
        login("501");
        Activity screen = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intentFor(AppApplication.getInstance(),
                new Intent().setClassName(AppApplication.getInstance(), MyPropertiesHolderFragment.class.getName())
                        .putExtra(MyPropertiesHolderFragment.ARG_TYPE, AppApplication.getInstance().getString(R.string.STR_DRAFTS_SMALL))))
                .setup().get();
        await(() -> screen.findViewById(R.id.btn_edit_property) != null);
        MyPropertiesHolderFragment holder = (MyPropertiesHolderFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentById(android.R.id.custom);
        // The drafts label passed as ARG_TYPE makes the holder open on page 0.
        assertEquals(0, holder.getSelectedPageIndex());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals("Drafts", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_title)).getText().toString());
        assertEquals("Uploaded", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab_title)).getText().toString());
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id. f0 is the drafts
        // page, and its PAGE_TYPE_KEY argument holds DRAFT_PROPERTIES.
        AdManagementFragment drafts = (AdManagementFragment) holder.getChildFragmentManager().findFragmentByTag("f0");
        assertEquals(AdManagementFragment2.PropertyListType.DRAFT_PROPERTIES.toString(), drafts.getArguments().getString(AdManagementFragment2.PAGE_TYPE_KEY));
    }

    @Test
    public void theDeactivateSheetClosesWhenTheScreenIsRecreated() throws Exception {
        login("501");
        ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intentFor(AppApplication.getInstance(),
                new Intent().setClassName(AppApplication.getInstance(), AdManagementFragment.class.getName()))).setup();
        await(() -> controller.get().findViewById(R.id.btn_deactivate_property) != null);
        controller.get().findViewById(R.id.btn_deactivate_property).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a child fragment of the hosted page, looked up by its tag.
        assertNotNull(page(controller).getChildFragmentManager().findFragmentByTag("deleteBottomSheetFragment"));

        // recreate destroys and rebuilds the activity. The check is that the new page has no sheet
        // restored.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page(controller).getChildFragmentManager().findFragmentByTag("deleteBottomSheetFragment"));
    }

    /**
     * Returns the fragment hosted in android.R.id.custom. It is read afresh on each call because
     * recreate replaces the instance.
     */
    private static Fragment page(ActivityController<FragmentHostActivity> controller) {
        return controller.get().getSupportFragmentManager().findFragmentById(android.R.id.custom);
    }
}
