package com.ixrotor.main.property;

import static com.ixrotor.main.property.PropertyTestSupport.await;
import static com.ixrotor.main.property.PropertyTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.host.FragmentHostActivity;
import com.ixrotor.main.modules.propertymanagement.ui.activity.AddPropertyActivityApp;
import com.ixrotor.main.modules.propertymanagement.ui.fragment.AdManagementFragment;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.pm.ui.activity.AddPropertyActivityBase;

import backend.BackendServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        Activity screen = Robolectric.buildActivity(FragmentHostActivity.class, FragmentHostActivity.intentFor(AppApplication.getInstance(),
                new Intent().setClassName(AppApplication.getInstance(), AdManagementFragment.class.getName()))).setup().get();
        await(() -> screen.findViewById(R.id.btn_edit_property) != null);
        screen.findViewById(R.id.btn_edit_property).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult form = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddPropertyActivityApp.class.getName(), form.intent.getComponent().getClassName());
        assertTrue(form.intent.getBooleanExtra(AddPropertyActivityBase.IS_PROPERTY_EDIT, false));
        assertEquals("7001", ((PropertyInfoApi6) form.intent.getParcelableExtra("PropertyInfoApi6")).getPropertyId());
    }
}
