/*
 * Maps the account screens' layouts to their bindings for the data-binding runtime. The static
 * block fills two tables: one from layout resource id to a small local id (1 to 15), and one from
 * root tag to layout resource id. getDataBinder looks a layout up by resource id, checks the
 * inflated root's tag against that layout's name, and builds the binding class this table picks
 * for the local id. getLayoutId answers the reverse question from a tag. Only single-root layouts
 * are mapped, and no other mapper is pulled in.
 */
package app.auth;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.auth.databinding.EnableNotificationsDialogBinding;
import app.auth.databinding.ForgotPasswordBindingImpl;
import app.auth.databinding.IconToolbarBindingImpl;
import app.auth.databinding.LoginFormBindingImpl;
import app.auth.databinding.ProfileEditBindingImpl;
import app.auth.databinding.ListScreenBindingImpl;
import app.auth.databinding.ProfileSettingsBinding;
import app.auth.databinding.PasswordRecoveryBindingImpl;
import app.auth.databinding.RoleHeadingBinding;
import app.auth.databinding.RoleItemBinding;
import app.auth.databinding.SignUpBinding;
import app.auth.databinding.SocialLoginBinding;
import app.auth.databinding.ToolbarWithCrossBindingImpl;
import app.auth.databinding.ToolbarWithCrossBtnBindingImpl;
import app.auth.databinding.ToolbarWithBackBtnBindingImpl;
import app.resources2.LayoutRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The auth module's mapper: the account screens' layouts and their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 so that 0 can mean unmapped, because SparseIntArray.get gives 0 for a
     * missing key. Each local id must be unique and must have a case in one of getDataBinder's
     * switches, or its layout maps to nothing.
     */
    private static final int LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE = 1;
    private static final int LAYOUT_TOOLBARWITHBACKBTN = 2;
    private static final int LAYOUT_ACTIVITYREGISTER = 3;
    private static final int LAYOUT_TOOLBARWITHTITLE = 4;
    private static final int LAYOUT_USERROLESDIALOG = 5;
    private static final int LAYOUT_ROLEHEADING = 6;
    private static final int LAYOUT_ROLEITEM = 7;
    private static final int LAYOUT_ACTIVITYPROFILESETTINGS = 8;
    private static final int LAYOUT_ENABLENOTIFICATIONSDIALOG = 9;
    private static final int LAYOUT_ACTIVITYSOCIALLOGIN = 10;
    private static final int LAYOUT_ACTIVITYPROFILESETTINGSREVISIONONE = 11;
    private static final int LAYOUT_TOOLBARWITHTITLEANDBACKBTNLOWERCASE = 12;
    private static final int LAYOUT_ACTIVITYLOGIN = 13;
    private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 14;
    private static final int LAYOUT_TOOLBARWITHCROSSBTN = 15;

    /**
     * The capacity of 15 matches the fifteen local ids, and the array grows past it if more are
     * added.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);
    /**
     * Maps a tag to a layout resource id for getLayoutId. Tags have the form layout/<name>_0.
     */
    private static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

    static {
        // These two layouts are entered by hand with the same effect as add. getDataBinder checks
        // their tags against literals rather than through the resource name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.activity_forgot_password_revision_one, LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutRes.toolbar_with_back_btn, LAYOUT_TOOLBARWITHBACKBTN);
        LAYOUT_IDS_BY_TAG.put("layout/activity_forgot_password_revision_one_0", LayoutRes.activity_forgot_password_revision_one);
        LAYOUT_IDS_BY_TAG.put("layout/toolbar_with_back_btn_0", LayoutRes.toolbar_with_back_btn);
        add(LayoutRes.activity_register, LAYOUT_ACTIVITYREGISTER, "layout/activity_register_0");
        add(LayoutRes.toolbar_with_title, LAYOUT_TOOLBARWITHTITLE, "layout/toolbar_with_title_0");
        add(LayoutRes.user_roles_dialog, LAYOUT_USERROLESDIALOG, "layout/user_roles_dialog_0");
        add(LayoutRes.role_heading, LAYOUT_ROLEHEADING, "layout/role_heading_0");
        add(LayoutRes.role_item, LAYOUT_ROLEITEM, "layout/role_item_0");
        add(LayoutRes.activity_profile_settings, LAYOUT_ACTIVITYPROFILESETTINGS, "layout/activity_profile_settings_0");
        add(LayoutRes.activity_social_login, LAYOUT_ACTIVITYSOCIALLOGIN, "layout/activity_social_login_0");
        add(LayoutRes.enable_notifications_dialog, LAYOUT_ENABLENOTIFICATIONSDIALOG, "layout/enable_notifications_dialog_0");
        add(LayoutRes.activity_profile_settings_revision_one, LAYOUT_ACTIVITYPROFILESETTINGSREVISIONONE,
                "layout/activity_profile_settings_revision_one_0");
        add(LayoutRes.toolbar_with_title_and_back_btn_lower_case, LAYOUT_TOOLBARWITHTITLEANDBACKBTNLOWERCASE,
                "layout/toolbar_with_title_and_back_btn_lower_case_0");
        add(LayoutRes.activity_login, LAYOUT_ACTIVITYLOGIN, "layout/activity_login_0");
        add(LayoutRes.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD, "layout/activity_forgot_password_0");
        add(LayoutRes.toolbar_with_cross_btn, LAYOUT_TOOLBARWITHCROSSBTN, "layout/toolbar_with_cross_btn_0");
    }

    /**
     * Enters one layout in both tables. A layout id added twice keeps the last local id, and a tag
     * added twice keeps the last layout id.
     */
    private static void add(int layoutId, int localId, String tag) {
        INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, localId);
        LAYOUT_IDS_BY_TAG.put(tag, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // This is 0 when the layout isn't one of these, and the method then returns null, telling
        // the caller that this mapper has no binding for it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // A root without a tag can't be matched to a layout, so it fails at once instead of
            // returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case here returns or throws. Any other local id falls through to the general
            // tag check below.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYFORGOTPASSWORDREVISIONONE:
                    if ("layout/activity_forgot_password_revision_one_0".equals(tag)) {
                        return new PasswordRecoveryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password_revision_one is invalid. Received: " + tag);
                case LAYOUT_TOOLBARWITHBACKBTN:
                    if ("layout/toolbar_with_back_btn_0".equals(tag)) {
                        return new ToolbarWithBackBtnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_with_back_btn is invalid. Received: " + tag);
            }
            // Example: the layout id of activity_login gives the entry name activity_login, so the
            // tag must be exactly layout/activity_login_0. Any other tag, such as one ending in
            // _1, is refused with an exception, not with null.
            if (!tag.equals("layout/" + view.getResources().getResourceEntryName(layoutId) + "_0")) {
                throw new IllegalArgumentException("The tag for " + view.getResources().getResourceEntryName(layoutId)
                        + " is invalid. Received: " + tag);
            }
            // Every local id from 3 to 15 has a case here, so once the tag matches, a binding is
            // always returned. This table, not the class name, fixes which binding each layout
            // gets.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYREGISTER:
                    return new SignUpBinding(component, view);
                case LAYOUT_TOOLBARWITHTITLE:
                    return new ToolbarWithCrossBindingImpl(component, view);
                case LAYOUT_USERROLESDIALOG:
                    return new ListScreenBindingImpl(component, view);
                case LAYOUT_ROLEHEADING:
                    return new RoleHeadingBinding(component, view);
                case LAYOUT_ROLEITEM:
                    return new RoleItemBinding(component, view);
                case LAYOUT_ACTIVITYPROFILESETTINGS:
                    return new ProfileSettingsBinding(component, view);
                case LAYOUT_ACTIVITYSOCIALLOGIN:
                    return new SocialLoginBinding(component, view);
                case LAYOUT_ENABLENOTIFICATIONSDIALOG:
                    return new EnableNotificationsDialogBinding(component, view);
                case LAYOUT_ACTIVITYPROFILESETTINGSREVISIONONE:
                    return new ProfileEditBindingImpl(component, view);
                case LAYOUT_TOOLBARWITHTITLEANDBACKBTNLOWERCASE:
                    return new IconToolbarBindingImpl(component, view);
                case LAYOUT_ACTIVITYLOGIN:
                    return new LoginFormBindingImpl(component, view);
                case LAYOUT_ACTIVITYFORGOTPASSWORD:
                    return new ForgotPasswordBindingImpl(component, view);
                case LAYOUT_TOOLBARWITHCROSSBTN:
                    return new ToolbarWithCrossBtnBindingImpl(component, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts whose root is several views aren't mapped here, so this always gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, meaning no layout.
        Integer id = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No variable names are kept, so every id converts to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns a new empty list, since this mapper pulls in no other mappers.
        return new ArrayList<>();
    }
}
