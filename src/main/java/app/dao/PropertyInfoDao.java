/*
 * Declares data access for stored PropertyInfoApi6 records: inserts and updates, and lookups by
 * id, key, reference, job id or local id. It also covers LiveData streams of a user's properties
 * and counts, deletions, and status updates that carry a failure reason and, for some, a source
 * name.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import java.util.List;

public interface PropertyInfoDao {

    void insert(PropertyInfoApi6... properties);

    long insertProperty(PropertyInfoApi6 property);

    void updateProperty(PropertyInfoApi6 property);

    LiveData<List<PropertyInfoApi6>> observeProperties(String userId);

    PropertyInfoApi6 getPropertyById(String id);
    
    /**
     * Unlike getPropertyById, the key, reference and local-id lookups also take a userId, which
     * scopes the match to one user.
     */
    PropertyInfoApi6 getPropertyByKey(String key, String userId);

    void deleteProperty(String id);

    PropertyInfoApi6 getPropertyByReference(String reference, String userId);

    List<Integer> getPropertyIds(String userId);

    LiveData<Integer> observePropertyCount(String userId);

    long countProperties();

    LiveData<PropertyInfoApi6> observeProperty(String id, String userId);

    /**
     * Status can be changed by String id, integer apiId, integer propertyId or String key. Each of
     * these returns an int, and only some are scoped by userId.
     */
    int updatePropertyStatus(String id, ApiStatusEnum status, String reason, String userId);

    int updatePropertyDetails(int apiId, ApiStatusEnum status, String title,
                              String reason, String apiStatus);

    /**
     * Boxed Integer return, so callers should be ready for null.
     */
    Integer getPropertyVersion(String id);

    int updatePropertyStatusById(int propertyId, ApiStatusEnum status, String reason);

    int updatePropertyStatusByKey(String propertyKey, ApiStatusEnum status, String reason, String userId);

    /**
     * Filters by a raw status string rather than an ApiStatusEnum.
     */
    LiveData<Integer> observeStatusCount(String status);
    
    Integer getPropertyCountByKey(String key);
    
    Integer getCountByUser(String userId);
    
    void deletePropertiesByUser(String userId);

    // The members the property-management callers use (PropertyRepository).

    void deleteProperty(PropertyInfoApi6 property);

    /**
     * Deletion can also go by job id, property id, user, String id or the entity itself.
     */
    void deleteByJobId(String jobId);

    void deleteByPropertyId(String propertyId);

    Integer getDraftCountByUserId(String userId);

    LiveData<Integer> getDraftCountLiveData(String userId);

    /**
     * Returns a primitive int, unlike the boxed Integer of getDraftCountByUserId.
     */
    int getFailurePropertyCountByUserId(String userId);

    long getLastRowId();

    PropertyInfoApi6 getPropertyByJobId(String jobId);

    PropertyInfoApi6 getPropertyByLocalId(String id, String userId);

    Integer getPropertyIdsCountToUploadByUserId(String userId);

    List<Integer> getPropertyIdsListToUploadByUserId(String userId);

    PropertyInfoApi6 getPropertyInfo(String jobId, String userId);

    LiveData<List<PropertyInfoApi6>> getPropertyListByUserId(String userId);

    LiveData<PropertyInfoApi6> getPropertyLiveData(String jobId, String userId);

    LiveData<Integer> getUploadingPropertyCount(String userId);

    void updateStatusByJobId(String jobId, ApiStatusEnum status, String apiFailureCause, String apiSourceName);

    void updateStatusByLocalId(String localId, ApiStatusEnum status, String apiFailureCause, String apiSourceName);

    void updateStatusAndCauseByPropertyLocalId(int propertyLocalId, ApiStatusEnum status, String apiFailureCause, String apiSourceName, String userId);

    void updateStatusByPropertyLocalId(int propertyLocalId, ApiStatusEnum status, String userId);
}
