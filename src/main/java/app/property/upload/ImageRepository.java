package app.property.upload;

import android.os.Handler;
import android.os.Looper;

import app.dao.PropertyStore;
import app.features.property.events.ImageUploadEvent;

import com.talrinia.common.base.BaseViewModel;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.util.ApiUtilsBase;
import com.talrinia.common.util.Logger;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.lifecycle.LiveData;

import org.greenrobot.eventbus.EventBus;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A listing's images: kept on the device with the listing (PropertyStore) and uploaded one by one
 * to the image bucket (ApiUtilsBase.getS3BucketUploadImageBaseUrl), where each is stored under a
 * new file name that the listing then names.
 */
public class ImageRepository {
    private final PropertyStore store;
    private final com.talrinia.common.preference.PreferenceHandler preferenceHandler;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService uploads = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    public ImageRepository(PropertyStore store, com.talrinia.common.preference.PreferenceHandler preferenceHandler) {
        this.store = store;
        this.preferenceHandler = preferenceHandler;
    }

    public long saveImage(Images image) {
        return store.saveImage(image);
    }

    public void saveImages(List<Images> images) {
        if (images != null) {
            for (Images image : images) {
                store.saveImage(image);
            }
        }
    }

    public void deleteImage(Images image) {
        store.deleteImage(image);
    }

    public List<Images> getImagesByPropertyLocalId(String propertyLocalId) {
        return store.getImagesByPropertyLocalId(propertyLocalId);
    }

    public LiveData<List<Images>> getImagesLiveDataByPropertyLocalId(String propertyLocalId) {
        return store.getImagesLiveDataByPropertyLocalId(propertyLocalId);
    }

    public List<Images> getImagesByUniqueCode(String uniqueCode) {
        return store.getImagesByUniqueCode(uniqueCode);
    }

    public void deleteImagesByUniqueCode(String uniqueCode) {
        store.deleteImagesByUniqueCode(uniqueCode);
    }

    /** Marks the stored image with that unique id as waiting for upload again (legacy flow only). */
    public void updateImageStatus(String uniqueId, String url, int progress, boolean isLegacyFlow) {
        Images image = store.getImageByUniqueId(uniqueId);
        if (image != null && isLegacyFlow) {
            image.setApiStatus(ApiStatusEnum.STARTED);
            store.saveImage(image);
        }
    }

    /**
     * Sends the image's file to the bucket in the background. On success the image gets its file
     * name there and the UPLOADED status (kept when isSave); a failure marks it FAILED and tells the
     * view model with requestCode. Either way the form's grid hears the outcome (ImageUploadEvent).
     */
    public void uploadImage(Images image, BaseViewModel viewModel, int requestCode, boolean isSave) {
        if (image.getUniqueId() == null) {
            image.setUniqueId(UUID.randomUUID().toString()); // the form's grid finds the image's row by it
        }
        uploads.execute(() -> {
            String message = null;
            try {
                uploadNow(image);
            } catch (IOException e) {
                Logger.e("ImageRepository", "upload failed: " + e.getMessage());
                image.setApiStatus(ApiStatusEnum.FAILED);
                message = e.getMessage();
            }
            if (isSave) {
                store.saveImage(image);
            }
            String failure = message;
            EventBus.getDefault().post(new ImageUploadEvent(image.getUniqueId(), failure == null));
            if (failure != null && viewModel != null) {
                main.post(() -> viewModel.notifyObserver(ViewModelEventsEnum.ON_API_REQUEST_FAILURE, requestCode, failure));
            }
        });
    }

    /** Uploads the image's file on the calling thread unless it is uploaded already. */
    public void uploadNow(Images image) throws IOException {
        if (image.getApiStatus() == ApiStatusEnum.UPLOADED && image.getS3fileName() != null) {
            return;
        }
        File file = new File(image.getPathLocal());
        String name = UUID.randomUUID() + extension(file.getName());
        Request request = new Request.Builder()
                .url(ApiUtilsBase.getS3BucketUploadImageBaseUrl(preferenceHandler) + name)
                .put(RequestBody.create(file, MediaType.get("image/jpeg")))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("image upload answered " + response.code());
            }
        }
        image.setS3fileName(name);
        image.setApiStatus(ApiStatusEnum.UPLOADED);
    }

    private static String extension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? ".jpg" : fileName.substring(dot);
    }
}
