/*
 * Hooks the images adapter into ItemTouchHelper. The helper asks getMovementFlags which gestures a
 * row allows, then calls onMove each time a dragged row passes over another, and the adapter moves
 * the item.
 */
package app.features.property.touch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.pm.ui.adapter.ImagesAdapter;

/** Reorders the listing's images by dragging them in the grid, in every direction. */
public class ImageTouchCallback extends ItemTouchHelper.Callback {
    private final ImagesAdapter adapter;

    public ImageTouchCallback(ImagesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so no swipe ever starts and onSwiped is left empty.
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                          @NonNull RecyclerView.ViewHolder to) {
        adapter.moveItem(from.getAdapterPosition(), to.getAdapterPosition());
        // Returning true tells the helper the move took place, so the drag carries on from the new
        // position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
