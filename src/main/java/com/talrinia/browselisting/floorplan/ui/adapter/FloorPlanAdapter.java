/*
 * Binds a fixed array of floor plans to RecyclerView rows, one per entry, with the title and type
 * text. Each holder looks up its two text views once. Binding fills them in and sets a click
 * listener that reports the row's current adapter position and the tapped view to the listener.
 */
package com.talrinia.browselisting.floorplan.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinia.browselisting.R;
import com.talrinia.common.model.FloorPlans;
import com.talrinia.common.ui.PhotoAndVideoSliderAdapter;

/**
 * A listing's floor plans, one row each (its title and kind); a tapped row goes to the listener
 * with its position.
 */
public class FloorPlanAdapter extends RecyclerView.Adapter<FloorPlanAdapter.FloorPlanHolder> {
    private final FloorPlans[] floorPlans;
    private final PhotoAndVideoSliderAdapter.OnClickListener listener;

    /**
     * Neither argument is checked; the array length drives getItemCount and each index in
     * onBindViewHolder.
     */
    public FloorPlanAdapter(FloorPlans[] floorPlans, PhotoAndVideoSliderAdapter.OnClickListener listener) {
        this.floorPlans = floorPlans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FloorPlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FloorPlanHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_open_floor_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FloorPlanHolder holder, int position) {
        holder.title.setText(floorPlans[position].getTitle());
        holder.type.setText(floorPlans[position].getType());
        // The position is read when the tap happens, not taken from this bind, so the listener
        // gets the row's place at tap time.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition(), v));
    }

    @Override
    public int getItemCount() {
        return floorPlans.length;
    }

    /**
     * Keeps both text views found once per inflated row, so rebinding a recycled row skips the
     * view lookups.
     */
    static class FloorPlanHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView type;

        FloorPlanHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_floor_plan_title);
            type = view.findViewById(R.id.tv_floor_plan_type);
        }
    }
}
