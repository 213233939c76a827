/*
 * Handles the images step of the add-property flow. It binds the generic images fragment to
 * AddPropertyViewModelApp and PropertyUploadService. A tapped image opens the slider screen chosen
 * by the view model, passing the tapped position and the converted image list.
 */
package com.ixrotor.main.modules.propertymanagement.ui.fragment;

import android.content.Intent;

import com.ixrotor.main.modules.propertymanagement.service.PropertyUploadService;
import com.ixrotor.main.viewmodels.AddPropertyViewModelApp;
import com.talrinia.common.model.api6.Images;
import com.talrinia.common.util.ConverstionUtils;
import com.talrinia.pm.ui.adapter.ImagesAdapter.ImageActionListener;
import com.talrinia.pm.ui.addimages.AddImagesFragment;

import java.io.Serializable;

public class PropertyImagesFragment extends AddImagesFragment<AddPropertyViewModelApp> implements ImageActionListener {

    @Override
    public Class<AddPropertyViewModelApp> getViewModel() {
        return AddPropertyViewModelApp.class;
    }

    @Override
    public Class<? extends PropertyUploadService> getPropertyUploadServiceClass() {
        return PropertyUploadService.class;
    }

    @Override
    public void onImageClick(int position, Images image) {
        Intent intent = new Intent(context, viewModel.getImageSliderActivtyClass());
        intent.putExtra("AdapterPosition", position);
        // The converted list is cast to Serializable. If the returned list type does not implement
        // it, the cast throws ClassCastException when an image is tapped.
        intent.putExtra("images", (Serializable) ConverstionUtils.getConvertedImageList(viewModel.propertyImageList));
        startActivity(intent);
    }
}
