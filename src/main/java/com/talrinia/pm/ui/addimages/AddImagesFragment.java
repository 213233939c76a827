/*
 * Lets the user attach photos to a property form, taken with the camera or picked from the device,
 * and shows them in a grid with their upload state. A tap on the add-image area opens
 * AddImageDialog; each choice passes a permission check and then cameraIntent or galleryIntent.
 * The result returns through onActivityResult, which sends a single image to onCaptureImageResult
 * and a multi-selection to addMultipleImage, and both end in addImageToList. The view model holds
 * the shared state: propertyImageList (images to save), imagesListAdapter (what the grid shows)
 * and the property info, whose image list and count are updated after each change. Upload progress
 * arrives as EventBus events, received only between onStart and onStop, and updates grid rows by
 * unique id.
 */
package com.talrinia.pm.ui.addimages;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.BoolResourceIds;
import app.core.resources.R;
import app.resources.StringResources;
import app.enums.ImageApiAction;
import app.features.property.events.ImageUploadEvent;
import app.myproperties.PropertyFormViewModel;
import app.features.property.touch.ImageItemListener;
import app.features.property.touch.ImageTouchCallback;

import com.talrinia.common.base.BaseFragment;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.ViewModelEventsEnum;
import com.talrinia.common.interfaces.OnRemoveFocusFromViewListener;
import com.talrinia.common.interfaces.onShowSnackBar;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.model.api6.PropertyInfoApi6;
import com.talrinia.common.util.FileUtilsKt;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.Utils;
import com.talrinia.pm.service.PropertyUploadServiceBase;
import com.talrinia.pm.ui.adapter.ImagesAdapter;
import com.talrinia.pm.ui.dialog.AddImageDialog;
import com.talrinia.pm.utils.ImageUtils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that also serves as the adapter's action listener and drag starter, so grid taps and
 * drags come back to the methods below.
 */
public class AddImagesFragment<VM extends PropertyFormViewModel> extends BaseFragment<VM, ViewDataBinding> implements ImagesAdapter.ImageActionListener, ImageItemListener {

    /**
     * Cap on images per property; the camera, gallery and multi-select paths compare it with the
     * size of the property's current image list.
     */
    public static final int Max_Uploaded_Image_Count = 50;
    /**
     * Also passed as the permission request code for the camera, so onRequestPermissionsResult can
     * reopen the right picker.
     */
    public static final int REQUEST_CAMERA = 4441;
    /**
     * Used both for the pre-API-19 picker result and as the storage permission request code, which
     * onRequestPermissionsResult maps back to galleryIntent.
     */
    public static final int PICK_FROM_FILE = 3331;

    /**
     * Request code for the ACTION_OPEN_DOCUMENT picker used from API 19, whose result may hold one
     * uri or a ClipData of several.
     */
    private static final int GALLERY_KITKAT_INTENT_CALLED = 5551;
    /**
     * Set to the host activity in onCreate and used for content resolver, permission and service
     * calls.
     */
    protected Context context;
    /**
     * Holds the camera output uri from cameraIntent until onActivityResult, or the uri picked
     * last; addMultipleImage overwrites it for each item.
     */
    private Uri mImageCaptureUri;
    private RecyclerView recyclerAddImages;
    private RelativeLayout rlMain;
    /**
     * Set in onAttach only when the host activity implements the interface, and null otherwise.
     */
    private OnRemoveFocusFromViewListener removeFocusFromViewsListener;
    onShowSnackBar showSnackBar;
    private RelativeLayout rlImageMain;
    private ImagesAdapter addImagesAdapter;

    /**
     * Created in initAdapter; onStartDrag hands view holders to it.
     */
    private ItemTouchHelper mItemTouchHelper;


