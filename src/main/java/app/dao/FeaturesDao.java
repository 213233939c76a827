/*
 * Declares the data access for feature rows: bulk insert, lookup by id, observable lists of
 * features, grouped features and type links, and clearing the table.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesWithGroup;
import com.talrinia.common.model.TypeFeatures;

import java.util.List;

public interface FeaturesDao {

    void insert(List<Features> featuresList);

    LiveData<List<FeaturesWithGroup>> getFeaturesWithGroups();

    Features getFeatureById(int featureId);

    LiveData<List<Features>> getAllFeatures();

    LiveData<List<TypeFeatures>> getTypeFeaturesByType(int typeId);

    void nukeTable();
}
