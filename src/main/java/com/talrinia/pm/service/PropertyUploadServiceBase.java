package com.talrinia.pm.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import app.property.upload.ImageRepository;
import app.property.upload.PropertyRepository;
import app.resources.BoolResourceIds;

import com.ixrotor.main.api.errors.ApiErrorHandler;
import com.ixrotor.main.broadcastreceiver.PropertyUploadReceiver;
import com.talrinia.common.UserManager;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.preference.PreferenceHandler;
import com.talrinia.common.util.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dagger.android.AndroidInjection;

/**
 * Sends the user's listings to the backend in the background, one request after the other. A
 * listing kept on the device (legacy flow, by its local id) goes through the Api6 steps: the
 * listing, its images, its features, the images removed. Listings handed over whole (the listings
 * service's flow) have their images uploaded and are then created or updated in one call. A
 * listing that cannot be sent (no network, a refused call) stays on the device with its status
 * and reason, and is sent again when the network returns (PropertyUploadReceiver). Each outcome
 * is posted (PropertyRepository's triggers) and sent to the app's receiver.
 */
public class PropertyUploadServiceBase extends Service {
    public static final String EXTRA_LOCAL_ID = "property_local_id";
    public static final String EXTRA_PROPERTIES = "properties";
    public static final String EXTRA_IS_DRAFT = "is_draft";
    public static final String EXTRA_FROM_NETWORK_CHANGE = "from_network_change";
    public static final String ACTION_UPLOAD_RESULT = "com.talrinia.pm.PROPERTY_UPLOAD_RESULT";
    public static final String EXTRA_SUCCESS = "success";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_PROPERTY_ID = "property_id";

    ImageRepository imageRepository;
    UserManager userRepository;
    PreferenceHandler preferenceHandler;
    PropertyRepository myPropertiesRepository;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Intent newIntent(Context context, int propertyLocalId, Class<? extends PropertyUploadServiceBase> serviceClass) {
        return new Intent(context, serviceClass).putExtra(EXTRA_LOCAL_ID, propertyLocalId);
    }

    public static Intent getIntent(Context context, ArrayList<PropertyInfoApi6> properties, boolean isDraft,
                                   Class<? extends PropertyUploadServiceBase> serviceClass, boolean fromNetworkConnectionChange) {
        return new Intent(context, serviceClass).putParcelableArrayListExtra(EXTRA_PROPERTIES, properties)
                .putExtra(EXTRA_IS_DRAFT, isDraft).putExtra(EXTRA_FROM_NETWORK_CHANGE, fromNetworkConnectionChange);
    }