    /**
     * Wraps a local file in a PENDING Images record, adds it to propertyImageList and to the grid
     * list, and tells the adapter a row was added at the end.
     */
    private void addImageToList(String filePath, int outWidth, int outHeight) {

        // Add image object in propertyInfo
        Images imageObj = new Images();
        imageObj.setPathLocal(filePath);
        imageObj.setApiStatus(ApiStatusEnum.PENDING);

        // Only sets a job id when none is present, using an id that Utils derives from the context
        // and the property id.
        if (TextUtils.isEmpty(imageObj.getJobId())) {
            String uniqueID = Utils.getUniqueId(context, viewModel.getPropertyInfo().getPropertyId());
            // This is user for saving image per property uniquely
            imageObj.setJobId(uniqueID);
        }
        viewModel.propertyImageList.add(imageObj);

        // The image is pushed to S3 at once only when the legacy flow resource is false; in the
        // legacy flow it is just added to the lists.
        if (!getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
            viewModel.saveAndPushImageToS3Bucket(imageObj);
        }

        viewModel.imagesListAdapter.add(imageObj);

        // Hands propertyImageList to the property info as its image list, so the new image is part
        // of what the property holds.
        viewModel.getPropertyInfo().setImagesList(viewModel.propertyImageList);
        // The image was appended to imagesListAdapter, so its index is size - 1.
        addImagesAdapter.notifyItemInserted(viewModel.imagesListAdapter.size() - 1);
    }

