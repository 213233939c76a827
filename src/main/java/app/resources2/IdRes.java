package app.resources2;

import app.R;

/**
 * View ids of the account screens, under the names the screens and their bindings use.
 */
public final class IdRes {
    public static final int email_et = R.id.email_et;
    public static final int email_textinput_et = R.id.email_textinput_et;
    public static final int fb_login_btn = R.id.fb_login_btn;
    public static final int forgot_pass_tv = R.id.forgot_pass_tv;
    public static final int guidelineTop = R.id.guidelineTop;
    public static final int lytSignup = R.id.lytSignup;
    public static final int lyt_login = R.id.lyt_login;
    public static final int parent_view = R.id.parent_view;
    public static final int password_container_et = R.id.password_container_et;
    public static final int password_et = R.id.password_et;
    public static final int send_btn = R.id.send_btn;
    public static final int signin_btn = R.id.signin_btn;
    public static final int tv_forgot_password_intro = R.id.tv_forgot_password_intro;
    public static final int tv_heading = R.id.tv_heading;

    public static final int loader = R.id.loader;
    public static final int linearLayout1 = R.id.linearLayout1;
    public static final int create_acc_btn = R.id.create_acc_btn;
    public static final int btn_done = R.id.btn_done;
    public static final int role_container = R.id.role_container;

    private IdRes() {
    }
}
