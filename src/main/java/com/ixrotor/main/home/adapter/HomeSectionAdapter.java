/*
 * Drives a home screen list whose rows are whole sections, each a SectionItem pairing a
 * HomeSection type with that section's data list. A section's type int doubles as the RecyclerView
 * view type: onCreateViewHolder inflates the matching row layout and builds its holder, and
 * onBindViewHolder picks a branch by holder class and casts the stored data to the list type that
 * holder takes. The update methods find a section by type, then replace its data in place, remove
 * it, or append it and re-sort by section order. Subclasses supply the static map image generator
 * and may override the empty update hooks.
 */
package com.ixrotor.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.drawable.HomeSection;
import com.ixrotor.main.holders.HighlightsViewHolder;
import com.ixrotor.main.holders.InterviewsViewHolder;
import com.ixrotor.main.holders.NewsViewHolder;
import com.ixrotor.main.home.listener.HomeScreenActionListener;
import com.ixrotor.main.home.viewholder.AddPropertyViewHolder;
import com.ixrotor.main.home.viewholder.RecentSearchesViewHolder;
import com.ixrotor.main.home.viewholder.RecentlyViewedPropertyViewHolder;
import com.ixrotor.main.home2.SectionItem;
import com.ixrotor.main.viewmodels.HomeViewModel;
import com.talrinia.browselisting.listing.model.RecentlyViewedProperty;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.browsebycategory.BrowseByCategoryModel;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.locations.R;
import com.talrinia.networking.models.YoutubeDataModel;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.talrinia.networking.models.api6.ProjectInfoModel;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Left abstract for the static map image generator; the browse shortcut, recommended property and
 * banner ad hooks below do nothing here.
 */
