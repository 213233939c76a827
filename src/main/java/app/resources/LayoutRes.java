package app.resources;

import app.R;

/**
 * Layouts of the my-properties holder, under the names it uses.
 */
public final class LayoutRes {
    public static final int fragment_my_properties_holder = R.layout.fragment_my_properties_holder;
    public static final int tab_item_my_properties = R.layout.tab_item_my_properties;

    private LayoutRes() {
    }
}
