/*
 * Puts the recently viewed row inside a real activity so it has a window and a parent. It then
 * builds RecentlyViewedPropertyViewHolder with the repositories from the app component. Three
 * listings are bound with their view times. The checks cover the holder's reordered listing list,
 * the adapter's item count, and whether layout produces card views.
 */
package com.ixrotor.main.home.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.AppApplication;
import com.ixrotor.main.drawable.HomeSection;
import com.ixrotor.main.helpers.AreaUnitConstraints;
import com.ixrotor.main.injection.AppSyncComponent;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's recently viewed row: its layout binds through the app's data-binding mapper
 * (row_properties_lisitng_section to its binding), and the listings show newest viewed first.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewedPropertiesRowTest {

    @Test
    public void rowShowsItsTitleAndTheListingsNewestViewedFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Inflated without attaching and then added, so the row gets layout params from the
        // FrameLayout parent.
        View row = LayoutInflater.from(activity).inflate(R.layout.row_properties_lisitng_section, parent, false);
        parent.addView(row);
        AppSyncComponent appSync = AppApplication.getInstance().getAppSyncComponent();
        // The title must already be set once the holder is constructed, before any data is bound.
        RecentlyViewedPropertyViewHolder holder = new RecentlyViewedPropertyViewHolder(row, "Recently viewed",
                appSync.currencyRepository(), appSync.areaRepository(), new AreaUnitConstraints(), HomeSection.VIEW_PROPERTY_SECTION,
                new MapBoxStaticImageGeneratorBase(), null, new MultiLangMarginItemDecoration(16, 5, LanguageEnum.PRIMARY_LANGUAGE));
        assertEquals("Recently viewed", ((TextView) row.findViewById(R.id.tv_secction_title)).getText().toString());

        // A mutable ArrayList is passed instead of List.of's immutable list, so the holder is free
        // to reorder or change what it receives.
        List<PropertyInfo> listings = new ArrayList<>(List.of(listing("2001"), listing("2002"), listing("2003")));
        // The view times give the expected order. 2001 was viewed at 100, 2002 at 300 and 2003 at
        // 200. Newest first, that is 2002, 2003, 2001, the order asserted below.
        holder.bindData(listings, List.of(new RecentlyViewedProperty("2001", 100), new RecentlyViewedProperty("2002", 300),
                new RecentlyViewedProperty("2003", 200)));
        // Runs work the binding posted to the main looper before the holder's list and adapter are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("2002", "2003", "2001"), ids(holder.propertyInfos));
        assertEquals(3, holder.binding.recyclerViewPropertiesListing.getAdapter().getItemCount());
        // the row lays its cards out (the list has a layout manager): the first card shows
        row.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        row.layout(0, 0, 320, row.getMeasuredHeight());
        assertTrue(holder.binding.recyclerViewPropertiesListing.getChildCount() > 0);
    }

    /**
     * Only the external id is set. The recently viewed entries refer to listings by these same id
     * strings.
     */
    private static PropertyInfo listing(String id) {
        PropertyInfo listing = new PropertyInfo();
        listing.setExternalID(id);
        return listing;
    }

    /**
     * Keeps the listings' order, so the assertion compares sequences and not just contents.
     */
    private static List<String> ids(List<PropertyInfo> listings) {
        List<String> ids = new ArrayList<>();
        for (PropertyInfo listing : listings) {
            ids.add(listing.getExternalID());
        }
        return ids;
    }
}
