/*
 * Implements each DAO query by hand through RecentDaoSupport, passing positional arguments in the
 * order of the question marks. The SQL repeats the statements in RecentAgenciesDao's annotations.
 * The inherited saveOrUpdateRecentAgencies calls saveRecentAgency here once for each model.
 */
package com.talrinia.browselisting.dao;

import androidx.room.RoomDatabase;

import com.talrinia.locations.dao.RecentDaoSupport;

import java.util.List;

/**
 * Room implementation of RecentAgenciesDao over the `recent_agencies` table.
 */
public final class RecentAgenciesDaoImpl extends RecentAgenciesDao {
  private final RoomDatabase __db;

  public RecentAgenciesDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> getIdsOfRecentAgenciesAgainstCityId(String cityId) {
    // This must keep the same ORDER BY as the trim query, or the list and the cap would disagree
    // about which agencies are newest.
    return RecentDaoSupport.queryStrings(__db, "SELECT agency_id FROM recent_agencies WHERE city_id = ? ORDER BY added_at DESC, rowid DESC", cityId);
  }

  @Override
  public List<String> getAllIdsOfRecentAgenciesByCity(String cityId) {
    return RecentDaoSupport.queryStrings(__db, "SELECT agency_id FROM recent_agencies WHERE city_id = ?", cityId);
  }

  @Override
  public void deleteRecentAgenciesByIds(String agencyId, String cityId) {
    RecentDaoSupport.execute(__db, "DELETE FROM recent_agencies WHERE agency_id = ? AND city_id = ?", agencyId, cityId);
  }

  @Override
  public void saveRecentAgency(String agencyId, String externalId, String cityId, long addedAt) {
    // The arguments follow the column list; addedAt comes in as milliseconds from Date.getTime
    // when called through saveOrUpdateRecentAgencies.
    RecentDaoSupport.execute(__db, "INSERT OR REPLACE INTO recent_agencies (agency_id, external_id, city_id, added_at) VALUES (?, ?, ?, ?)",
        agencyId, externalId, cityId, addedAt);
  }

  @Override
  public void deleteMoreThenLimitRecordsByCityId(String cityId) {
    // cityId is passed twice: once for the outer delete and once for the subquery that picks which
    // rows to keep.
    RecentDaoSupport.execute(__db, "DELETE FROM recent_agencies WHERE city_id = ? AND agency_id NOT IN (SELECT agency_id FROM recent_agencies WHERE city_id = ? ORDER BY added_at DESC, rowid DESC LIMIT " + LIMIT + ")",
        cityId, cityId);
  }
}
