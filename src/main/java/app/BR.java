package app;

/**
 * The data-binding ids of the app module's bindable properties that its bindings set (the zone
 * factor's amount, mode and rate), numbered after the other modules' ids.
 */
public class BR {
    public static final int _all = 0;
    public static final int amount = 261;
    public static final int mode = 262;
    public static final int rate = 263;
}