    /**
     * Handles a multi-select result: walks the ClipData items up to the remaining capacity, keeps
     * the uri grant for each one, decodes it to a bitmap and adds each file path not already in
     * the list.
     */
    private void addMultipleImage(Intent data) {

        ClipData clipData = data.getClipData();
        if (clipData != null && clipData.getItemCount() > 0) {
            // Example: with 47 images and 5 picked, availableCount is 3 and imagesCount is min(5,
            // 3) = 3, so the first three are tried and the check at 146 shows the limit message
            // because 3 < 5.
            int availableCount = Max_Uploaded_Image_Count - viewModel.getPropertyInfo().getImagesList().size();
            int imagesCount = Math.min(clipData.getItemCount(), availableCount);
            for (int i = 0; i < imagesCount; i++) {
                mImageCaptureUri = clipData.getItemAt(i).getUri();

                // Keeps only the read and write grant bits that the picker set on the result,
                // because takePersistableUriPermission accepts only those.
                final int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                // If the grant cannot be persisted, the error is logged and the item is still
                // processed.
                try {
                    context.getContentResolver()
                            .takePersistableUriPermission(mImageCaptureUri, takeFlags);
                } catch (Exception e) {
                    Logger.logException(e);
                }

                if (mImageCaptureUri != null) {
                    Bitmap bm = null;
                    // An item whose real path cannot be resolved, or whose bitmap cannot be
                    // decoded, is skipped without a message.
                    Uri photoURI = ImageUtils.getRealPathUri(mImageCaptureUri, context);
                    Logger.e("ImagePAth", "" + photoURI);
                    if (photoURI != null) {
                        try {
                            bm = ImageUtils.getBitmap(getContext(), photoURI, null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (bm != null) {

                        int outHeight = bm.getWidth();
                        int outWidth = bm.getHeight();

                        String filePath = photoURI.getPath();

                        // Duplicates are found by local file path, so picking the same image twice
                        // adds it once.
                        if (!viewModel.isImageAlreadyExistInTheList(filePath)) {
                            addImageToList(filePath, outHeight, outWidth);
                        }
                    }
                } else {
                    showSnackBar.showSnackBar(getString(StringResources.INVALID_IMAGE_PATH), R.color.red);
                }
            }
            // The limit message is shown once, after the loop, not once per dropped item.
            if (availableCount < clipData.getItemCount()) {
                showSnackBar.showSnackBar(getString(StringResources.STR_UPLOAD_IMAGE_COUNT), R.color.red);
            }
        }
        // Runs even when there was no ClipData; the count is stored as a decimal string.
        viewModel.getPropertyInfo().setImagesCount("" + viewModel.getPropertyInfo().getImagesList().size());
    }

    /**
     * Starts the camera with an output uri when the image cap has room, and otherwise shows the
     * limit message.
     */
    private void cameraIntent() {

        int imagesCount = 0;
        // A null image list counts as zero images.
        if (viewModel.getPropertyInfo().getImagesList() != null) {
            imagesCount = viewModel.getPropertyInfo().getImagesList().size();
        }
        if (Max_Uploaded_Image_Count > imagesCount) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the photo to this uri; the REQUEST_CAMERA branch of
            // onActivityResult reads it from this field and not from the result intent.
            mImageCaptureUri = FileUtilsKt.getImageUri(getContext(), "temp", null);


            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    mImageCaptureUri);
            // A failure to start the camera, for example when no app handles the intent, is
            // printed and otherwise ignored.
            try {
                intent.putExtra("return-data", true);
                startActivityForResult(intent, REQUEST_CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showSnackBar.showSnackBar(getString(StringResources.STR_UPLOAD_IMAGE_COUNT), R.color.red);
        }
        // The attach event is published even when the cap blocked the launch.
        viewModel.publishAttachImageEvent("camera", viewModel.getPropertyInfo());
    }

    private void galleryIntent() {

        int imagesCount = 0;
        if (viewModel.getPropertyInfo().getImagesList() != null) {
            imagesCount = viewModel.getPropertyInfo().getImagesList().size();
        }
        if (Max_Uploaded_Image_Count > imagesCount) {
            // Below API 19 a single-image ACTION_GET_CONTENT pick is used; from API 19
            // ACTION_OPEN_DOCUMENT allows several images and asks for persistable grants so the
            // uris can be opened again later.
            if (Build.VERSION.SDK_INT < 19) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, PICK_FROM_FILE);
            } else {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(intent, GALLERY_KITKAT_INTENT_CALLED);
            }
        } else {
            showSnackBar.showSnackBar(getString(StringResources.STR_UPLOAD_IMAGE_COUNT), R.color.red);
        }
        // As in cameraIntent, the event is sent whether or not the picker opened.
        viewModel.publishAttachImageEvent("gallery", viewModel.getPropertyInfo());
    }

    /**
     * Builds the grid once the view exists: its column count, the display list seeded from the
     * property's images, the adapter and the touch helper.
     */
    private void initAdapter() {
        if (recyclerAddImages != null) {
            // The column count comes from Utils with 110 as the cell width.
            int noOfColumns = Utils.calculateGridNoOfColumns(getContext(), 110f);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, noOfColumns, RecyclerView.VERTICAL, false);
            viewModel.imagesListAdapter.addAll(viewModel.getPropertyInfo().getImagesList());
            recyclerAddImages.setLayoutManager(gridLayoutManager);
            addImagesAdapter = new ImagesAdapter(getActivity(), viewModel.imagesListAdapter, this, this);
            recyclerAddImages.setAdapter(addImagesAdapter);
            // The touch callback works through the adapter, and the helper attached to the grid
            // carries the drags that onStartDrag begins.
            ImageTouchCallback imageTouchCallback = new ImageTouchCallback(addImagesAdapter);
            mItemTouchHelper = new ItemTouchHelper(imageTouchCallback);
            mItemTouchHelper.attachToRecyclerView(recyclerAddImages);
        }
    }

