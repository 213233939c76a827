/*
 * Resolves the three search layouts to a SearchScreenBinding in both directions. getDataBinder
 * checks the root's tag before building the binding, and getLayoutId maps a tag back to its
 * resource id. Multi-root views and BR name lookups are not supported and return null.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrinia.browselisting.R;

/** Maps the search screens' layouts, by their root tag, to SearchScreenBinding. */
public class SearchScreenBinderMapper extends DataBinderMapper {

    /**
     * Parallel arrays: LAYOUTS[i] is the name of resource IDS[i], so both must keep the same order
     * and length.
     */
    private static final String[] LAYOUTS = {"activity_filter_search", "fragment_search_result", "fragment_filter"};
    private static final int[] IDS = {R.layout.activity_filter_search, R.layout.fragment_search_result, R.layout.fragment_filter};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < IDS.length; i++) {
            if (IDS[i] == layoutId) {
                // The root must carry the tag "layout/<name>_0"; for example, fragment_filter
                // expects "layout/fragment_filter_0". Any other tag, null included, throws.
                if (!("layout/" + LAYOUTS[i] + "_0").equals(view.getTag())) {
                    throw new IllegalArgumentException("The tag for " + LAYOUTS[i] + " is invalid. Received: " + view.getTag());
                }
                return new SearchScreenBinding(component, view);
            }
        }
        // Null for any layout id that is not one of the three.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (("layout/" + LAYOUTS[i] + "_0").equals(tag)) {
                return IDS[i];
            }
        }
        // 0 when the tag matches none of the three names, a null tag included.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
