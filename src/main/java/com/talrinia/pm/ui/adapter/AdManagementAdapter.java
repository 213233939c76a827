/*
 * Lays out grouped listings as one flat list of rows: for each section a header row followed by
 * its listings, and after everything an optional loading row. place() turns an adapter position
 * into a section and a position, and rowOf() does the reverse. getItemCount, getItemViewType and
 * onBindViewHolder all read the same sections list, so they stay in step only if every change to
 * that list is followed by a notify call. Each card button reports its section and position to the
 * listener, except reactivate, which passes the listing itself.
 */
package com.talrinia.pm.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.myproperties.MyPropertiesViewModel;

import com.bproperty.bpropertyapp.R;
import com.talrinia.common.enums.ApiStatusEnum;
import com.talrinia.common.enums.PropertyPackageEnum;
import com.talrinia.common.model.api6.PropertyInfoApi6;

import java.util.List;
import java.util.Map;

/**
 * The user's listings by day: a header row per day (section), then one card per listing with its
 * title, price, status and product, and the actions the listing allows; a loading row at the end
 * while the next page comes. The sections are the screen's list, read as it changes.
 */
public class AdManagementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: a header row shows the section key, an item is a listing card, and the footer is
     * the loading row.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    /** What the screen does for each action on a card (section and position in the section). */
    public interface AdManagementListener {
        void onPropertyClick(int section, int pos, View transitionView, ImageView imageView);

        void onPropertyShowHideClick(int section, int pos);

        void onPropertyDeleteClick(int section, int pos);

        void onPropertyDeActivatelick(int section, int pos);

        void onPropertyReactivateClick(PropertyInfoApi6 propertyInfoApi6);

        void onPropertyShareClick(int section, int pos);

        void onPropertyEditClick(int section, int pos);

        void onPropertySignatureClick(int section, int pos, boolean isSignature);

        void onPropertyUploadClick(int section, int pos);

        void onPropertyHotClick(int section, int pos, boolean isHot);

        void onPropertySuperHotClick(int section, int pos);
    }

    private final MyPropertiesViewModel viewModel;
    private final Activity activity;
    /**
     * Read on every count and bind, so any change to it must be followed by one of the notify
     * methods before the list lays out again.
     */
    private final List<Map.Entry<String, List<PropertyInfoApi6>>> sections;
    private final AdManagementListener listener;
    /**
     * Whether the loading row is counted after the last section.
     */
    private boolean footer;
    private String filterStatus;

    public AdManagementAdapter(MyPropertiesViewModel viewModel, Activity activity,
                               List<Map.Entry<String, List<PropertyInfoApi6>>> sections, AdManagementListener listener) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.sections = sections;
        this.listener = listener;
    }

    /** Section and position of a row, or {section, -1} for a header; null for the footer. */
    private int[] place(int adapterPosition) {
        // Walks the sections, each taking one header row plus its listings. With sections of 2 and
        // 3 listings, position 0 gives {0,-1}, positions 1 and 2 give {0,0} and {0,1}, position 3
        // gives the header {1,-1}, positions 4 to 6 give {1,0} to {1,2}, and position 7, past all
        // sections, gives null, where the footer sits.
        int row = 0;
        for (int section = 0; section < sections.size(); section++) {
            if (adapterPosition == row) {
                return new int[]{section, -1};
            }
            int count = sections.get(section).getValue().size();
            if (adapterPosition <= row + count) {
                return new int[]{section, adapterPosition - row - 1};
            }
            row += count + 1;
        }
        return null;
    }

    /**
     * Inverse of place: counts one header plus the listings for each earlier section, then skips
     * the section's own header. With sections of 2 and 3 listings, rowOf(1, 2) is 3 + 1 + 2 = 6.
     */
    private int rowOf(int section, int pos) {
        int row = 0;
        for (int i = 0; i < section; i++) {
            row += sections.get(i).getValue().size() + 1;
        }
        return row + 1 + pos;
    }

    @Override
    public int getItemCount() {
        // One row per listing plus one header per section, even an empty one. Sections of 2 and 3
        // give 7 rows, or 8 with the loading row.
        int count = 0;
        for (Map.Entry<String, List<PropertyInfoApi6>> section : sections) {
            count += section.getValue().size() + 1;
        }
        return count + (footer ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int[] place = place(position);
        // Null from place means the position is past the last section, so it can only be the
        // footer.
        return place == null ? TYPE_FOOTER : place[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ITEM) {
            return new AdManagementViewHolder(inflater.inflate(R.layout.row_ad_management, parent, false));
        }
        View view = inflater.inflate(viewType == TYPE_HEADER ? R.layout.row_ad_management_header : R.layout.row_ad_management_footer, parent, false);
        // Headers and the footer need no fields, so a plain anonymous holder wraps the inflated
        // view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = place(position);
        // The footer has nothing to bind.
        if (place == null) {
            return;
        }
        if (place[1] < 0) {
            ((TextView) holder.itemView.findViewById(R.id.tv_section_date)).setText(sections.get(place[0]).getKey());
            return;
        }
        int section = place[0];
        int pos = place[1];
        PropertyInfoApi6 property = sections.get(section).getValue().get(pos);
        AdManagementViewHolder card = (AdManagementViewHolder) holder;
        card.titleView.setText(property.getTitleLang1());
        // Uses the default locale's digit grouping with no decimals, so 1500000 reads "BDT
        // 1,500,000" in an English locale; a null price leaves the field blank.
        card.priceView.setText(property.getPrice() == null ? "" : String.format("BDT %,.0f", property.getPrice()));
        boolean deleted = property.getApiStatus() == ApiStatusEnum.DELETED;
        boolean inactive = "inactive".equals(property.getStatus());
        boolean active = viewModel.isPropertyApprovedAndSharable(property.getStatus(), 0);
        // A listing without a package counts as FREE, so hot and signature are both false for it.
        String product = property.getPropertyPackage() == null ? PropertyPackageEnum.FREE.getValue() : property.getPropertyPackage();
        boolean hot = PropertyPackageEnum.HOT.getValue().equals(product);
        boolean signature = PropertyPackageEnum.SIGNATURE.getValue().equals(product);
        // Status text precedence: a deleted listing reads as deleting, then a draft or failed
        // upload reads as not uploaded, and otherwise the raw status string is shown.
        card.statusView.setText(deleted ? activity.getString(R.string.pm_status_deleting)
                : property.isInDraft() || property.getApiStatus() == ApiStatusEnum.FAILED ? activity.getString(R.string.pm_status_not_uploaded)
                : property.getStatus());
        card.productView.setText(product);
        card.itemView.setOnClickListener(v -> listener.onPropertyClick(section, pos, card.itemView, card.imageView));
        card.editView.setOnClickListener(v -> listener.onPropertyEditClick(section, pos));
        card.moreView.setOnClickListener(v -> listener.onPropertyShowHideClick(section, pos));
        card.deleteView.setOnClickListener(v -> listener.onPropertyDeleteClick(section, pos));
        card.deactivateView.setOnClickListener(v -> listener.onPropertyDeActivatelick(section, pos));
        card.reactivateView.setOnClickListener(v -> listener.onPropertyReactivateClick(property));
        card.shareView.setOnClickListener(v -> listener.onPropertyShareClick(section, pos));
        card.uploadView.setOnClickListener(v -> listener.onPropertyUploadClick(section, pos));
        // hot and signature are captured at bind, so the listener receives the state to switch to:
        // true asks to make the listing hot, false to remove it.
        card.hotView.setOnClickListener(v -> listener.onPropertyHotClick(section, pos, !hot));
        card.superHotView.setOnClickListener(v -> listener.onPropertySuperHotClick(section, pos));
        card.signatureView.setOnClickListener(v -> listener.onPropertySignatureClick(section, pos, !signature));
        ((TextView) card.hotView).setText(hot ? R.string.pm_action_unhot : R.string.pm_action_hot);
        ((TextView) card.signatureView).setText(signature ? R.string.pm_action_unsignature : R.string.pm_action_signature);
        // Every button whose visibility depends on the listing is set on every bind, both ways, so
        // a recycled card keeps nothing from the listing it showed before. A local listing (a
        // draft or a failed upload) shows upload and hides reactivate, deactivate, share and the
        // product buttons.
        boolean local = property.isInDraft() || property.getApiStatus() == ApiStatusEnum.FAILED;
        card.uploadView.setVisibility(local ? View.VISIBLE : View.GONE);
        card.reactivateView.setVisibility(inactive && !local ? View.VISIBLE : View.GONE);
        card.deactivateView.setVisibility(active && !local ? View.VISIBLE : View.GONE);
        // Hot, super hot and signature appear together, and only for an approved, sharable,
        // uploaded listing when the view model allows them on cards.
        int productVisibility = active && !local && viewModel.showHotOnCard() ? View.VISIBLE : View.GONE;
        card.hotView.setVisibility(productVisibility);
        card.superHotView.setVisibility(productVisibility);
        card.signatureView.setVisibility(productVisibility);
        card.shareView.setVisibility(active && !local ? View.VISIBLE : View.GONE);
    }

    public void addFooter() {
        if (!footer) {
            footer = true;
            // The flag is set first, so getItemCount already includes the new row, whose index is
            // the count minus one.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void removeFooter() {
        if (footer) {
            footer = false;
            // The flag is cleared first, so the count no longer includes the row and equals the
            // index it had.
            notifyItemRemoved(getItemCount());
        }
    }

    /** Keeps the status the list is filtered by (the screen asks again for that status). */
    public void updateFromFilter(String status) {
        filterStatus = status;
        notifyDataSetChanged();
    }

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    public void notifySectionItemChanged(int section, int pos) {
        // Refreshes a single card through rowOf, so the sections must not have changed shape since
        // the last layout.
        notifyItemChanged(rowOf(section, pos));
    }

    public void notifySectionItemRemoved(int section, int pos) {
        // A removal redraws every row instead of one, since every later row shifts up by one.
        notifyDataSetChanged();
    }

    public void notifySectionRemoved(int section) {
        notifyDataSetChanged();
    }
}
