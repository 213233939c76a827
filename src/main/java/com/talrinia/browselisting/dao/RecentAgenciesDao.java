/*
 * Room DAO for recently picked agencies per city, with its SQL written in @Query annotations.
 * saveOrUpdateRecentAgencies writes the models one at a time, and
 * deleteMoreThenLimitRecordsByCityId trims a city back to LIMIT rows. Trimming is a separate call,
 * so any save needs that call afterwards for the cap to hold.
 */
package com.talrinia.browselisting.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.talrinia.browselisting.model.RecentAgenciesModel;

import java.util.List;

/**
 * The agencies picked lately in each city, newest first; a city keeps LIMIT of them.
 */
@Dao
public abstract class RecentAgenciesDao {
    /**
     * Joined into the trim query's LIMIT clause; for example, if a city has 7 rows, the trim
     * deletes the 2 oldest.
     */
    public static final int LIMIT = 5;

    /**
     * rowid DESC breaks ties between equal added_at values, so the row inserted later comes first.
     */
    @Query("SELECT agency_id FROM recent_agencies WHERE city_id = :cityId ORDER BY added_at DESC, rowid DESC")
    public abstract List<String> getIdsOfRecentAgenciesAgainstCityId(String cityId);

    @Query("SELECT agency_id FROM recent_agencies WHERE city_id = :cityId")
    public abstract List<String> getAllIdsOfRecentAgenciesByCity(String cityId);

    @Query("DELETE FROM recent_agencies WHERE agency_id = :agencyId AND city_id = :cityId")
    public abstract void deleteRecentAgenciesByIds(String agencyId, String cityId);

    @Query("INSERT OR REPLACE INTO recent_agencies (agency_id, external_id, city_id, added_at) VALUES (:agencyId, :externalId, :cityId, :addedAt)")
    public abstract void saveRecentAgency(String agencyId, String externalId, String cityId, long addedAt);

    /**
     * Each model is saved separately and without a transaction, so a failure partway leaves the
     * earlier rows saved. A null getAddedAt() throws a NullPointerException at getTime.
     */
    public void saveOrUpdateRecentAgencies(List<RecentAgenciesModel> agencies) {
        for (RecentAgenciesModel agency : agencies) {
            saveRecentAgency(agency.getAgencyId(), agency.getExternalId(), agency.getCityId(), agency.getAddedAt().getTime());
        }
    }

    /**
     * Keeps the first LIMIT agency ids, in the same order as the list query, and deletes every
     * other row of that city; other cities are not touched.
     */
    @Query("DELETE FROM recent_agencies WHERE city_id = :cityId AND agency_id NOT IN (SELECT agency_id FROM recent_agencies WHERE city_id = :cityId ORDER BY added_at DESC, rowid DESC LIMIT " + LIMIT + ")")
    public abstract void deleteMoreThenLimitRecordsByCityId(String cityId);
}
