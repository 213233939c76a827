/*
 * Declares bulk insertion of feature groups and clearing their table.
 */
package app.dao;

import com.talrinia.common.model.FeaturesGroup;

import java.util.List;

public interface FeaturesGroupDao {

    void insert(List<FeaturesGroup> featuresGroups);

    void nukeTable();
}
