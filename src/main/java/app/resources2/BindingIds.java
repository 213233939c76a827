package app.resources2;

/**
 * Binding variable ids of the account screens' bindings (the module's BR).
 */
public final class BindingIds {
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

    private BindingIds() {
    }
}
