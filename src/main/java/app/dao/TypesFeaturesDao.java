/*
 * Declares a bulk insert of type-feature link rows and a delete of every row.
 */
package app.dao;

import com.talrinia.common.model.TypeFeatures;

import java.util.List;

public interface TypesFeaturesDao {

    void insertAll(List<TypeFeatures> typeFeatures);

    void nukeTable();
}
