/*
 * Shows a title-less dialog with two options, camera and gallery. A tap on either option fades it,
 * reports the choice to the listener given to the constructor, and closes the dialog; a tap
 * anywhere else that reaches onClick just closes it. The binding is inflated in onCreate, so its
 * views exist only once the dialog is shown.
 */
package com.talrinia.pm.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;

import androidx.databinding.DataBindingUtil;

import app.core.resources.R;
import app.core.resources.databinding.DialogAddImageBinding;

public class AddImageDialog extends Dialog implements View.OnClickListener {

    DialogAddImageBinding binding;
    AddImageListener listener;

    public AddImageDialog(Context context, AddImageListener listener) {
        super(context);

        this.listener = listener;

        // The title feature must be removed before the content view is set, which happens later in
        // onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

    }

    @Override
    public void onClick(View view) {
        // Fades the tapped option from full to 80% opacity while the choice is reported.
        AlphaAnimation fadeIn = new AlphaAnimation(1f, 0.80f);
        if (view.getId() == R.id.from_camera_tv) {
            binding.fromCameraTv.startAnimation(fadeIn);
            listener.onCameraSelected();
            dismiss();
        } else if (view.getId() == R.id.from_gallery_tv) {
            binding.fromGalleryTv.startAnimation(fadeIn);
            listener.onGallerySelected();
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_add_image, null, false);
        setContentView(binding.getRoot());
        binding.fromCameraTv.setOnClickListener(this);
        binding.fromGalleryTv.setOnClickListener(this);
        if (getWindow() != null) {
            // A transparent window background lets the layout's own background and shape show.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    public interface AddImageListener {
        void onCameraSelected();

        void onGallerySelected();
    }
}
