/*
 * The static block fills three tables once: layout id to expected root tag, tag back to layout id,
 * and tag to a constructor reference. getDataBinder looks up the tag for a layout id, checks that
 * the inflated root carries exactly that tag, then builds the binding through the stored
 * constructor. Layouts or tags missing from the tables give null or 0.
 */
package com.talrinia.pm.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The property-management module's data binding mapper: its layouts, by their root tag, to their
 * binding classes.
 */
public class PropertyBinderMapper extends DataBinderMapper {

    /**
     * Lets each table entry hold a binding class's two-argument constructor as a method reference.
     */
    private interface Constructor {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    private static final Map<String, Constructor> BINDINGS = new HashMap<>();

    /**
     * Registers one layout under the tag "layout/" + name + "_0" in all three tables, so
     * fragment_quota becomes "layout/fragment_quota_0".
     */
    private static void put(int layout, String name, Constructor constructor) {
        LAYOUT_TAGS.put(layout, "layout/" + name + "_0");
        LAYOUT_IDS.put("layout/" + name + "_0", layout);
        BINDINGS.put("layout/" + name + "_0", constructor);
    }

    static {
        put(R.layout.fragment_ad_management, "fragment_ad_management", FragmentAdManagementBinding::new);
        put(R.layout.activity_add_property, "activity_add_property", app.binding.AddPropertyBinding::new);
        put(R.layout.fragment_add_images, "fragment_add_images", FragmentAddImagesBinding::new);
        put(R.layout.dialog_add_image, "dialog_add_image", app.core.resources.databinding.DialogAddImageBinding::new);
        put(R.layout.view_progressbar_with_message, "view_progressbar_with_message", app.binding.ViewProgressbarWithMessageBinding::new);
        put(R.layout.fragment_my_properties_holder, "fragment_my_properties_holder", FragmentMyPropertiesHolderBinding::new);
        put(R.layout.fragment_quota, "fragment_quota", com.ixrotor.main.binding.FragmentQuotaBinding::new);
        put(R.layout.row_zonefactor_item, "row_zonefactor_item", com.ixrotor.main.binding.RowZonefactorItemBinding2::new);
        put(R.layout.add_property_card_view, "add_property_card_view", com.ixrotor.main.binding.AddPropertyItemBinding::new);
        put(R.layout.activity_static_information_page, "activity_static_information_page", com.ixrotor.main.binding.ActivityStaticInformationPageBinding2::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String expected = LAYOUT_TAGS.get(layoutId);
        if (expected == null) {
            return null;
        }
        Object tag = view.getTag();
        // A root without that exact tag is refused with an exception rather than bound to the
        // wrong class, and so is a root whose tag a binding constructor has already cleared to
        // null.
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        return BINDINGS.get(expected).create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layout = LAYOUT_IDS.get(tag);
        // 0 marks an unknown tag.
        return layout == null ? 0 : layout;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable names are registered, so no id converts to a name.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
