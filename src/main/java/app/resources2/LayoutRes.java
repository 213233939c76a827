package app.resources2;

/**
 * Layout ids under the names the spinner adapters use.
 */
public final class LayoutRes {
    public static final int simple_spinner_item = app.R.layout.simple_spinner_item;
    public static final int spinner_item_view = app.R.layout.spinner_item_view;

    private LayoutRes() {
    }
}
