package app.resources2;

/**
 * Binding variable ids of the account screens' bindings (the module's BR).
 */
public final class BindingIds {
    public static final int all = BR._all;
    public static final int icon = BR.icon;

    private BindingIds() {
    }
}
