/*
 * Refreshes the local property-type and feature tables from the remote listing service. Each
 * public method checks its own stored sync time, cancels any request of its kind still in flight,
 * and enqueues a new one. The callback parses the JSON array body, and only after the whole array
 * parses does it empty and refill the tables and record a new sync time. Feature sync also reads
 * the property types already stored, so the type-to-feature links it writes follow the last
 * finished type sync. Every dependency arrives through package-private fields that are set after
 * construction.
 */
package app.property.upload;

import com.talrinia.common.dao.PropertyTypesDao;
import com.talrinia.common.dao.UserRolesDao;
import com.talrinia.common.enums.DataSyncEnums;
import com.talrinia.common.model.Features;
import com.talrinia.common.model.FeaturesGroup;
import com.talrinia.common.model.TypeFeatures;
import com.talrinia.common.model.api6.PropertyTypeInfo;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.DateUtils;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.NetworkUtils;
import com.talrinia.common.util.StringUtils;
import com.talrinia.networking.api6.Api6Service;
import com.talrinia.pm.utils.PropertyConstants;

import app.dao.FeaturesDao;
import app.dao.FeaturesGroupDao;
import app.dao.TypesFeaturesDao;
import app.network.service.TobleroneService;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PropertySyncWorker {

	/**
	 * Package-private so PropertySyncWorkerMembersInjector can assign them. No constructor takes
	 * them, so they must all be set before either sync method is first called.
	 */
	PropertyTypesDao propertyTypesDao;
	FeaturesDao featuresDao;
	FeaturesGroupDao featuresGroupDao;
	UserRolesDao userRolesDao;
	TypesFeaturesDao typeFeaturesDao;
	TobleroneService tobleroneService;
	Api6Service api6Service;
	NetworkUtils networkUtils;
	PreferenceHandler preferenceHandler;
	/**
	 * Hold the latest request of each kind so that a later call can cancel it before enqueueing a
	 * new one. A cancelled request that has not yet answered ends in onFailure, which does
	 * nothing.
	 */
	Call<ResponseBody> listingTypesCall;
	Call<ResponseBody> amenitiesCall;

	public void syncFeatures() {
		// Values below 24 return at once without touching the network or the tables. The sync time
		// is stored only after a full write, so any fetch that fails or is skipped is tried again
		// on a later call.
		long hours = DateUtils.getSyncTime(preferenceHandler.getLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC));
		if (hours < 24) {
			return;
		}

		///async features sync

		Logger.e("DBSyncWorker", " DBSyncWorker in getAllFeatures");
		// An offline call does nothing and leaves any earlier request running.
		if (networkUtils.isConnectedToInternet()) {
			if (amenitiesCall != null) {
				amenitiesCall.cancel();
			}
			amenitiesCall = tobleroneService.getAmenities();
			amenitiesCall.enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						if (response.isSuccessful()) {
							if (response.body() != null) {
								// Read when the response arrives, not when the request starts. A
								// null list yields no type-feature rows, but the link table is
								// still emptied below.
								List<PropertyTypeInfo> propertyTypesSync = propertyTypesDao.getPropertyTypesSync();

								List<Features> features = new ArrayList<>();
								List<TypeFeatures> typeFeatures = new ArrayList<>();
								List<FeaturesGroup> featuresGroups = new ArrayList<>();

								String response1 = response.body().string();
								Object json = new JSONTokener(response1).nextValue();
								if (json instanceof JSONArray) {
									JSONArray array = (JSONArray) json;
									for (int i = 0; i < array.length(); i++) {
										JSONObject object = array.getJSONObject(i);
										// Stays 0 when the entry has no group or its group has no
										// id, and that 0 becomes the feature's group key.
										int groupId = 0;

										FeaturesGroup featuresGroup = new FeaturesGroup();
										if (object.has("group")) {

											if (object.getJSONObject("group").has("id")) {
												groupId = object.getJSONObject("group").optInt("id");
												featuresGroup.setGroupId(object.getJSONObject("group").optInt("id"));
											}
											// getJSONObject throws when a group lacks a title
											// object, and the catch below then drops the whole
											// sync, not just this entry.
											if (object.getJSONObject("group").getJSONObject("title").has(Configuration.PRIMARY_LANGUAGE)) {
												String primaryLangTitle = object.getJSONObject("group").getJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE);
												featuresGroup.setGroupTitle1(primaryLangTitle);
												// Falls back to the secondary-language title when
												// the primary one is empty or is the text null.
												if (primaryLangTitle.isEmpty() || primaryLangTitle.equals("null")) {
													featuresGroup.setGroupTitle1(object.getJSONObject("group").getJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));
												}
											}
											if (object.getJSONObject("group").getJSONObject("title").has(Configuration.SECONDARY_LANGUAGE))
												featuresGroup.setGroupTitle2(object.getJSONObject("group").getJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));
										}
										Features featuresDT = new Features();
										featuresDT.setFeatureId(object.optInt("id"));
										featuresDT.setFeatureIcon(object.optString("slug"));
										featuresDT.setFeatureValue(object.optString("value"));
										featuresDT.setFeatureFormat(object.optString("type"));
										featuresDT.setFeatureGroupFk(groupId);

										// Every entry must carry a title object; otherwise
										// getJSONObject throws and the sync stops with the tables
										// unchanged.
										if (object.getJSONObject("title").has(Configuration.PRIMARY_LANGUAGE)) {
											featuresDT.setFeatureTitle1(object.getJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE));

										}
										if (object.getJSONObject("title").has(Configuration.SECONDARY_LANGUAGE)) {
											featuresDT.setFeatureTitle2(object.getJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));
										}
										// Options are kept per language as one concatenated
										// string. A missing, null, non-array or empty value leaves
										// that option unset.
										if (object.optJSONObject("options") != null && object.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE) != null) {
											if (object.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).length() > 0) {
												String[] options = new String[object.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).length()];
												List<String> options1 = new ArrayList<>();
												for (int j = 0; j < object.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).length(); j++) {
													options1.add(object.optJSONObject("options").optJSONArray(Configuration.SECONDARY_LANGUAGE).getString(j));
												}
												featuresDT.setFeatureOption2(StringUtils.getConcatenatedIds(options1.toArray(new String[0])));
											}
										}


										if (object.optJSONObject("options") != null && object.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE) != null) {
											if (object.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length() > 0) {
												String[] options = new String[object.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length()];
												List<String> options1 = new ArrayList<>();
												for (int j = 0; j < object.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).length(); j++) {
													options1.add(object.optJSONObject("options").optJSONArray(Configuration.PRIMARY_LANGUAGE).getString(j));
												}
												featuresDT.setFeatureOption1(StringUtils.getConcatenatedIds(options1.toArray(new String[0])));
											}
										}


										// Groups are deduplicated with FeaturesGroup's equals and
										// dropped when their id is in excludedGroupIds. A feature
										// in an excluded group is still kept, with that group key.
										if (!featuresGroups.contains(featuresGroup) && !PropertyConstants.excludedGroupIds.contains(featuresGroup.getGroupId())) {
											featuresGroups.add(featuresGroup);
										}

										// Each feature is kept once, as decided by Features'
										// equals, and is skipped when its id is in
										// excludedFeatureIds.
										if (!features.contains(featuresDT)) {
											boolean remove = false;
											for (Integer id : PropertyConstants.excludedFeatureIds) {
												if (id.equals(featuresDT.getFeatureId())) {
													remove = true;
												}
											}
											if (!remove) {
												features.add(featuresDT);
											}
										}

										// One link per stored type for every array entry,
										// including duplicate and excluded features. For example,
										// 3 stored types and 10 entries give 30 TypeFeatures rows.
										if (propertyTypesSync != null) {
											for (PropertyTypeInfo propertyType : propertyTypesSync) {
												TypeFeatures aFeatureType = new TypeFeatures();
												aFeatureType.setTypeId(propertyType.getTypeId());
												aFeatureType.setFeatureId(featuresDT.getFeatureId());
												typeFeatures.add(aFeatureType);
											}
										}


									}

									// Tables are cleared only after the whole array has parsed, so an
									// exception above keeps the old rows. A body that is not an array
									// leaves them and the sync time as they are.
									typeFeaturesDao.nukeTable();
									// Each table is emptied and refilled in turn. An exception
									// partway leaves the tables already written updated, the later
									// ones untouched, and the sync time unchanged.
									typeFeaturesDao.insertAll(typeFeatures);

									featuresDao.nukeTable();
									featuresDao.insert(features);


									featuresGroupDao.nukeTable();
									featuresGroupDao.insert(featuresGroups);

									preferenceHandler.setLastSyncTime(DataSyncEnums.PROPERTY_FEATURES_SYNC);
								}
							}

						}
					} catch (Exception e) {
						e.printStackTrace();
						Logger.e("features sync issue ", e.getMessage());
					}


				}

				// Transport failures and cancelled requests end here and change nothing, so the
				// old sync time stays and a later call retries.
				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {

				}
			});
		}
	}

	public void syncPropertyTypes() {
		// Same 24 gate as the feature sync, but on its own stored time, so the two syncs run
		// independently.
		long hours = DateUtils.getSyncTime(preferenceHandler.getLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC));
		if (hours < 24) {
			return;
		}

		// A new list for each call; only this call's callback fills it.
		List<PropertyTypeInfo> propertyTypeInfos = new ArrayList<>();
		if (networkUtils.isConnectedToInternet()) {
			if (listingTypesCall != null) {
				listingTypesCall.cancel();
			}
			listingTypesCall = tobleroneService.getListingTypes();
			listingTypesCall.enqueue(new Callback<ResponseBody>() {
				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						if (response.isSuccessful()) {
							if (response.body() != null) {

								String httpResponse = response.body().string();
								Object json = new JSONTokener(httpResponse).nextValue();
								if (json instanceof JSONArray) {
									JSONArray response1 = (JSONArray) json;
									for (int i = 0; i < response1.length(); i++) {
										// optJSONObject gives null for an entry that is not an
										// object, and the next line then throws into the catch. A
										// missing id or slug does the same through getInt and
										// getString.
										JSONObject object = response1.optJSONObject(i);
										PropertyTypeInfo propertyTypeInfo = new PropertyTypeInfo();
										propertyTypeInfo.setTypeId(object.getInt("id"));
										// The same slug fills both language slots.
										propertyTypeInfo.setHtaccessLang1(object.getString("slug"));
										propertyTypeInfo.setHtAccessLang2(object.getString("slug"));
										if (object.has("parent")) {
											// optInt gives 0 when the key is present but null or
											// not numeric.
											propertyTypeInfo.setParentId(object.optInt("parent"));
										}
										if (object.has("order")) {
											propertyTypeInfo.setOrder(object.optInt("order"));
										}
										if (object.has("title") && !object.isNull("title")) {
											// isNull is true both for a missing key and for JSON
											// null, so an absent language leaves the title and its
											// alternate unset. A title that is present but is not
											// an object makes optJSONObject return null, and the
											// sync stops.
											if (!object.optJSONObject("title").isNull(Configuration.PRIMARY_LANGUAGE)) {
												propertyTypeInfo.setTitleLang1(object.optJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE));
												propertyTypeInfo.setTitleAlt1Lang1(object.optJSONObject("title").optString(Configuration.PRIMARY_LANGUAGE));
											}
											if (!object.optJSONObject("title").isNull(Configuration.SECONDARY_LANGUAGE)) {
												propertyTypeInfo.setTitleLang2(object.optJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));
												propertyTypeInfo.setTitleAlt1Lang2(object.optJSONObject("title").optString(Configuration.SECONDARY_LANGUAGE));
											}
										}
										if (propertyTypeInfo.getTypeId() == 24)
											// type 24 is always placed under parent type 1
											propertyTypeInfo.setParentId(1);
										propertyTypeInfos.add(propertyTypeInfo);
									}

									// Reached only after every entry parsed, so the old types are
									// never cleared for a failed parse or a body that is not an array.
									propertyTypesDao.nukeTable();
									propertyTypesDao.saveOrEditPropertyTypes(propertyTypeInfos);
									preferenceHandler.setLastSyncTime(DataSyncEnums.PROPERTY_TYPES_SYNC);
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

				@Override
				public void onFailure(Call<ResponseBody> call, Throwable t) {
				}
			});
		}
	}
}
