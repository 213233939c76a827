package app.property.upload;

import androidx.lifecycle.LiveData;

import com.talrinia.common.model.TypeFeatures;

import app.dao.FeaturesDao;

import com.talrinia.common.model.FeaturesWithGroup;

import java.util.List;

/** The listing features kept by the property sync, by group. */
public class FeaturesRepository {
    private final FeaturesDao featuresDao;

    public FeaturesRepository(FeaturesDao featuresDao) {
        this.featuresDao = featuresDao;
    }

    public LiveData<List<FeaturesWithGroup>> getFeaturesWithGroup() {
        return featuresDao.getFeaturesWithGroups();
    }

    /** The features that listings of one property type can have. */
    public LiveData<List<TypeFeatures>> getFeaturesByTypeId(int typeId) {
        return featuresDao.getTypeFeaturesByType(typeId);
    }
}
