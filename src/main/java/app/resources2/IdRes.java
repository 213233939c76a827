/*
 * Republishes view ids from app.R.id under the same names for the account screens. Each constant
 * copies one R.id field, so removing an id from the resources makes this class fail to compile
 * before any screen uses it.
 */
package app.resources2;

import app.R;

/**
 * View ids of the account screens, under the names the screens and their bindings use.
 */
public final class IdRes {
    /**
     * These count as compile-time constants only when the R.id fields do. Whether they can be
     * switch case labels therefore depends on how R is generated, not on this class.
     */
    public static final int email_et = R.id.email_et;
    /**
     * email_textinput_et and email_textinput further down are separate ids. Use the one the layout
     * in question declares.
     */
    public static final int email_textinput_et = R.id.email_textinput_et;
    public static final int fb_login_btn = R.id.fb_login_btn;
    public static final int forgot_pass_tv = R.id.forgot_pass_tv;
    public static final int guidelineTop = R.id.guidelineTop;
    /**
     * lytSignup, lytSignIn and lytLogin name different resources. Distinct resource names get
     * distinct values, so they cannot stand in for one another.
     */
    public static final int lytSignup = R.id.lytSignup;
    /**
     * lyt_login and lytLogin below are two different ids, despite the similar spelling.
     */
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

    public static final int positive_button = R.id.positive_button;
    public static final int negative_button = R.id.negative_button;
    public static final int recommender_switch = R.id.recommender_switch;
    public static final int update_btn = R.id.update_btn;
    public static final int scrollView2 = R.id.scrollView2;
    public static final int settings_parent = R.id.settings_parent;
    public static final int guideline_left_margin = R.id.guideline_left_margin;
    public static final int guideline_right_margin = R.id.guideline_right_margin;
    public static final int tv_currency_heading = R.id.tv_currency_heading;
    public static final int tv_area_heading = R.id.tv_area_heading;
    public static final int tv_language_heading = R.id.tv_language_heading;
    public static final int email_textinput = R.id.email_textinput;
    public static final int tvMobileHeading = R.id.tvMobileHeading;
    public static final int tv_recommend_heading = R.id.tv_recommend_heading;
    public static final int tv_recommend_desp = R.id.tv_recommend_desp;
    public static final int group_logged_in = R.id.group_logged_in;
    public static final int snackbar = R.id.snackbar;
    public static final int view_pager = R.id.view_pager;
    public static final int layout_dots = R.id.layout_dots;
    public static final int signupWithEmail = R.id.signupWithEmail;
    public static final int lytLogin = R.id.lytLogin;

    public static final int currency_inputlayout = R.id.currency_inputlayout;
    public static final int currency_et = R.id.currency_et;
    public static final int area_unit_input = R.id.area_unit_input;
    public static final int area_unit_et = R.id.area_unit_et;
    public static final int language_inputlayout = R.id.language_inputlayout;
    public static final int language_et = R.id.language_et;
    public static final int forgot_pass_parent = R.id.forgot_pass_parent;
    public static final int login_screen_parent = R.id.login_screen_parent;
    public static final int cancel_iv = R.id.cancel_iv;
    public static final int tv_welcome = R.id.tv_welcome;
    public static final int textView12 = R.id.textView12;
    public static final int signup_tv = R.id.signup_tv;
    public static final int name_textinput_et = R.id.name_textinput_et;
    public static final int tv_required_feilds_text = R.id.tv_required_feilds_text;
    public static final int lytSignIn = R.id.lytSignIn;
    public static final int gm_login_btn = R.id.gm_login_btn;
    public static final int textView13 = R.id.textView13;
    public static final int textView14 = R.id.textView14;
    public static final int txt_signup = R.id.txt_signup;
    public static final int name_et = R.id.name_et;
    public static final int phone_textinput = R.id.phone_textinput;
    /**
     * Only constants live here, so the constructor is private and never called.
     */
    private IdRes() {
    }
}
