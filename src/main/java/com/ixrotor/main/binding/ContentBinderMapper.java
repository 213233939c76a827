/*
 * Maps each content-screen layout resource id to its expected root tag and to a constructor for
 * its binding class, so data binding can build a binding for an inflated view. A static block
 * fills three lookup tables through put, which builds each tag as "layout/" + name + "_0".
 * getDataBinder checks the view's tag against that string before calling the constructor, and
 * getLayoutId maps a tag back to its id. Requests for several root views, BR names and dependent
 * mappers are answered with null or an empty list.
 */
package com.ixrotor.main.binding;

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
 * The part of the app's data binding mapper (com.ixrotor.main.AppDataBinderMapper, not yet in the
 * build) that the lead and content screens use: each of their layouts, by its root tag, to the
 * binding class that mapper names for it.
 */
public class ContentBinderMapper extends DataBinderMapper {

    /**
     * Lets the table hold constructor references such as ChannelsWithErrorBinding::new, each
     * taking the component and the inflated root view.
     */
    private interface Constructor {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Layout id to expected root tag. A SparseArray keeps the int keys unboxed.
     */
    private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();
    /**
     * The reverse of LAYOUT_TAGS, from tag to layout id, read only by getLayoutId.
     */
    private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
    /**
     * Keyed by tag rather than id, so getDataBinder looks up the constructor with the same string
     * it has just checked against the view.
     */
    private static final Map<String, Constructor> BINDINGS = new HashMap<>();

    /**
     * Keeps the three tables in step: for the name "row_latest_news", all three store the key or
     * value "layout/row_latest_news_0". A second put with the same layout id or name overwrites
     * the earlier entry.
     */
    private static void put(int layout, String name, Constructor constructor) {
        LAYOUT_TAGS.put(layout, "layout/" + name + "_0");
        LAYOUT_IDS.put("layout/" + name + "_0", layout);
        BINDINGS.put("layout/" + name + "_0", constructor);
    }

    static {
        // Each entry pairs a layout with the binding class built for it. The class name need not
        // follow the layout name; here fragment_property_tv builds a ChannelsWithErrorBinding.
        put(R.layout.fragment_property_tv, "fragment_property_tv", ChannelsWithErrorBinding::new);
        put(R.layout.row_youtube_video, "row_youtube_video", RowYoutubeVideoBinding2::new);
        put(R.layout.horizontal_load_more_progress, "horizontal_load_more_progress", ProgressBarBindingImpl::new);
        put(R.layout.item_view_all, "item_view_all", ItemViewAllBinding2::new);
        put(R.layout.activity_youtube_player, "activity_youtube_player", ActivityYoutubePlayerBinding::new);
        put(R.layout.fragment_youtube_player, "fragment_youtube_player", FragmentYoutubePlayerBinding2::new);
        put(R.layout.activity_webview_fragment, "activity_webview_fragment", ActivityWebviewFragmentBinding::new);
        put(R.layout.fragment_webview, "fragment_webview", FragmentWebviewBinding::new);
        put(R.layout.fragment_webview_content, "fragment_webview_content", FragmentWebviewContentBinding::new);
        put(R.layout.fragment_news_webview, "fragment_news_webview", FragmentNewsWebviewBinding2::new);
        put(R.layout.row_latest_news, "row_latest_news", RowLatestNewsBinding2::new);
        put(R.layout.row_view_all_latest_news, "row_view_all_latest_news", RowViewAllLatestNewsBinding2::new);
        put(R.layout.fragment_blog_webview, "fragment_blog_webview", WebViewBindingImpl2::new);
        put(R.layout.fragment_plotfinder_webview, "fragment_plotfinder_webview", FragmentPlotfinderWebviewBinding::new);
        put(R.layout.fragment_about, "fragment_about", FragmentAboutBindingImpl::new);
        put(R.layout.fragment_contact_us, "fragment_contact_us", FragmentContactUsBinding2::new);
        put(R.layout.contact_us_form_layout, "contact_us_form_layout", ContactUsFormLayoutBinding::new);
        put(R.layout.fragment_contact_us_phone, "fragment_contact_us_phone", FragmentContactUsPhoneBinding::new);
        put(R.layout.activity_list_your_property, "activity_list_your_property", ListPropertyBindingImpl::new);
        put(R.layout.toolbar_layout, "toolbar_layout", ToolbarBinding::new);
        put(R.layout.filter_property_types, "filter_property_types", PropertyTypeTabsBinding::new);
        put(R.layout.row_highlight_project, "row_highlight_project", RowHighlightProjectBinding2::new);
        put(R.layout.row_shimmer_highlight_project, "row_shimmer_highlight_project", RowShimmerHighlightProjectBinding2::new);
        put(R.layout.fragment_get_started_page, "fragment_get_started_page", GetStartedBinding2::new);
        put(R.layout.row_projects_section, "row_projects_section", HighlightsBinding2::new);
        put(R.layout.row_news_section, "row_news_section", LatestNewsBinding::new);
        put(R.layout.row_interviews_section, "row_interviews_section", RowInterviewsSectionBinding2::new);
        put(R.layout.row_highlights_view_all, "row_highlights_view_all", ViewAllBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that was never put returns null, which tells the caller this mapper has no
        // binding for it.
        String expected = LAYOUT_TAGS.get(layoutId);
        if (expected == null) {
            return null;
        }
        Object tag = view.getTag();
        // Calling equals on the expected string also covers a null tag: an untagged view fails
        // with "Received: null". A tag from another layout, or from a "_1" variant of this one,
        // throws too.
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        // put fills BINDINGS under every tag it stores in LAYOUT_TAGS, so this lookup finds a
        // constructor for any tag that got this far.
        return BINDINGS.get(expected).create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for every request with several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag, including null (HashMap accepts a null key), yields 0.
        Integer layout = LAYOUT_IDS.get(tag);
        return layout == null ? 0 : layout;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // This mapper pulls in no other mappers.
        return Collections.emptyList();
    }
}
