/*
 * Gives the account bindings' ids second names that read the module's BR class. Every value is
 * copied from BR, so renumbering BR changes these too. Several names share one id, which plain int
 * constants allow.
 */
package app.resources2;

/**
 * Binding variable ids of the account screens' bindings (the module's BR).
 */
public final class BindingIds {
    /**
     * all, _all and any below all hold BR._all, which is 0. Android data binding treats id 0 as a
     * change to every property.
     */
    public static final int all = BR._all;
    public static final int icon = BR.icon;
    public static final int _all = BR._all;
    public static final int title = BR.title;
    public static final int registerModel = BR.registerModel;
    public static final int languageEnum = BR.languageEnum;
    public static final int name = BR.name;
    public static final int nameErrorString = BR.nameErrorString;
    public static final int email = BR.email;
    public static final int emailErrorString = BR.emailErrorString;
    public static final int password = BR.password;
    public static final int passwordErrorString = BR.passwordErrorString;
    public static final int confirmPassword = BR.confirmPassword;
    public static final int confirmPasswordErrorString = BR.confirmPasswordErrorString;
    public static final int phoneNumber = BR.phoneNumber;
    public static final int phoneNumberErrorString = BR.phoneNumberErrorString;
    public static final int role = BR.role;
    public static final int roleErrorString = BR.roleErrorString;

    public static final int language = BR.language;
    public static final int model = BR.model;
    public static final int viewModel = BR.viewModel;
    /**
     * userInfo through emailField resolve to 271-275, the module's own ids above the shared range.
     * mobile and phone resolve to the shared 135 and 162.
     */
    public static final int userInfo = BR.userInfo;
    public static final int hintText = BR.hintText;
    public static final int errorText = BR.errorText;
    public static final int loginForm = BR.loginForm;
    public static final int emailField = BR.emailField;
    public static final int mobile = BR.mobile;
    public static final int phone = BR.phone;
    /** The error getters' properties (get...ErrorString) under the shorter names the bindings use. */
    public static final int nameError = BR.nameErrorString;
    /**
     * Each short name equals its ...ErrorString field. For example passwordError and
     * passwordErrorString are both 151, so notifying either updates the same binding.
     */
    public static final int passwordError = BR.passwordErrorString;
    public static final int mobileError = BR.mobileErrorString;
    public static final int phoneError = BR.phoneErrorString;
    public static final int emailError = BR.emailErrorString;
    public static final int any = BR._all;

    private BindingIds() {
    }
}
