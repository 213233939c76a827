/*
 * Republishes layout ids from app.R.layout under the same names. Besides the spinner item layouts,
 * it covers the account activities, toolbars, dialogs and a progress overlay. Each constant copies
 * one R field.
 */
package app.resources2;

/**
 * Layout ids under the names the spinner adapters use.
 */
public final class LayoutRes {
    public static final int simple_spinner_item = app.R.layout.simple_spinner_item;
    public static final int spinner_item_view = app.R.layout.spinner_item_view;
    /**
     * The _revision_one layouts and the plain activity_login, activity_forgot_password and
     * activity_profile_settings are separate resources, and each constant points at only one of
     * them.
     */
    public static final int activity_forgot_password_revision_one = app.R.layout.activity_forgot_password_revision_one;
    public static final int activity_login_revision_one = app.R.layout.activity_login_revision_one;
    public static final int toolbar_with_back_btn = app.R.layout.toolbar_with_back_btn;

    public static final int activity_register = app.R.layout.activity_register;
    public static final int toolbar_with_title = app.R.layout.toolbar_with_title;
    public static final int user_roles_dialog = app.R.layout.user_roles_dialog;
    public static final int role_heading = app.R.layout.role_heading;
    public static final int role_item = app.R.layout.role_item;

    public static final int activity_profile_settings = app.R.layout.activity_profile_settings;
    public static final int enable_notifications_dialog = app.R.layout.enable_notifications_dialog;
    public static final int activity_social_login = app.R.layout.activity_social_login;

    public static final int activity_profile_settings_revision_one = app.R.layout.activity_profile_settings_revision_one;
    public static final int toolbar_with_title_and_back_btn_lower_case = app.R.layout.toolbar_with_title_and_back_btn_lower_case;
    public static final int activity_login = app.R.layout.activity_login;
    public static final int activity_forgot_password = app.R.layout.activity_forgot_password;
    public static final int toolbar_with_cross_btn = app.R.layout.toolbar_with_cross_btn;
    public static final int progressbar_transparent_bg = app.R.layout.progressbar_transparent_bg;
    /**
     * Never instantiated; the class only holds constants.
     */
    private LayoutRes() {
    }
}
