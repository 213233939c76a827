/*
 * Holds the views of one listing card, looked up once when the holder is created so binding can
 * set texts, click handlers and visibility without searching the view tree again. Each field is
 * the view with the matching id in the inflated row. The buttons are kept as plain View because
 * the adapter mostly sets only handlers and visibility on them; it casts two of them to TextView
 * to change their labels.
 */
package com.talrinia.pm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;

/** One card of the user's listings: picture, texts and the action buttons. */
public class AdManagementViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView productView;
    public final View editView;
    public final View moreView;
    public final View hotView;
    public final View superHotView;
    public final View signatureView;
    public final View deleteView;
    public final View deactivateView;
    public final View reactivateView;
    public final View shareView;
    public final View uploadView;

    /**
     * Any id missing from the inflated layout leaves its field null.
     */
    public AdManagementViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.iv_property);
        titleView = itemView.findViewById(R.id.tv_property_title);
        priceView = itemView.findViewById(R.id.tv_property_price);
        statusView = itemView.findViewById(R.id.tv_property_status);
        productView = itemView.findViewById(R.id.tv_property_product);
        editView = itemView.findViewById(R.id.btn_edit_property);
        moreView = itemView.findViewById(R.id.btn_more_property);
        hotView = itemView.findViewById(R.id.btn_hot_property);
        superHotView = itemView.findViewById(R.id.btn_super_hot_property);
        signatureView = itemView.findViewById(R.id.btn_signature_property);
        deleteView = itemView.findViewById(R.id.btn_delete_property);
        deactivateView = itemView.findViewById(R.id.btn_deactivate_property);
        reactivateView = itemView.findViewById(R.id.btn_reactivate_property);
        shareView = itemView.findViewById(R.id.btn_share_property);
        uploadView = itemView.findViewById(R.id.btn_upload_property);
    }
}
