/*
 * Maps the three selection dialog layouts to their binding constructors. A static block fills
 * NAMES with each layout's name and BINDINGS with its constructor, both through add and both keyed
 * by layout id. getDataBinder rebuilds the expected tag "layout/<name>_0" from the name and checks
 * it against the inflated view's tag. getLayoutId scans NAMES for a tag match.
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
 * build) that the list-your-property selection dialogs use: each of their layouts, by its root tag,
 * to the binding class that mapper names for it.
 */
public class FilterBinderMapper extends DataBinderMapper {

    private static final Map<Integer, String> NAMES = new HashMap<>();
    /**
     * BiFunction fits constructor references such as TitleDialogBinding::new, which take the
     * component and the root view.
     */
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();

    /**
     * Writes both maps under the same id. A repeated id overwrites the earlier name and
     * constructor.
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        NAMES.put(layoutId, name);
        BINDINGS.put(layoutId, binding);
    }

    static {
        add(R.layout.list_your_property_dialog, "list_your_property_dialog", TitleDialogBinding::new);
        add(R.layout.location_dialog, "location_dialog", LocationDialogBinding::new);
        add(R.layout.property_type_dialog, "property_type_dialog", PropertyTypeBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that was never added returns null.
        String name = NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // location_dialog, for example, expects "layout/location_dialog_0". A null tag or another
        // layout's tag throws, and the message shows the bare name rather than the full tag.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // add fills BINDINGS under every id it puts in NAMES, so this lookup finds a constructor.
        return BINDINGS.get(layoutId).apply(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every request with several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A linear scan over the three entries. The names are distinct, so at most one entry
        // matches, and an unknown or null tag falls through to 0.
        for (Map.Entry<Integer, String> entry : NAMES.entrySet()) {
            if (("layout/" + entry.getValue() + "_0").equals(tag)) {
                return entry.getKey();
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
