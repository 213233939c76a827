/*
 * View model for a feature-selection screen. It relays the grouped feature lists from
 * FeaturesRepository as LiveData and holds one editable FeaturesWithGroup in
 * featuresWithGroupData, which starts out empty.
 */
package app.myproperties;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.pm.utils.CategoryIconMapper;

import app.property.upload.FeaturesRepository;

import java.util.List;

public class FeaturesViewModel extends BaseViewModel {
    /**
     * Read by getFeaturesWithGroupByTypeId; it must hold a repository before that call, or the
     * call throws NullPointerException.
     */
    FeaturesRepository featuresRepository;
    /**
     * Returned by getPreferenceHandler in place of the base class's handler.
     */
    PreferenceHandler preferenceHandler;

    public MutableLiveData<FeaturesWithGroup> featuresWithGroupData;

    public FeaturesViewModel(@NonNull Application application) {
        super(application);
        // Seeding the data with an empty FeaturesWithGroup gives observers a non-null value from
        // the start. Because setValue is used, the view model must be constructed on the main
        // thread.
        featuresWithGroupData = new MutableLiveData<>();
        featuresWithGroupData.setValue(new FeaturesWithGroup());
    }


    /**
     * Takes no type id; it returns the repository's getFeaturesWithGroup() LiveData unchanged,
     * with no filtering here.
     */
    public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroupByTypeId() {
        return featuresRepository.getFeaturesWithGroup();
    }


    public CategoryIconMapper getAmenityGroupsDrawableMap() {
        // Builds a new CategoryIconMapper on every call; nothing is cached.
        return new CategoryIconMapper();
    }


    public void publishOnBoardingEvent(String name) {

    }

    @Override
    public PreferenceHandler getPreferenceHandler() {
        return preferenceHandler;
    }
}
