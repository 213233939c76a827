/*
 * Binds a caller-owned list of PropertyInfo into listing cards whose shape is fixed at
 * construction. The horizontal and map shapes use the horizontal row layout and holder, and every
 * other shape uses the vertical ones. Binding picks a currency, lets the holder fill the card, and
 * loads the cover photo into the thumbnail with Glide. It also wires the card and heart taps to
 * OnClickListener with the holder's position at tap time. Subclasses can swap holders through the
 * two factory methods, and updateDataSet replaces the list as a whole.
 */
package com.talrinia.browselisting.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.browselisting.listing.enums.ListingAdapterViewTypeEnum;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.HorizontalItemViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.VerticalItemViewHolder;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.CurrencyInfo;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;

import java.util.List;

/**
 * A list of listing cards in one shape (a horizontal strip, the map's strip, or a vertical list) over
 * the caller's own list of listings; taps on a card and on its heart go to the caller.
 */
public class MultiViewListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Taps on a card (with the card's shape) and on its favourite heart. */
    public interface OnClickListener {
        /**
         * view is the card's thumbnail view and may be null when the holder has none; clickedView
         * is the card's item view that got the tap.
         */
        void onItemClick(int position, PropertyInfo propertyInfo, View view, ListingAdapterViewTypeEnum viewType, View clickedView);

        /**
         * isFavorite is the state the heart should take, already the inverse of the listing's
         * current flag.
         */
        void onFavoriteClick(String externalID, Boolean isFavorite, int position);
    }

    protected final Context context;
    /**
     * The adapter holds the caller's list itself, so changes the caller makes show only after a
     * notify call; a null list counts as empty in getItemCount.
     */
    protected List<PropertyInfo> items;
    protected final MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator;
    protected final CurrencyRepository currencyUtils;
    protected final AreaRepository areaUtils;
    protected final PropertySearchQueryModel propertySearchQueryModel;
    protected final BaseFilterConstrainsts filterConstraints;
    protected final OnClickListener onClickListener;
    protected final ListingAdapterViewTypeEnum listingAdapterViewType;
    protected final boolean isAgentView;
    protected final BaseStringResourceFormatter baseStringResourceFormatter;
    protected final boolean isAddHeart;
    private LeadsButtonViewMain.LeadButtonClickEventsListener leadsButtonClickListener;

    public MultiViewListingAdapter(Context context, List<PropertyInfo> items, MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                                   CurrencyRepository currencyUtils, AreaRepository areaUtils, PropertySearchQueryModel propertySearchQueryModel,
                                   BaseFilterConstrainsts filterConstraints, OnClickListener onClickListener,
                                   ListingAdapterViewTypeEnum listingAdapterViewType, boolean isAgentView,
                                   BaseStringResourceFormatter baseStringResourceFormatter, boolean isAddHeart) {
        this.context = context;
        this.items = items;
        this.mapBoxStaticImageGenerator = mapBoxStaticImageGenerator;
        this.currencyUtils = currencyUtils;
        this.areaUtils = areaUtils;
        this.propertySearchQueryModel = propertySearchQueryModel;
        this.filterConstraints = filterConstraints;
        this.onClickListener = onClickListener;
        this.listingAdapterViewType = listingAdapterViewType;
        this.isAgentView = isAgentView;
        this.baseStringResourceFormatter = baseStringResourceFormatter;
        this.isAddHeart = isAddHeart;
    }

    /**
     * onCreateViewHolder goes through these factories, so a subclass can return its own holders.
     * Any holder that is not a HorizontalItemViewHolder is cast to VerticalItemViewHolder in
     * onBindViewHolder.
     */
    public HorizontalItemViewHolder getHorizontalItemViewHolder(View itemView) {
        return new HorizontalItemViewHolder(itemView);
    }

    public VerticalItemViewHolder getVerticalItemVeiwHolder(View view) {
        return new VerticalItemViewHolder(view);
    }

    /** Shows the given listings instead of the current ones. */
    public void updateDataSet(List<PropertyInfo> items) {
        this.items = items;
        // Every row is redrawn, because no difference between the old and new lists is computed.
        notifyDataSetChanged();
    }

    public PropertyInfo getItem(int position) {
        // Out-of-range positions give null instead of throwing; for example, getItem(5) on a
        // five-item list returns null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public void setLeadsButtonClickListener(LeadsButtonViewMain.LeadButtonClickEventsListener leadsButtonClickListener) {
        this.leadsButtonClickListener = leadsButtonClickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private boolean isHorizontal() {
        return listingAdapterViewType == ListingAdapterViewTypeEnum.VIEW_TYPE_HORIZONTAL
                || listingAdapterViewType == ListingAdapterViewTypeEnum.VIEW_TYPE_MAP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The viewType argument is ignored, and the shape comes only from listingAdapterViewType,
        // so every row of one adapter uses the same layout.
        if (isHorizontal()) {
            return getHorizontalItemViewHolder(inflater.inflate(R.layout.row_listing_horizontal, parent, false));
        }
        return getVerticalItemVeiwHolder(inflater.inflate(R.layout.row_listings, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PropertyInfo propertyInfo = items.get(position);
        // The search's currency when the list has a search, else the one the user picked.
        CurrencyInfo currencyInfo = propertySearchQueryModel != null && propertySearchQueryModel.getCurrencyInfo() != null
                ? propertySearchQueryModel.getCurrencyInfo() : currencyUtils.getSelectedCurrencyUnit();
        View thumb;
        View favourite;
        if (holder instanceof HorizontalItemViewHolder) {
            HorizontalItemViewHolder horizontal = (HorizontalItemViewHolder) holder;
            horizontal.bindData(context, propertyInfo, currencyUtils, currencyInfo);
            thumb = horizontal.thumbIv;
            favourite = horizontal.ivFavourite;
        } else {
            VerticalItemViewHolder vertical = (VerticalItemViewHolder) holder;
            vertical.bindData(context, propertyInfo, currencyUtils, currencyInfo);
            thumb = vertical.thumbIv;
            favourite = vertical.ivFavourite;
        }
        // A listing with no cover photo gives Glide a null URL. The thumbnail is cast to
        // ImageView, so the holder's thumbIv has to be one.
        if (thumb != null) {
            String url = propertyInfo.getCoverPhoto() == null ? null : propertyInfo.getCoverPhoto().getApi7Url(false);
            Glide.with(context).load(url).placeholder(R.drawable.img_loading_pics).into((android.widget.ImageView) thumb);
        }
        // Listeners are set again on every bind so they capture this row's propertyInfo. The
        // position is read from the holder at tap time, so a row that moved reports its current
        // index, and a tap on a row being removed (NO_POSITION) is dropped.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION && onClickListener != null) {
                onClickListener.onItemClick(adapterPosition, propertyInfo, thumb, listingAdapterViewType, v);
            }
        });
        if (favourite != null) {
            favourite.setOnClickListener(v -> {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && onClickListener != null) {
                    // The flag is not changed here, so repeated taps send the same value until the
                    // caller updates the listing and the row is bound again.
                    onClickListener.onFavoriteClick(propertyInfo.getExternalID(), !propertyInfo.getIsFavourite(), adapterPosition);
                }
            });
        }
    }
}
