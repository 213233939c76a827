/*
 * Callback contract through which home-screen rows report user actions to their host: selecting an
 * item together with its position, tapping the add-property prompt, and the view-all actions for
 * projects, videos and news.
 */
package com.ixrotor.main.home.listener;

import android.view.View;

import com.ixrotor.main.drawable.HomeSection;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.networking.models.YoutubeDataModel;
import com.talrinia.networking.models.api6.NewsInfoModel;
import com.talrinia.networking.models.api6.ProjectInfoModel;

public interface HomeScreenActionListener {
    /**
     * Also passes the tapped view and the section the row belongs to, so one handler can tell
     * sections apart.
     */
    void onPropertyItemSelected(PropertyInfo propertyInfo, int position, View view, HomeSection sectionTypeEnum);

    void onAddPropertyItemSelected();

    void onProjectItemSelected(ProjectInfoModel projectInfoModel, int position);

    void onNewsItemSelected(NewsInfoModel newsInfoModel, int position);

    void onNewServiceSelected(Object serviceModel);

    void onRecentSearchSelected(int position, PropertySearchQueryModel propertySearchQueryModel);

    void onVideoItemSelected(YoutubeDataModel youtubeDataModel, int position);

    void onViewAllProjectsSelected();

    void onViewAllVideosSelected();

    void onViewAllNewSelected();
}
