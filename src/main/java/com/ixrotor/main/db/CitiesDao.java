package com.ixrotor.main.db;

import com.talrinia.common.model.LocationInfo;

import java.util.List;

/**
 * The cities among the synced locations (the locations of the city level); AppModule reads them
 * through the locations DAO.
 */
public interface CitiesDao {

    List<LocationInfo> getCitiesSync(String cityLevel);
}
