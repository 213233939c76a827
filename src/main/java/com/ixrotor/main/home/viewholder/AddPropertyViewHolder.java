/*
 * View holder for the static add-property prompt. It binds the layout once, fills in a fixed
 * message, button label and illustration from resources, and forwards a tap on the main container
 * to the listener.
 */
package com.ixrotor.main.home.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.binding.AddPropertyItemBinding;
import com.ixrotor.main.home.listener.HomeScreenActionListener;

public class AddPropertyViewHolder extends RecyclerView.ViewHolder {
    AddPropertyItemBinding binding;

    public AddPropertyViewHolder(View view, HomeScreenActionListener onHomeScreenActionListener) {
        super(view);
        binding = DataBindingUtil.bind(view);
        // These values are set once at construction, since the class has no per-position bind
        // method.
        binding.setInfoText(view.getContext().getString(R.string.home_msg_add_property));
        binding.setBtnText(view.getContext().getString(R.string.lbl_post_an_add));
        binding.setIllustrationIcon(view.getContext().getResources().getDrawable(R.drawable.ic_illustration));
        binding.clMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed, and taps are then ignored.
                if (onHomeScreenActionListener != null) {
                    onHomeScreenActionListener.onAddPropertyItemSelected();
                }
            }
        });
    }
}
