/*
 * Loads the new-projects list for a city. A fresh entry is served from a per-city JSON cache in
 * PreferenceHandler; otherwise the list is fetched from Api6Service and a non-empty response is
 * cached. Results go out through one MutableLiveData kept for the repository's life, so a call for
 * one city replaces what observers saw for another. The dependency fields carry no @Inject and
 * this class never assigns them, so preferenceHandler, networkUtils and api6Service must be set
 * before getProjectsList runs.
 */
package com.ixrotor.main.repositries;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.base.AppBaseViewModel;
import com.ixrotor.main.core.AppSyncInitializer;
import com.talrinia.common.base.BaseNetworkCallBack;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.networking.models.api6.ProjectInfoModel;
import com.google.gson.Gson;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProjectsRepository {

    public NetworkUtils networkUtils;
    public PreferenceHandler preferenceHandler;
    Api6Service api6Service;
    AppSyncInitializer appManager;
    /**
     * Prefix for cache keys with the city id appended: city "7" is stored under "project_info7",
     * and a null id gives "project_infonull".
     */
    private static String PREF_KEY_PROJECT_INFO = "project_info";

    private Call<List<ProjectInfoModel>> fetchProjectList;

    MutableLiveData<List<ProjectInfoModel>> projectListMutableLiveData;

    public ProjectsRepository() {

    }

    private List<ProjectInfoModel> getProjectInfoFromLocalStorage(String cityId) {
        // An absent key reads as the empty default, which is treated the same as having no cache.
        String jsonData = preferenceHandler.getString(PREF_KEY_PROJECT_INFO+cityId, "");
        if(TextUtils.isEmpty(jsonData)) {
            return null;
        }
        Gson gson = new Gson();
        // Gson matches the stored JSON to the ProjectListCache field names, and a malformed string
        // makes fromJson throw rather than return null.
        ProjectListCache projectListCache = gson.fromJson(jsonData, ProjectListCache.class);
        if(projectListCache == null) return null;
        // cached entries expire after five days
        if (projectListCache.lastUpdatedTimestamp + 432000000L < System.currentTimeMillis()){
            // Worked example: an entry saved at 1,000,000 ms stays valid while the current time is
            // at most 433,000,000 ms. One millisecond later it is ignored, but it is not removed
            // from preferences.
            return null;
        }
        return projectListCache.projectInfoModels;
    }


    private void saveResponseToPreference(List<ProjectInfoModel> response, String cityId){
        // Null or empty responses are not cached, so the next call for that city goes back to the
        // network.
        if(response == null || response.size() == 0){
            return;
        }

        ProjectListCache projectListCache = new ProjectListCache(response, cityId);
        Gson gson = new Gson();
        String projectsInfo = gson.toJson(projectListCache);
        preferenceHandler.setString(PREF_KEY_PROJECT_INFO+cityId, projectsInfo);

    }

    public MutableLiveData<List<ProjectInfoModel>> getProjectsList(final AppBaseViewModel viewModel, final String cityId){
        if(projectListMutableLiveData == null){
            projectListMutableLiveData = new MutableLiveData<>();
        }
        // A fresh cache hit returns before the connectivity check. Cached projects are therefore
        // served offline, and any pending fetch is cancelled.
        List<ProjectInfoModel> projects = getProjectInfoFromLocalStorage(cityId);
        if(projects != null){
            if(fetchProjectList != null) {
                fetchProjectList.cancel();
            }
            projectListMutableLiveData.setValue(projects);
            return projectListMutableLiveData;
        }

        if(networkUtils.isConnectedToInternet()) {
            // Cancelling the tracked call keeps a slow reply for a previous city from overwriting
            // the current one.
            if(fetchProjectList != null) {
                fetchProjectList.cancel();
            }
            fetchProjectList = api6Service.getProjectsList("get_new_projects_list","project", cityId, "1", "1", "1", 5);

            fetchProjectList.enqueue(new BaseNetworkCallBack<List<ProjectInfoModel>>(viewModel, 36) {
                @Override
                public void onResponse(Call<List<ProjectInfoModel>> call, Response<List<ProjectInfoModel>> response) {
                    super.onResponse(call, response);
                    if(!call.isCanceled()) {
                        if (response.isSuccessful()) {
                            // The body is saved before the LiveData is set, so a later call can
                            // already read it from the cache; the save is skipped when the body is
                            // empty.
                            saveResponseToPreference(response.body(), cityId);
                            projectListMutableLiveData.setValue(response.body());
                        }
                    }
                }
            });
        }else{
            // Offline with no fresh cache entry, nothing is posted and observers keep whatever
            // list they last received.
            viewModel.notifyObserver(ViewModelEventsEnum.NO_INTERNET_CONNECTION, 36, null);
        }
        return projectListMutableLiveData;
    }

    /**
     * This is the serialized cache value. A stored entry missing lastUpdatedTimestamp reads as 0,
     * so it always counts as expired. The lookup finds an entry by its preference key, not by the
     * cityId saved here.
     */
    private static class ProjectListCache {
        public List<ProjectInfoModel> projectInfoModels;
        public long lastUpdatedTimestamp;
        public String cityId;

        ProjectListCache(List<ProjectInfoModel> projectInfoModels, String cityId) {
            this.projectInfoModels = projectInfoModels;
            this.cityId = cityId;
            lastUpdatedTimestamp = System.currentTimeMillis();
        }
    }

}