    @Override
    public void onCreate() {
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            executor.execute(() -> {
                if (intent.hasExtra(EXTRA_PROPERTIES)) {
                    ArrayList<PropertyInfoApi6> properties = intent.getParcelableArrayListExtra(EXTRA_PROPERTIES);
                    for (PropertyInfoApi6 property : properties) {
                        uploadWhole(property);
                    }
                } else {
                    uploadLocal(intent.getIntExtra(EXTRA_LOCAL_ID, 0));
                }
            });
        }
        return START_NOT_STICKY;
    }

    /**
     * The listing kept on the device under that local id: step by step through Api6 in the legacy
     * flow, else in one call to the listings service.
     */
    private void uploadLocal(int localId) {
        PropertyInfoApi6 property = myPropertiesRepository.getPropertyByLocalId(String.valueOf(localId));
        if (property == null) {
            return;
        }
        property.setImagesList(imageRepository.getImagesByPropertyLocalId(String.valueOf(localId)));
        if (!getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
            uploadWhole(property);
            return;
        }
        String authKey = userRepository.getAuthToken();
        property = myPropertiesRepository.addUpdatePropertyRequest(this, property, authKey, preferenceHandler.getLanguage());
        if (property.getApiStatus() == ApiStatusEnum.UPLOADING) {
            uploadImages(property);
        }
        if (property.getApiStatus() == ApiStatusEnum.UPLOADING) {
            property = myPropertiesRepository.addUpdateFeaturesRequest(this, property, authKey);
        }
        List<String> removed = new ArrayList<>();
        for (Images image : property.getImagesList()) {
            if (image.getApiStatus() == ApiStatusEnum.DELETED && !TextUtils.isEmpty(image.getImageId())) {
                removed.add(image.getImageId());
            }
        }
        if (property.getApiStatus() == ApiStatusEnum.UPLOADING && !removed.isEmpty()) {
            property = myPropertiesRepository.deleteImagesPropertyRequest(this, property, authKey, TextUtils.join(",", removed));
        }
        if (property.getApiStatus() == ApiStatusEnum.UPLOADING) {
            property.setApiStatus(ApiStatusEnum.UPLOADED);
            myPropertiesRepository.deletePropertyLocal(property);
            myPropertiesRepository.deleteImagesProcess(property.getJobId());
            setFeedbackStats();
            myPropertiesRepository.propertyUploadSuccessTrigger(property);
            sendResult(property, true);
        } else {
            keepForRetry(property);
        }
    }

    /** The listings service's flow: images first, then the listing in one call. */
    private void uploadWhole(PropertyInfoApi6 property) {
        if (property.getUserId() == null) {
            property.setUserId(userRepository.getUserId());
        }
        if (property.getImagesList() != null) {
            for (Images image : property.getImagesList()) {
                try {
                    imageRepository.uploadNow(image);
                } catch (IOException e) {
                    Logger.e("PropertyUploadService", "image not uploaded: " + e.getMessage());
                    property.setQueueStatus(e.getMessage(), ApiStatusEnum.FAILED, "add_images");
                    keepForRetry(property);
                    return;
                }
            }
        }
        PropertyInfoApi6 result = myPropertiesRepository.addUpdatePropertyRequestToblerone(this, property, property.getPropertyId() != null);
        if (result.getApiStatus() == ApiStatusEnum.UPLOADED) {
            if (property.getId() > 0) {
                myPropertiesRepository.deletePropertyLocal(property);
            }
            setFeedbackStats();
            myPropertiesRepository.propertyUploadSuccessTrigger(result);
            sendResult(result, true);
        } else {
            keepForRetry(result);
        }
    }

    private void uploadImages(PropertyInfoApi6 property) {
        for (Images image : property.getImagesList()) {
            if (image.getApiStatus() == ApiStatusEnum.DELETED) {
                continue;
            }
            try {
                imageRepository.uploadNow(image);
                imageRepository.saveImage(image);
            } catch (IOException e) {
                property.setQueueStatus(e.getMessage(), ApiStatusEnum.FAILED, "add_images");
                return;
            }
        }
    }

    /** Keeps the listing on the device with its failed status, to be sent again later. */
    private void keepForRetry(PropertyInfoApi6 property) {
        if (property.getUserId() == null) {
            property.setUserId(userRepository.getUserId());
        }
        if (property.getId() > 0) {
            myPropertiesRepository.updatePropertyInfo(property);
        } else {
            property.setId((int) myPropertiesRepository.savePropertyInfoLocal(property));
        }
        myPropertiesRepository.propertyUploadFailTriggerByLocalId(String.valueOf(property.getId()),
                property.getResponseMessage(), property.getApiStatus().ordinal());
        sendResult(property, false);
    }

    private void sendResult(PropertyInfoApi6 property, boolean success) {
        Intent result = new Intent(ACTION_UPLOAD_RESULT).setClass(this, getPropertyUploadRecieverClass())
                .putExtra(EXTRA_SUCCESS, success)
                .putExtra(EXTRA_MESSAGE, property.getResponseMessage())
                .putExtra(EXTRA_PROPERTY_ID, property.getPropertyId());
        sendBroadcast(result);
    }

    /** The app notes a finished upload as a critical action for the feedback prompt. */
    protected void setFeedbackStats() {
    }

    public ApiErrorHandler getMyPropertiesRepository() {
        return null;
    }

    public Class<? extends PropertyUploadReceiver> getPropertyUploadRecieverClass() {
        return PropertyUploadReceiver.class;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
