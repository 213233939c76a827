/*
 * Maps the layout ids of the alert, favourites, saved search and recently viewed screens to their
 * binding classes. getDataBinder resolves an id to its layout name, checks that the root view's
 * tag is "layout/<name>_0", and then builds the matching binding. getLayoutId goes the other way,
 * from a tag back to an id. Both directions depend on layoutName, so a new layout must be added to
 * layoutName, to the id array in getLayoutId and to the branch chain. Multi-root layouts and BR id
 * names get null.
 */
package com.ixrotor.main.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

/**
 * The part of the app's data binding mapper (com.ixrotor.main.AppDataBinderMapper, not yet in the
 * build) that the email alert, favourites, saved tab and recently viewed screens use: each of their layouts, by its root tag, to the binding
 * class that mapper names for it.
 */
public class SavedBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id that layoutName does not know gives null, meaning this mapper has no binding for
        // it.
        String name = layoutName(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // Example: for fragment_email_alerts the expected tag is "layout/fragment_email_alerts_0".
        // Any other tag, including null, throws, because equals on a null argument is false.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_email_alerts) {
            return new FragmentEmailAlertsBinding(component, view);
        } else if (layoutId == R.layout.fragment_favourites || layoutId == R.layout.favourites_fragment_v2) {
            return new com.talrinia.browselisting.databinding.FragmentFavouritesBinding(component, view);
        } else if (layoutId == R.layout.row_manage_alert) {
            return new RowManageAlertBinding2(component, view);
        } else if (layoutId == R.layout.fragment_favourite_saved_searches) {
            return new FragmentFavouriteSavedSearchesBinding(component, view);
        } else if (layoutId == R.layout.tab_item_favourite_saved_searches) {
            return new TabTitleBinding(component, view);
        } else if (layoutId == R.layout.fragment_recently_viewed_properties) {
            return new RecentlyViewedBinding(component, view);
        } else if (layoutId == R.layout.fragment_saved_search || layoutId == R.layout.fragment_saved_search_v2
                || layoutId == R.layout.fragment_favourites_and_saved_search) {
            return new com.talrinia.browselisting.databinding.SavedSearchScreensBinding(component, view);
        }
        // Only a known layout that no branch above matched reaches this point. Checking layoutName
        // case by case, that is manage_alert_list_item alone.
        return new AlertItemBinding(component, view);
    }

    /**
     * Gives the name used inside the root view's tag for each owned layout id, and null for any
     * other id.
     */
    private static String layoutName(int layoutId) {
        if (layoutId == R.layout.fragment_email_alerts) return "fragment_email_alerts";
        if (layoutId == R.layout.row_manage_alert) return "row_manage_alert";
        if (layoutId == R.layout.manage_alert_list_item) return "manage_alert_list_item";
        if (layoutId == R.layout.fragment_favourites) return "fragment_favourites";
        if (layoutId == R.layout.favourites_fragment_v2) return "favourites_fragment_v2";
        if (layoutId == R.layout.fragment_favourite_saved_searches) return "fragment_favourite_saved_searches";
        if (layoutId == R.layout.tab_item_favourite_saved_searches) return "tab_item_favourite_saved_searches";
        if (layoutId == R.layout.fragment_recently_viewed_properties) return "fragment_recently_viewed_properties";
        if (layoutId == R.layout.fragment_saved_search) return "fragment_saved_search";
        if (layoutId == R.layout.fragment_saved_search_v2) return "fragment_saved_search_v2";
        if (layoutId == R.layout.fragment_favourites_and_saved_search) return "fragment_favourites_and_saved_search";
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not handled, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Scans the same eleven ids that layoutName knows and builds each expected tag to compare.
        // Example: "layout/row_manage_alert_0" returns R.layout.row_manage_alert.
        for (int layoutId : new int[]{R.layout.fragment_email_alerts, R.layout.row_manage_alert, R.layout.manage_alert_list_item,
                R.layout.fragment_favourites, R.layout.favourites_fragment_v2, R.layout.fragment_favourite_saved_searches,
                R.layout.tab_item_favourite_saved_searches, R.layout.fragment_recently_viewed_properties, R.layout.fragment_saved_search,
                R.layout.fragment_saved_search_v2, R.layout.fragment_favourites_and_saved_search}) {
            if (("layout/" + layoutName(layoutId) + "_0").equals(tag)) return layoutId;
        }
        // Zero means no owned layout matches. A null tag also ends here.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are named by this mapper.
        return null;
    }
}