    /**
     * Finds the views, wires the add-image tap, and observes property info to refresh the grid and
     * merge server images into propertyImageList.
     */
    private void initUi(View view) {
        recyclerAddImages = view.findViewById(R.id.recycler_add_images);
        rlMain = view.findViewById(R.id.rl_main);
        rlImageMain = view.findViewById(R.id.add_image_main_layout);
        // The add-image layout is optional; when present, a tap first asks the host to clear focus
        // and then opens the picker dialog.
        if (rlImageMain != null) {
            rlImageMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (removeFocusFromViewsListener != null) {
                        removeFocusFromViewsListener.removeFocusFromAllViews();
                    }
                    onAddImagesClick();
                }
            });
        }

        // initUi runs before initAdapter, but LiveData delivers only once the view lifecycle is
        // started, which comes after onCreateView has built addImagesAdapter.
        viewModel.getPropertyInfoLiveData().observe(getViewLifecycleOwner(), new Observer<PropertyInfoApi6>() {
            @Override
            public void onChanged(PropertyInfoApi6 propertyInfoApi6) {
                if (propertyInfoApi6 != null && propertyInfoApi6.getImagesList() != null) {
                    // Each update replaces the whole display list, then the adapter redraws
                    // everything.
                    viewModel.imagesListAdapter.clear();
                    viewModel.imagesListAdapter.addAll(propertyInfoApi6.getImagesList());
                    addImagesAdapter.notifyDataSetChanged();

                    // Locks propertyImageList for the merge, so code that synchronizes on the same
                    // list never sees a half-merged state.
                    synchronized (viewModel.propertyImageList) {
                        for (Images newImage : propertyInfoApi6.getImagesList()) {
                            boolean isImageAlready = false;
                            for (Images oldImage : viewModel.propertyImageList) {
                                // A new image matches an old one by equal non-null imageId, or
                                // else by equal positive local id; for example imageId "a" matches
                                // "a", and id 7 matches id 7 when both imageIds are null. A match
                                // only copies the api status (outside the legacy flow), and the
                                // loop keeps going, so every matching old image is updated.
                                if (newImage.getImageId() != null && oldImage.getImageId() != null &&
                                        newImage.getImageId().equals(oldImage.getImageId())) {
                                    isImageAlready = true;
                                    if (!getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
                                        oldImage.setApiStatus(newImage.getApiStatus());
                                    }
                                } else if (newImage.getId() > 0 && oldImage.getId() > 0 && newImage.getId() == oldImage.getId()) {
                                    isImageAlready = true;
                                    if (!getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
                                        oldImage.setApiStatus(newImage.getApiStatus());
                                    }
                                }
                            }
                            // New images with no match are appended, so nothing in
                            // propertyImageList is removed here.
                            if (!isImageAlready) {
                                viewModel.propertyImageList.add(newImage);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Decodes the image at mImageCaptureUri, adds it if its path is new and the image list exists,
     * and then refreshes the image count.
     */
    private void onCaptureImageResult() {

        try {
            if (mImageCaptureUri != null) {

                Bitmap bm = null;
                Uri photoURI = ImageUtils.getRealPathUri(mImageCaptureUri, context);
                Logger.e("ImagePAth", "" + photoURI);
                if (photoURI != null) {
                    try {
                        bm = ImageUtils.getBitmap(context, photoURI, null);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Logger.logCrashlyticsException(e);
                    }
                }
                if (bm != null) {
                    int outHeight = bm.getWidth();
                    int outWidth = bm.getHeight();

                    String filePath = photoURI.getPath();

                    // Besides the duplicate path check, the image is added only when the property
                    // already has an image list.
                    if (!viewModel.isImageAlreadyExistInTheList(filePath) && viewModel.getPropertyInfo().getImagesList() != null) {
                        addImageToList(filePath, outHeight, outWidth);
                    }

                }

                // Any exception in this block, including one raised here, is caught by the outer
                // handler and logged.
                viewModel.getPropertyInfo().setImagesCount("" + viewModel.getPropertyInfo().getImagesList().size());
            } else {
                showSnackBar.showSnackBar(getString(StringResources.INVALID_IMAGE_PATH), R.color.red);
            }
        } catch (Exception ex) {
            Logger.logCrashlyticsException(ex);
        }
    }

    /**
     * Runs on the main thread because it changes adapter rows. Success marks the row UPLOADED, an
     * in-progress event updates its progress, and any other event marks it FAILED, each matched by
     * unique id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnImageUpload(ImageUploadEvent uploadEvent) {
        if (uploadEvent.isSuccess()) {
            String uniqueIdentifier = uploadEvent.getUniqueId();
            addImagesAdapter.changeStatusItemByUniqueId(uniqueIdentifier, ApiStatusEnum.UPLOADED);
            Logger.e("OnImageUpload-success", "in");

        } else {
            if (uploadEvent.isInProgress) {
                String uniqueIdentifier = uploadEvent.getUniqueId();
                int progress = uploadEvent.getProgress();
                addImagesAdapter.changeProgressByUniqueId(uniqueIdentifier, progress);
                Logger.e("OnImageUpload-progress", "in: " + progress);
            } else {
                Logger.e("OnImageUpload-fail", "in");
                String uniqueIdentifier = uploadEvent.getUniqueId();
                addImagesAdapter.changeStatusItemByUniqueId(uniqueIdentifier, ApiStatusEnum.FAILED);
            }
        }
    }

    /**
     * Enables or disables the add-image tap area, relying on rlImageMain having been found in
     * initUi.
     */
    public void disableUI(boolean status) {
        rlImageMain.setEnabled(status);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_images;
    }

    /**
     * The service class that onImageUploadingFailed starts; a subclass can return its own.
     */
    public Class<? extends PropertyUploadServiceBase> getPropertyUploadServiceClass() {
        return PropertyUploadServiceBase.class;
    }

    @Override
    public Class<VM> getViewModel() {
        return (Class<VM>) PropertyFormViewModel.class;
    }

    /**
     * Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The pre-API-19 picker returns one uri in the intent data.
            if (requestCode == PICK_FROM_FILE) {
                mImageCaptureUri = data.getData();
                onCaptureImageResult();
            } else if (requestCode == REQUEST_CAMERA) {
                // The camera result carries no uri to read; the one stored by cameraIntent is
                // used.
                onCaptureImageResult();
            } else if (requestCode == GALLERY_KITKAT_INTENT_CALLED) {
                mImageCaptureUri = data.getData();
                // A multi-select comes back as ClipData with no data uri, while a single pick sets
                // the data uri.
                if (mImageCaptureUri == null) {
                    addMultipleImage(data);
                } else {
                    final int takeFlags = data.getFlags()
                            & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    // takePersistableUriPermission exists only from API 19.
                    if (Build.VERSION.SDK_INT >= 19) {
                        context.getContentResolver()
                                .takePersistableUriPermission(mImageCaptureUri, takeFlags);
                    }
                    onCaptureImageResult();
                }
            }
        }
    }

    /**
     * Shows the camera or gallery dialog; each choice opens its picker once the permission check
     * passes. The request codes passed here are what onRequestPermissionsResult uses to choose the
     * picker to open after a grant.
     */
    public void onAddImagesClick() {
        AddImageDialog addImageDialog = new AddImageDialog(getActivity(), new AddImageDialog.AddImageListener() {
            @Override
            public void onCameraSelected() {
                if (Utils.checkPermissionInFragment(AddImagesFragment.this, context, viewModel.getRequiredCameraPermission(), context.getString(StringResources.STR_EXTERNAL_STORAGE_PERMISSION), REQUEST_CAMERA)) {
                    cameraIntent();
                }
            }

            @Override
            public void onGallerySelected() {
                if (Utils.checkPermissionInFragment(AddImagesFragment.this, context, Manifest.permission.READ_EXTERNAL_STORAGE, context.getString(StringResources.STR_EXTERNAL_STORAGE_PERMISSION), PICK_FROM_FILE)) {
                    galleryIntent();
                }
            }
        });

        addImageDialog.show();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host activity supplies focus clearing and snackbars only if it implements these
        // interfaces.
        if (context instanceof OnRemoveFocusFromViewListener) {
            removeFocusFromViewsListener = (OnRemoveFocusFromViewListener) context;
        }
        if (context instanceof onShowSnackBar) {
            showSnackBar = (onShowSnackBar) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; initUi must run before initAdapter because it finds
        // recyclerAddImages.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initUi(view);
        initAdapter();
        return view;
    }

    @Override
    public void onImageClick(int pos, Images imgObj) {

    }

    /**
     * Removes the image from the grid at once, then updates the save list. An image with no server
     * imageId is local only: its stored record is deleted if it has a positive id, and it is
     * dropped from the save list. A server image is marked DELETED with the delete-images action
     * so the deletion is queued.
     */
    @Override
    public void onImageCloseClick(int pos, Images imgObj) {
        viewModel.getPropertyInfo().getImagesList().remove(imgObj);
        viewModel.imagesListAdapter.remove(imgObj);
        addImagesAdapter.notifyItemRemoved(pos);

        if (TextUtils.isEmpty(imgObj.getImageId())) {
            if (imgObj.getId() > 0) {
                viewModel.deletePropertyImageLocal(imgObj);
            }
            viewModel.propertyImageList.remove(imgObj);

            if (!getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
                // Walks backwards so that removing index j does not shift the entries still to be
                // checked.
                for (int j = viewModel.propertyImageList.size() - 1; j >= 0; j--) {
                    Images _imgObj = viewModel.propertyImageList.get(j);
                    // Outside the legacy flow, every entry with the same non-null unique id is
                    // also removed.
                    if (imgObj.getUniqueId() != null && imgObj.getUniqueId().equals(_imgObj.getUniqueId())) {
                        viewModel.propertyImageList.remove(j);
                    }
                }
            }

        } else {
            // A job id is set so the queued delete is stored per property, as in addImageToList.
            if (TextUtils.isEmpty(imgObj.getJobId())) {
                String uniqueID = Utils.getUniqueId(context, viewModel.getPropertyInfo().getPropertyId());
                // This is user for saving image per property uniquely
                imgObj.setJobId(uniqueID);
            }

            for (int i = 0; i < viewModel.propertyImageList.size(); i++) {
                // An image with local id 0 is matched by imageId; otherwise it is matched by local
                // id.
                if (imgObj.getId() == 0) {
                    if (viewModel.propertyImageList.get(i).getImageId() != null && viewModel.propertyImageList.get(i).getImageId().equals(imgObj.getImageId())) {
                        viewModel.propertyImageList.get(i).setQueueStatus("", ApiStatusEnum.DELETED, ImageApiAction.DELETE_IMAGES_API.getValue());

                        if (!getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
                            viewModel.propertyImageList.remove(viewModel.propertyImageList.get(i));
                        }

                    }
                } else {
                    if (viewModel.propertyImageList.get(i).getId() == imgObj.getId()) {
                        viewModel.propertyImageList.get(i).setQueueStatus("", ApiStatusEnum.DELETED, ImageApiAction.DELETE_IMAGES_API.getValue());

                        if (!getResources().getBoolean(BoolResourceIds.is_legacy_property_managemnet_flow_enabled)) {
                            viewModel.propertyImageList.remove(viewModel.propertyImageList.get(i));
                        }
                    }
                }
            }
        }

        // The count is stored as a decimal string of the property's image list size.
        viewModel.getPropertyInfo().setImagesCount("" + viewModel.getPropertyInfo().getImagesList().size());
    }

    /**
     * Retries by starting the upload service for the whole property when there is a connection,
     * and otherwise shows a no-connection message.
     */
    @Override
    public void onImageUploadingFailed(int pos, Images imgObj) {

        if (viewModel.getNetworkUtils().isConnectedToInternet()) {
            Context context = this.context;
            PropertyInfoApi6 propertyInfo = viewModel.getPropertyInfo();
            context.startService(PropertyUploadServiceBase.newIntent(context, propertyInfo.getId(), getPropertyUploadServiceClass()));
        } else {
            showSnackBar.showSnackBar(getString(StringResources.NO_INTERNET_CONNECTIVITY), R.color.red);
        }
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventType, Object object) {
        super.onObserve(eventType, object);

    }

    /**
     * Only the first grant result is checked; any granted request code other than PICK_FROM_FILE
     * opens the camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PICK_FROM_FILE) {
                galleryIntent();
            } else {
                cameraIntent();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Register and unregister are paired in onStart and onStop, so upload events reach the
        // fragment only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onObserve(ViewModelEventsEnum eventType, int code, Object object) {
        super.onObserve(eventType, code, object);
    }

    @Override
    public boolean isToUseActivityContext() {
        return true;
    }
}
