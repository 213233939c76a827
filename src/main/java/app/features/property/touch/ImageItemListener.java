package app.features.property.touch;

import androidx.recyclerview.widget.RecyclerView;

/** Told when the user starts dragging an image of the grid to reorder it. */
public interface ImageItemListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
