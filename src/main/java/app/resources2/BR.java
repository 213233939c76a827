package app.resources2;

/**
 * The data-binding ids of the app.resources2 module's bindable properties: the same numbers as the
 * other modules' BR classes (com.talrinia.networking.BR), for the names this module's code uses.
 */
public class BR {
    public static final int _all = 0;
    public static final int confirmPassword = 30;
    public static final int email = 55;
    public static final int icon = 74;
    public static final int name = 140;
    public static final int password = 150;
    public static final int phoneNumber = 164;
    public static final int role = 206;
    public static final int confirmPasswordErrorString = 31;
    public static final int emailErrorString = 57;
    public static final int languageEnum = 109;
    public static final int nameErrorString = 141;
    public static final int passwordErrorString = 151;
    public static final int phoneNumberErrorString = 165;
    public static final int roleErrorString = 207;
    public static final int title = 239;
    /** Not among the shared ids (0-260): the register form binding's own variable. */
    public static final int registerModel = 261;
    public static final int area = 10;
    public static final int mobile = 135;
    public static final int phone = 162;
    public static final int selectedLanguage = 215;
    public static final int userDataInfo = 247;
    /** Not among the shared ids: the profile settings binding's own variables and properties. */
    public static final int areaAdapter = 262;
    public static final int currencyAdapter = 263;
    public static final int languageAdapter = 264;
    public static final int recommenderEnabled = 265;
    public static final int loggedIn = 266;
    public static final int languageCode = 267;
    public static final int profile = 268;
    public static final int phoneMobile = 269;
    public static final int currency = 270;
    public static final int language = 108;
    public static final int mobileErrorString = 136;
    public static final int model = 137;
    public static final int phoneErrorString = 163;
    public static final int viewModel = 255;
    /** Not among the shared ids: the profile edit, log-in form and forgot-password bindings' own variables. */
    public static final int userInfo = 271;
    public static final int hintText = 272;
    public static final int errorText = 273;
    public static final int loginForm = 274;
    public static final int emailField = 275;
}
