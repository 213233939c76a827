/*
 * Wraps a highlights "view all" row in its RowHighlightsViewAllBinding and exposes that binding as
 * a public field for reaching the row's views. The holder has no other behaviour.
 */
package com.ixrotor.main.holders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotor.main.binding.RowHighlightsViewAllBinding;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder (View view) {
        super(view);
        binding= (RowHighlightsViewAllBinding) DataBindingUtil.bind(view);
    }

    public RowHighlightsViewAllBinding binding;
}
