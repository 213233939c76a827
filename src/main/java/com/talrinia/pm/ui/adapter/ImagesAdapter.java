/*
 * Binds a mutable list of images to a grid, one cell each, and turns taps into calls on the action
 * listener and long presses into a drag start on the item listener. The list belongs to the
 * caller: moveItem reorders it in place. The status methods look images up by unique id, change
 * them inside the list and refresh their cells.
 */
package com.talrinia.pm.ui.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.model.api6.Images;

import java.io.File;
import java.util.Collections;
import java.util.List;

import app.features.property.touch.ImageItemListener;

/**
 * The listing's images in a grid: each shows the picture and its upload state, with a button that
 * removes it; a failed one is tapped to try again, a long press starts dragging it.
 */
public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageHolder> {

    public interface ImageActionListener {
        void onImageClick(int position, Images image);

        void onImageCloseClick(int position, Images image);

        void onImageUploadingFailed(int position, Images image);
    }

    private final Activity activity;
    /**
     * Not copied, so moves and status changes write into the caller's list.
     */
    private final List<Images> images;
    private final ImageActionListener actionListener;
    private final ImageItemListener itemListener;

    public ImagesAdapter(Activity activity, List<Images> images, ImageActionListener actionListener,
                         ImageItemListener itemListener) {
        this.activity = activity;
        this.images = images;
        this.actionListener = actionListener;
        this.itemListener = itemListener;
    }

    /** Moves an image to another place (the drag of ImageTouchCallback). */
    public void moveItem(int from, int to) {
        // Exchanges the two images. notifyItemMoved describes this exactly when from and to are
        // adjacent, as in a drag stepping from 2 to 3.
        Collections.swap(images, from, to);
        notifyItemMoved(from, to);
    }

    /**
     * Updates every image with that id, not just the first, and refreshes each changed cell; a
     * null id matches nothing.
     */
    public void changeStatusItemByUniqueId(String uniqueId, ApiStatusEnum status) {
        for (int i = 0; i < images.size(); i++) {
            if (uniqueId != null && uniqueId.equals(images.get(i).getUniqueId())) {
                images.get(i).setApiStatus(status);
                notifyItemChanged(i);
            }
        }
    }

    public void changeProgressByUniqueId(String uniqueId, int progress) {
        // Each progress report sets the matching image's status to UPLOADING and refreshes its
        // cell.
        changeStatusItemByUniqueId(uniqueId, ApiStatusEnum.UPLOADING);
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(LayoutInflater.from(activity).inflate(R.layout.row_add_image_pmform, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        Images image = images.get(position);
        // Without a local path the drawable is cleared, so a recycled cell does not keep showing
        // the previous image.
        if (image.getPathLocal() != null) {
            holder.image.setImageURI(Uri.fromFile(new File(image.getPathLocal())));
        } else {
            holder.image.setImageDrawable(null);
        }
        // The status label is the enum constant's name, or blank when no status is set.
        holder.status.setText(image.getApiStatus() == null ? "" : image.getApiStatus().name());
        holder.itemView.setOnClickListener(view -> {
            // The position is read at click time because the image may have moved since bind. The
            // status is also checked then, so an image marked FAILED after bind goes to the retry
            // call.
            int at = holder.getAdapterPosition();
            if (image.getApiStatus() == ApiStatusEnum.FAILED) {
                actionListener.onImageUploadingFailed(at, image);
            } else {
                actionListener.onImageClick(at, image);
            }
        });
        holder.remove.setOnClickListener(view -> actionListener.onImageCloseClick(holder.getAdapterPosition(), image));
        holder.itemView.setOnLongClickListener(view -> {
            // Returning true consumes the long press, so it does not also count as a click.
            itemListener.onStartDrag(holder);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView status;
        final View remove;

        ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image_pmform);
            status = view.findViewById(R.id.image_status_pmform);
            remove = view.findViewById(R.id.image_remove_pmform);
        }
    }
}