public abstract class HomeSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Section rows in display order; any method here that appends a section calls sortAndNotify to
     * restore that order.
     */
    protected List<SectionItem> dataList = new ArrayList<>();
    protected LanguageEnum languageEnum;
    protected HomeScreenActionListener onHomeScreenActionListener;
    protected HomeViewModel homeViewModel;
    /**
     * Viewing timestamps passed to the recently viewed holder together with its property list on
     * each bind; null until setRecentViewedPropertiesTimestamp is called.
     */
    private List<RecentlyViewedProperty> recentViewedPropertiesTimeStamp;

    public HomeSectionAdapter(List<SectionItem> dataList,
                              HomeViewModel homeViewModel, LanguageEnum selectedLanguage,
                              HomeScreenActionListener onHomeScreenActionListener) {
        // Keeps the caller's list itself rather than a copy, so later appends, removals and sorts
        // made here also change that list.
        this.dataList = dataList;
        this.languageEnum = selectedLanguage;
        this.homeViewModel = homeViewModel;
        this.onHomeScreenActionListener = onHomeScreenActionListener;
    }

    /**
     * Returns the data of the first section of the given type, or null when that type is absent;
     * callers must cast the result themselves.
     */
    public Object getDataList(HomeSection sectionType) {
        int sectionPosition = getPositionInList(sectionType);
        if (dataList != null && sectionPosition != -1 && sectionPosition < dataList.size()) {
            return dataList.get(sectionPosition).getData();
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Null check lets the list report zero rows rather than fail when dataList is null.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    public MultiLangMarginItemDecoration getItemDecoration(Context context) {
        // Built anew for each holder that asks for one; both dimension resources are read in
        // pixels and truncated to int, and the selected language is handed to the decoration as
        // well.
        return new MultiLangMarginItemDecoration((int) context.getResources().getDimension(R.dimen._16sdp), (int) context.getResources().getDimension(R.dimen._5sdp), languageEnum);
    }

    @Override
    public int getItemViewType(int position) {
        // The section type's int serves as the view type, so onCreateViewHolder must compare
        // against the same getType values.
        return dataList.get(position).getSectionTypeEnum().getType();
    }

    /**
     * Linear scan by enum identity that returns the index of the first match, or -1 when no
     * section of that type exists; the update methods treat -1 as the case for adding a new
     * section.
     */
    protected int getPositionInList(HomeSection sectionType) {
        int listItemPosition = -1;

        for (int i = 0; i < dataList.size(); i++) {
            SectionItem item = dataList.get(i);
            if (item.getSectionTypeEnum() == sectionType) {
                return i;
            }
        }

        return listItemPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on holder class rather than view type and casts getData without checks, so
        // each update method must store the list type its holder expects; the add-property card
        // has nothing to bind.
        if (holder instanceof RecentSearchesViewHolder) {
            List<PropertySearchQueryModel> data = (List<PropertySearchQueryModel>) dataList.get(position).getData();
            ((RecentSearchesViewHolder) holder).bindData(data);

        } else if (holder instanceof RecentlyViewedPropertyViewHolder && ((RecentlyViewedPropertyViewHolder) holder).sectionTypeEnum == HomeSection.VIEW_PROPERTY_SECTION) {
            // The condition above also requires the holder's own section type to be the
            // viewed-properties section before its property list is bound with the stored
            // timestamps.
            RecentlyViewedPropertyViewHolder viewHolder = ((RecentlyViewedPropertyViewHolder) holder);
            List<PropertyInfo> data = (List<PropertyInfo>) dataList.get(position).getData();
            viewHolder.bindData(data, recentViewedPropertiesTimeStamp);

        } else if (holder instanceof AddPropertyViewHolder) {
            // the add property card has no data to bind
        } else if (holder instanceof HighlightsViewHolder) {
            List<ProjectInfoModel> data = (List<ProjectInfoModel>) dataList.get(position).getData();
            ((HighlightsViewHolder) holder).bindData(data);

        } else if (holder instanceof NewsViewHolder) {
            List<NewsInfoModel> data = (List<NewsInfoModel>) dataList.get(position).getData();
            ((NewsViewHolder) holder).bindData(data);

        } else if (holder instanceof InterviewsViewHolder) {
            List<YoutubeDataModel> data = (List<YoutubeDataModel>) dataList.get(position).getData();
            ((InterviewsViewHolder) holder).bindData(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each branch inflates a section row layout without attaching it to the parent and passes
        // the same listener; every holder except the add-property card also gets a spacing
        // decoration from getItemDecoration.
        if (viewType == HomeSection.RECENT_SEARCHES_SECTION.getType()) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(com.bproperty.bpropertyapp.R.layout.row_recent_searches_section, parent, false);
            return new RecentSearchesViewHolder(layout, homeViewModel.getAreaRepository(), languageEnum, onHomeScreenActionListener, getItemDecoration(layout.getContext()));
        } else if (viewType == HomeSection.VIEW_PROPERTY_SECTION.getType()) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(com.bproperty.bpropertyapp.R.layout.row_properties_lisitng_section, parent, false);
            // This holder alone receives the viewed-properties title string, the map image
            // generator from the subclass and its section type, which onBindViewHolder checks
            // later.
            return new RecentlyViewedPropertyViewHolder(layout, parent.getContext().getString(com.bproperty.bpropertyapp.R.string.home_fragment_viewed_properties), homeViewModel.getCurrencyRepository(), homeViewModel.getAreaRepository(), homeViewModel.areaUnitConstraints, HomeSection.VIEW_PROPERTY_SECTION, getMapboxStaticImageGenerator(), onHomeScreenActionListener, getItemDecoration(layout.getContext()));
        } else if (viewType == HomeSection.ADD_PROPERTY_SECTION.getType()) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(com.bproperty.bpropertyapp.R.layout.add_property_card_view, parent, false);
            return new AddPropertyViewHolder(layout, onHomeScreenActionListener);
        } else if (viewType == HomeSection.PROJECT_SECTION.getType()) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(com.bproperty.bpropertyapp.R.layout.row_projects_section, parent, false);
            return new HighlightsViewHolder(layout, homeViewModel.getCurrencyRepository(), homeViewModel.getAreaRepository(), homeViewModel.areaUnitConstraints, languageEnum, onHomeScreenActionListener, getItemDecoration(layout.getContext()));
        } else if (viewType == HomeSection.NEWS_SECTION.getType()) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(com.bproperty.bpropertyapp.R.layout.row_news_section, parent, false);
            return new NewsViewHolder(layout, languageEnum, onHomeScreenActionListener, getItemDecoration(layout.getContext()));
        } else if (viewType == HomeSection.INTERVIEWS_SECTION.getType()) {
            View layout = LayoutInflater.from(parent.getContext()).inflate(com.bproperty.bpropertyapp.R.layout.row_interviews_section, parent, false);
            return new InterviewsViewHolder(layout, languageEnum, onHomeScreenActionListener, getItemDecoration(layout.getContext()));
        }

        return null;
    }

    /**
     * Only stores the list; rows already bound keep the old timestamps until they are rebound, for
     * example after a later update of the viewed-properties section.
     */
    public void setRecentViewedPropertiesTimestamp(List<RecentlyViewedProperty> recentViewedPropertiesTimeStamp) {
        this.recentViewedPropertiesTimeStamp = recentViewedPropertiesTimeStamp;
    }

    protected void sortAndNotify() {
        // Orders sections by their HomeSection order value; Collections.sort is stable, so
        // sections with equal order keep their current relative order.
        Collections.sort(dataList, (item1, item2) -> item1.getSectionTypeEnum().getOrder().compareTo(item2.getSectionTypeEnum().getOrder()));
        // A full refresh is used because the append-then-sort can move the new section to any
        // index. Example: with sections of order 1 and 3, an order-2 section appended at index 2
        // ends up at index 1.
        notifyDataSetChanged();
    }

    /**
     * Called each time a viewed-properties holder is created.
     */
    public abstract MapBoxStaticImageGeneratorBase getMapboxStaticImageGenerator();

    /**
     * No-op here; a subclass may override it, like the other empty update hooks.
     */
    public void updateBrowseShortcutsDataSet(BrowseByCategoryModel browseByCategoryModel) {

    }

    public void updateRecommendedPropertiesDataInfo(PropertyInfo selectedPropertyInfo) {

    }

    public void updateRecommendedPropertiesDataSet(List<? extends PropertyInfo> searchedPropertyDataModels) {

    }

    public void updateBannerAdsDataSet(ArrayList<AdResponseModel> adResponseModels) {

    }

    /**
     * Fixed at true here, since this class keeps no recommended properties state of its own.
     */
    public boolean isRecommendedPropertiesAlreadyLoaded() {
        return true;
    }

    /**
     * A null or empty list removes an existing interviews section; a non-empty list replaces the
     * data in place with notifyItemChanged, or appends a new section and re-sorts when none
     * exists. A null or empty list with no section present changes nothing.
     */
    public void updateInterviewsDataSet(List<? extends YoutubeDataModel> interviewsList) {
        int sectionPosition = getPositionInList(HomeSection.INTERVIEWS_SECTION);

        if ((interviewsList == null || interviewsList.isEmpty()) && sectionPosition != -1) {
            // The item is removed before notifyItemRemoved so the count the RecyclerView sees
            // matches the notification; later sections shift up by one.
            dataList.remove(sectionPosition);
            notifyItemRemoved(sectionPosition);
        } else if (interviewsList != null && !interviewsList.isEmpty()) {
            if (sectionPosition != -1) {
                dataList.get(sectionPosition).setData(interviewsList);
                notifyItemChanged(sectionPosition);
            } else {
                // The new section lands at the end of the list, so sortAndNotify must follow to
                // move it to its ordered slot.
                dataList.add(new SectionItem(HomeSection.INTERVIEWS_SECTION, interviewsList));
                sortAndNotify();
            }
        }
    }

    /**
     * Unlike the interviews, recent searches and viewed-properties updates, a null or empty list
     * is stored as the section's data rather than removing or skipping the section.
     */
    public void updateNewsDataSet(List<? extends NewsInfoModel> newsInfoModels) {
        int sectionPosition = getPositionInList(HomeSection.NEWS_SECTION);

        if (sectionPosition != -1) {
            dataList.get(sectionPosition).setData(newsInfoModels);
            notifyItemChanged(sectionPosition);
        } else {
            dataList.add(new SectionItem(HomeSection.NEWS_SECTION, newsInfoModels));
            sortAndNotify();
        }
    }

    /**
     * Same rules as updateNewsDataSet: the projects section is updated or added even for a null or
     * empty list.
     */
    public void updateProjectsDataSet(List<? extends ProjectInfoModel> projectInfoModels) {
        int sectionPosition = getPositionInList(HomeSection.PROJECT_SECTION);

        if (sectionPosition != -1) {
            dataList.get(sectionPosition).setData(projectInfoModels);
            notifyItemChanged(sectionPosition);
        } else {
            dataList.add(new SectionItem(HomeSection.PROJECT_SECTION, projectInfoModels));
            sortAndNotify();
        }
    }

    /**
     * Same remove, replace or append cases as updateInterviewsDataSet, with emptiness tested
     * through size() instead of isEmpty().
     */
    public void updateRecentSearchesDataSet(List<PropertySearchQueryModel> recentSearchQueries) {
        int sectionPosition = getPositionInList(HomeSection.RECENT_SEARCHES_SECTION);

        if ((recentSearchQueries == null || recentSearchQueries.size() == 0) && sectionPosition != -1) {
            dataList.remove(sectionPosition);
            notifyItemRemoved(sectionPosition);

        } else if (recentSearchQueries != null && recentSearchQueries.size() != 0) {
            if (sectionPosition != -1) {
                dataList.get(sectionPosition).setData(recentSearchQueries);
                notifyItemChanged(sectionPosition);
            } else {
                dataList.add(new SectionItem(HomeSection.RECENT_SEARCHES_SECTION, recentSearchQueries));
                sortAndNotify();
            }
        }
    }

    /**
     * Same cases again for viewed properties; the timestamps set separately are left untouched
     * here.
     */
    public void updateRecentViewedPropertiesDataSet(List<PropertyInfo> recentViewedProperties) {
        int sectionPosition = getPositionInList(HomeSection.VIEW_PROPERTY_SECTION);

        if ((recentViewedProperties == null || recentViewedProperties.size() == 0) && sectionPosition != -1) {
            dataList.remove(sectionPosition);
            notifyItemRemoved(sectionPosition);

        } else if (recentViewedProperties != null && recentViewedProperties.size() != 0) {
            if (sectionPosition != -1) {
                dataList.get(sectionPosition).setData(recentViewedProperties);
                notifyItemChanged(sectionPosition);
            } else {
                dataList.add(new SectionItem(HomeSection.VIEW_PROPERTY_SECTION, recentViewedProperties));
                sortAndNotify();
            }
        }
    }
}
