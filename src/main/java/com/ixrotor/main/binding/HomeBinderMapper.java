/*
 * Turns a layout id and its inflated root into the matching binding for thirteen layouts. It uses
 * two maps keyed by layout id that the static block fills together: one holds the layout's name
 * and the other a constructor reference. getDataBinder checks the root's tag against that name
 * before building, and getLayoutId maps a tag back to its id. Unlisted layouts, and layouts
 * inflated as several root views, get null.
 */
package com.ixrotor.main.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The part of the app's data binding mapper (com.ixrotor.main.AppDataBinderMapper, not yet in the
 * build) that the start and home screens use: each of their layouts, by its root tag, to the
 * binding class that mapper names for it.
 */
public class HomeBinderMapper extends DataBinderMapper {

    private static final Map<Integer, String> NAMES = new HashMap<>();
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();

    /**
     * Writes both maps under the same key so they stay in step; adding an id a second time
     * replaces both its earlier name and its constructor.
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        NAMES.put(layoutId, name);
        BINDINGS.put(layoutId, binding);
    }

    static {
        add(R.layout.activity_splash, "activity_splash", SplashBinding::new);
        add(R.layout.activity_home, "activity_home", ActivityHomeBinding::new);
        add(R.layout.app_bar_home, "app_bar_home", AppBarHomeBinding::new);
        add(R.layout.content_home, "content_home", ContentHomeBinding2::new);
        add(R.layout.drawer_home, "drawer_home", DrawerHomeBinding::new);
        add(R.layout.nav_header_home, "nav_header_home", LoginNameBinding::new);
        add(R.layout.layout_drawer_item, "layout_drawer_item", DrawerItemBinding3::new);
        add(R.layout.layout_drawer_sub_item, "layout_drawer_sub_item", DrawerItemBinding4::new);
        add(R.layout.layout_drawer_custom_item, "layout_drawer_custom_item", DrawerItemBinding2::new);
        add(R.layout.row_recent_searches, "row_recent_searches", RowRecentSearchesBinding2::new);
        add(R.layout.row_recent_searches_section, "row_recent_searches_section", RecentSearchesBinding::new);
        add(R.layout.fragment_home_revision_2, "fragment_home_revision_2", HomeBinding::new);
        add(R.layout.fragment_more, "fragment_more", MoreItemsBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        // The tag must read layout/<name>_0; for activity_home that is layout/activity_home_0. Any
        // other value, null included, throws rather than building a binding on the wrong tree.
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        return BINDINGS.get(layoutId).apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every layout, so inflation with several root views gets no binding from
        // this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan that compares the same layout/<name>_0 form: layout/fragment_more_0 returns
        // R.layout.fragment_more, and a tag that matches nothing falls through to 0.
        for (Map.Entry<Integer, String> entry : NAMES.entrySet()) {
            if (("layout/" + entry.getValue() + "_0").equals(tag)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper knows no variable names, so every id maps to null.
        return null;
    }
}
