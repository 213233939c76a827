/*
 * Declares data access for image records that belong to a property: inserts of one, several or a
 * list of images, a LiveData stream and plain lookups per property, and queries by status or
 * source. It also covers a delete by property and updates of status, URL and details.
 */
package app.dao;

import androidx.lifecycle.LiveData;

import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;

import java.util.List;

public interface ImagesDao {
    
    void insert(Images... images);
    
    LiveData<List<Images>> observeImages(String propertyId);
    
    List<Images> getImagesByPropertyId(String propertyId);
    
    List<Images> getPendingImages(String propertyId);
    
    long insertImage(Images image);
    
    void insertImageList(List<Images> images);
    
    int updateImageStatusById(String id, String userId, ApiStatusEnum status, String statusVal);

    List<Images> getImagesByStatus(String status);
    
    List<Images> getImagesBySource(String source);
    
    /**
     * Matches on an integer key, whereas updateImageStatusById matches a String id together with a
     * userId.
     */
    int updateImageStatusByKey(int key, String url, ApiStatusEnum status, String localUri);

    void deleteImagesByPropertyId(String propertyId);
    
    int updateImageDetails(int key, String statusVal, String title, String category, String description, String imagePath, ApiStatusEnum status, String referenceNumber);

    int updateImageStatus(String id, String userId, String url, String localUri, ApiStatusEnum status, String uploadingProgress);
}
