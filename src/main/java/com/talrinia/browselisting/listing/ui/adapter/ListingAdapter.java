/*
 * Adapts one shared mixed-type list, held by a ListingRow, into RecyclerView rows, and always adds
 * one more row at the end as a footer progress bar. Rows can be property cards in several layouts,
 * ads, inline location, price and beds filters, an alert button, headings, a continue-last-search
 * row or an empty-result row. getItemViewType picks a view type from each element's class and from
 * feature flags read once in the constructor. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder's class, passing the shared repositories, image
 * options and click listener. Mutators change the list and then fire the matching notify call. The
 * footer holder and the inline filter holders are kept so that setFooterVisibility and
 * resetModelVariables can reach them later.
 */
package com.talrinia.browselisting.listing.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talrinia.browselisting.BaseFilterConstrainsts;
import com.talrinia.browselisting.R;
import com.talrinia.browselisting.databinding.RowListingRemarketingBinding;
import com.talrinia.browselisting.leadsButtonModule.LeadsButtonViewMain;
import com.talrinia.browselisting.listing.RecentlyViewedHelper;
import com.talrinia.browselisting.listing.enums.ListingItemEnum;
import com.talrinia.browselisting.listing.model.AdModel;
import com.talrinia.browselisting.listing.model.InlineAlertButtonModel;
import com.talrinia.browselisting.listing.model.InlineBedsFiltersModel;
import com.talrinia.browselisting.listing.model.InlineLocationsFiltersModel;
import com.talrinia.browselisting.listing.model.InlinePriceFiltersModel;
import com.talrinia.browselisting.listing.model.RowListingNoResultModel;
import com.talrinia.browselisting.listing.model.StringItemModel;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.AlertButtonViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ContinueLastSearchViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardRevision1ViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardRevision2ViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.FatCardViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineBedsViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlineLocationsViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.InlinePriceViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemAdsRevision1Holder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemAdsViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingRemarketingViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolder;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.ItemListingViewHolderRevision1;
import com.talrinia.browselisting.listing.ui.adapter.adapterviewholder.SimpleTextViewHolder;
import com.talrinia.browselisting.utils.ranges.RangeGeneratorBase;
import com.talrinia.common.model.ListingRow;
import com.talrinia.common.model.PropertyInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.model.api6.ListingContactResponseModel;
import com.talrinia.common.repositories.AreaRepository;
import com.talrinia.common.repositories.CurrencyRepository;
import com.talrinia.common.util.BaseStringResourceFormatter;
import com.talrinia.common.util.Configuration;
import com.talrinia.common.util.Logger;
import com.talrinia.common.util.MapBoxStaticImageGeneratorBase;
import com.talrinia.common.util.MultiLangMarginItemDecoration;
import com.talrinia.common.util.StringUtils;

import java.util.List;

public class ListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemListingViewHolder.NotifyPropertyInfoUpdate {
    // Appended to the id of a deal-of-the-week item so it gets a distinct stable id
    private static final String STABLE_ID_INDEX = "99999";
    /**
     * Set only when onBindViewHolder binds the footer row, so it stays null until the footer has
     * been bound at least once.
     */
    private FooterListingHolder footerHolder;
    protected final Activity context;
    /**
     * Backing store for every row except the footer. Adapter positions 0..size-1 map straight to
     * indices in getListingData(), and position size is the footer.
     */
    protected final ListingRow listingItems;
    private final CurrencyRepository currencyUtils;
    private final AreaRepository areaUtils;

    private final PropertySearchQueryModel propertySearchQueryModel;
    protected final RecentlyViewedHelper recentlyViewedHelper;
    LayoutAnimationController animationController;
    /**
     * Glide options shared by every card holder. The loading drawable serves as both placeholder
     * and error image, with full disk caching and high priority.
     */
    private final RequestOptions imageOptions;
    /**
     * Passed through to the property holders. isShowLeadsButton also decides in getItemViewType
     * whether PropertyInfo rows use the revision-1 layout.
     */
    boolean isWhatsAppEnable, isShowLeadsButton;
    BaseFilterConstrainsts areaUnitConstraints = null;
    /**
     * The most recently bound inline filter holders. resetModelVariables acts only on these
     * instances, not on every holder of these types.
     */
    private InlineLocationsViewHolder inlineLocationsHolder;
    private InlinePriceViewHolder inlinePriceHolder;
    private InlineBedsViewHolder inlineBedsHolder;
    private final OnClickListener onClickListener;
    private final MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator;
    /**
     * The three fat-card flags come from remote config at construction and are not changed
     * afterwards. If any one is on, the inline filter, alert and ad rows switch to their fat-card
     * layouts.
     */
    boolean isFatCardEnabled = false;
    boolean isFatCardRevision1Enabled = false;

    boolean isFatCardRevision2Enabled = false;
    RangeGeneratorBase rangeGeneratorBase;
    BaseStringResourceFormatter stringResourceFormatter;
    LeadsButtonViewMain leadsButtonViewMain;
    /**
     * Suppresses the fat-card property layouts and the layout animation. Unlike the other flags,
     * setRemarketingCampaign can change it later.
     */
    boolean isRemarketingCampaign = false;
    LeadsButtonViewMain.LeadButtonClickEventsListener leadsButtonClickListener;
    private boolean isBottomNavEnabled;

    public ListingAdapter(Activity context,
                          MapBoxStaticImageGeneratorBase mapBoxStaticImageGenerator,
                          CurrencyRepository currencyUtils,
                          AreaRepository areaUtils,
                          ListingRow items,
                          OnClickListener onClickListener,
                          PropertySearchQueryModel propertySearchQueryModel,
                          RecentlyViewedHelper recentlyViewedHelper,
                          BaseFilterConstrainsts baseFilterAreaUnitConstraints,
                          boolean showLeadsButton, boolean isWhatsAppEnable, boolean isRemarketingCampaign,
                          RangeGeneratorBase rangeGeneratorBase, BaseStringResourceFormatter stringResourceFormatter) {
        this.context = context;
        this.listingItems = items;
        // Built once and reused for every bind, so each image request shares the same placeholder,
        // error drawable, caching and priority.
        this.imageOptions = new RequestOptions()
                .placeholder(R.drawable.img_loading_pics)
                .error(R.drawable.img_loading_pics)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);
        this.onClickListener = onClickListener;
        this.currencyUtils = currencyUtils;
        this.areaUtils = areaUtils;
        this.propertySearchQueryModel = propertySearchQueryModel;
        this.recentlyViewedHelper = recentlyViewedHelper;
        this.isWhatsAppEnable = isWhatsAppEnable;
        this.isShowLeadsButton = showLeadsButton;
        this.mapBoxStaticImageGenerator = mapBoxStaticImageGenerator;
        this.rangeGeneratorBase = rangeGeneratorBase;
        this.stringResourceFormatter = stringResourceFormatter;
        areaUnitConstraints = baseFilterAreaUnitConstraints;
        this.isRemarketingCampaign = isRemarketingCampaign;
        leadsButtonViewMain = leadsButtonViewMain;
        // Loaded once here. addData installs it on the RecyclerView the first time fat cards are
        // shown.
        animationController = AnimationUtils.loadLayoutAnimation(this.context, R.anim.recycler_slide_in);
        // All four flags are read through the currency repository's preference handler. They are
        // fixed for the adapter's lifetime, so a new adapter is needed to pick up changed remote
        // values.
        isFatCardEnabled = currencyUtils.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_enabled");
        isFatCardRevision1Enabled = currencyUtils.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_revision1_enabled");
        isFatCardRevision2Enabled = currencyUtils.getPreferenceHandler().getRemoteConfigBooleanValue("is_fat_card_revision2_enabled");
        isBottomNavEnabled = currencyUtils.getPreferenceHandler().getRemoteConfigBooleanValue("is_bottom_navigation_enabled");

    }

    /**
     * Tolerates a null ListingRow by reporting zero elements. getItemCount therefore still reports
     * one row, the footer.
     */
    private int getListSize() {
        return listingItems != null ? listingItems.getListingData().size() : 0;
    }

    /**
     * The footer sits just past the last list element. With 3 elements, positions 0..2 are data
     * and position 3 is the footer.
     */
    private boolean isPositionFooter(int position) {
        return position == getListSize();
    }

    /**
     * Appends a page of results, or replaces the list when isReset is true. A null list is ignored
     * entirely, even if isReset is set, so an existing list is not cleared.
     */
    public void addData(List<PropertyInfo> objects, boolean isReset, RecyclerView recyclerView) {
        if (objects == null) return;
        if (isReset)
            listingItems.getListingData().clear();
        listingItems.getListingData().addAll(objects);

        // The animated path runs only when a fat-card flag is on and the caller supplied the
        // RecyclerView. Otherwise it falls through to a plain full refresh.
        if ((isFatCardEnabled || isFatCardRevision1Enabled || isFatCardRevision2Enabled) && recyclerView != null) {
            // Installs the slide-in animation once, and only if the view has none yet. Remarketing
            // campaigns never get it.
            if (recyclerView.getLayoutAnimation() == null && !isRemarketingCampaign) {
                recyclerView.setLayoutAnimation(animationController);
            }
            notifyDataSetChanged();
            // The animation is replayed only while the whole list holds at most 25 elements. For
            // example, resetting with 20 items animates, but appending 20 more to reach 40
            // refreshes without animating.
            if (listingItems.getListingData().size() <= 25 && !isRemarketingCampaign) {
                recyclerView.scheduleLayoutAnimation();
            }
        }
        else {
            notifyDataSetChanged();
        }

    }

    /**
     * Inserts at position, and position equal to the current size appends after the last element.
     * A larger position is silently ignored. With isAdded false the adapter reports a change at
     * that position rather than an insertion.
     */
    public void addDataAtPosition(int position, Object object, boolean isAdded) {
        if (object != null) {
            if (position <= listingItems.getListingData().size()) {
                listingItems.getListingData().add(position, object);
                if (isAdded)
                    notifyItemInserted(position);
                else
                    notifyItemChange(position);
            }

        }
    }

    /**
     * Leaves only the footer row, because getItemCount still adds one for it.
     */
    public void clearData() {
        listingItems.getListingData().clear();
        notifyDataSetChanged();
    }


    /**
     * Factory that subclasses can override. onCreateViewHolder uses it for both the plain and the
     * fat-card beds rows.
     */
    protected RecyclerView.ViewHolder createInLineBedsViewHolder(View view, RecyclerView.ItemDecoration itemDecoration) {
        return new InlineBedsViewHolder(view, itemDecoration);
    }

    /**
     * Factory that subclasses can override. It is used only for the plain price row, because the
     * fat-card price row constructs InlinePriceViewHolder directly.
     */
    protected InlinePriceViewHolder createPriceInlineViewHolder(View view) {
        return new InlinePriceViewHolder(view);
    }

    public List<Object> getData() {
        return listingItems.getListingData();
    }

    /**
     * Returns null for a negative position or for any element that is not a PropertyInfo, such as
     * an ad, a filter or a heading.
     */
    public PropertyInfo getItem(int position) {
        if (position >= 0 && listingItems.getListingData().get(position) instanceof PropertyInfo)
            return (PropertyInfo) listingItems.getListingData().get(position);
        return null;
    }

    @Override
    public int getItemCount() {
        // The extra one is the footer progress row, so the count is never zero.
        return getListSize() + 1;
    }

    /**
     * Positions outside the list, including the footer at position size, use the position itself
     * as their id.
     */
    @Override
    public long getItemId(int position) {
        if (listingItems == null)
            return position;
        if (position < 0 || position >= listingItems.getListingData().size()) {
            return position;
        }

        // A PropertyInfo with a non-null id gets its id parsed as a long via StringUtils.toLong,
        // which also receives the position. Every other element returns 0.
        if (listingItems.getListingData().get(position) instanceof PropertyInfo && ((PropertyInfo) listingItems.getListingData().get(position)).getId() != null) {
            // A deal-of-the-week card appends STABLE_ID_INDEX to the id before parsing. For
            // example, id "123" becomes 12399999 instead of 123, so it does not share an id with
            // the same property shown as a normal card.
            if (((PropertyInfo) listingItems.getListingData().get(position)).isDealOfTheWeek()) {
                return StringUtils.toLong(((PropertyInfo) listingItems.getListingData().get(position)).getId() + STABLE_ID_INDEX, position);
            } else {
                return StringUtils.toLong(((PropertyInfo) listingItems.getListingData().get(position)).getId(), position);
            }

        }
        return 0;
    }

    /**
     * Creates the plain listing holder with this adapter as its NotifyPropertyInfoUpdate callback.
     */
    public ItemListingViewHolder getItemListingViewHolder(View view) {
        return new ItemListingViewHolder(view, true, this);
    }

    public ItemListingViewHolderRevision1 getItemListingViewHolderRevision1(View view) {
        return new ItemListingViewHolderRevision1(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked first because the footer position equals the list size, and calling get() there
        // would be out of range.
        if (isPositionFooter(position))
            return ListingItemEnum.TYPE_FOOTER.getType();
        if (listingItems.getListingData().get(position) instanceof RowListingNoResultModel)
            return ListingItemEnum.TYPE_NO_RESULT.getType();
        // The inline rows and the alert row each have a plain and a fat-card view type. The
        // fat-card variant is chosen whenever any of the three fat-card flags is on.
        if (listingItems.getListingData().get(position) instanceof InlineAlertButtonModel) {
            if (isFatCardEnabled || isFatCardRevision1Enabled || isFatCardRevision2Enabled)
                return ListingItemEnum.TYPE_ITEM_ALERT_FAT_CARD.getType();
            else
                return ListingItemEnum.TYPE_ITEM_ALERT.getType();

        }
        if (listingItems.getListingData().get(position) instanceof InlineLocationsFiltersModel) {
            if (isFatCardEnabled || isFatCardRevision1Enabled || isFatCardRevision2Enabled)
                return ListingItemEnum.TYPE_ITEM_INLINE_LOCATION_FILTER_FAT_CARD.getType();
            else
                return ListingItemEnum.TYPE_ITEM_INLINE_LOCATION_FILTER.getType();
        }
        if (listingItems.getListingData().get(position) instanceof InlinePriceFiltersModel) {
            if (isFatCardEnabled || isFatCardRevision1Enabled || isFatCardRevision2Enabled)
                return ListingItemEnum.TYPE_ITEM_INLINE_PRICE_FILTER_FAT_CARD.getType();
            else
                return ListingItemEnum.TYPE_ITEM_INLINE_PRICE_FILTER.getType();
        }
        if (listingItems.getListingData().get(position) instanceof InlineBedsFiltersModel) {
            if (isFatCardEnabled || isFatCardRevision1Enabled || isFatCardRevision2Enabled)
                return ListingItemEnum.TYPE_ITEM_INLINE_BEDS_FILTER_FAT_CARD.getType();
            else
                return ListingItemEnum.TYPE_ITEM_INLINE_BEDS_FILTER.getType();
        }
        // A remarketing PropertyInfo is recognised by its own itemType field. It is checked before
        // the leads-button rule, so it wins regardless of flags.
        if (listingItems.getListingData().get(position) instanceof PropertyInfo) {
            if (((PropertyInfo) listingItems.getListingData().get(position)).getItemType() == ListingItemEnum.TYPE_ITEM_REMARKETING.getType())
                return ListingItemEnum.TYPE_ITEM_REMARKETING.getType();
        }
        // With the leads button shown, every other PropertyInfo uses the revision-1 row, so the
        // fat-card property layouts below are reached only when the leads button is off.
        if (listingItems.getListingData().get(position) instanceof PropertyInfo &&
                isShowLeadsButton)
            return ListingItemEnum.TYPE_ITEM_REVISION_1.getType();
        // Ads use the fat-card type when any fat-card flag is on. Otherwise they use TYPE_ITEM_ADS
        // when the leads button is shown and TYPE_ITEM_ADS_REVISION_1 when it is not.
        if (listingItems.getListingData().get(position) instanceof AdModel &&
                isShowLeadsButton) {

            if (isFatCardEnabled || isFatCardRevision1Enabled || isFatCardRevision2Enabled)
                return ListingItemEnum.TYPE_ITEM_ADS_FAT_CARD.getType();
            else
                return ListingItemEnum.TYPE_ITEM_ADS.getType();
        }

        if (listingItems.getListingData().get(position) instanceof AdModel) {
            if (isFatCardEnabled || isFatCardRevision1Enabled || isFatCardRevision2Enabled)
                return ListingItemEnum.TYPE_ITEM_ADS_FAT_CARD.getType();
            else
                return ListingItemEnum.TYPE_ITEM_ADS_REVISION_1.getType();
        }

        // A StringItemModel carries its own type code, and only the continue-last-search and
        // heading codes get dedicated rows.
        if ((listingItems.getListingData().get(position) instanceof StringItemModel) &&
                ((StringItemModel) listingItems.getListingData().get(position)).getType()
                        == ListingItemEnum.TYPE_ITEM_CONTINUE_LAST_SEARCH.getType())
            return ListingItemEnum.TYPE_ITEM_CONTINUE_LAST_SEARCH.getType();


        if ((listingItems.getListingData().get(position) instanceof StringItemModel) &&
                ((StringItemModel) listingItems.getListingData().get(position)).getType()
                        == ListingItemEnum.TYPE_TEXT_HEADING.getType())
            return ListingItemEnum.TYPE_TEXT_HEADING.getType();

        // Reached by PropertyInfo rows when the leads button is off. Revision 2 outranks revision
        // 1, which outranks the original fat card, and a remarketing campaign forces the plain
        // TYPE_ITEM row instead.
        if (isFatCardRevision2Enabled && !isRemarketingCampaign)
            return ListingItemEnum.TYPE_FAT_CARD_REVISION2.getType();
        if (isFatCardRevision1Enabled && !isRemarketingCampaign)
            return ListingItemEnum.TYPE_FAT_CARD_REVISION1.getType();
        else if (isFatCardEnabled && !isRemarketingCampaign)
            return ListingItemEnum.TYPE_FAT_CARD.getType();
        else
            return ListingItemEnum.TYPE_ITEM.getType();

    }

    public LeadsButtonViewMain.LeadButtonClickEventsListener getLeadsButtonClickListener() {
        return leadsButtonClickListener;
    }

    /**
     * Routes single-row changes through getAdapterItemPosition so that every caller uses the same
     * index-to-position mapping.
     */
    public void notifyItemChange(int position) {
        notifyItemChanged(getAdapterItemPosition(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position1) {
        // RecyclerView's NO_POSITION is -1, and a bind with it is ignored.
        final int position = position1;

        if (position == -1) {
            return;
        }

        // Each branch casts the list element to the model its holder expects. Any exception, such
        // as a cast or index failure, is printed and sent to Crashlytics through Logger instead of
        // crashing the list.
        try {
            // Branches test the holder's runtime class in this order, and the first match wins, so
            // subclass relationships between holder classes decide which bindData runs.
            if (viewHolder instanceof FooterListingHolder) {
                // Remembered so that setFooterVisibility can later show or hide its progress bar.
                footerHolder = (FooterListingHolder) viewHolder;

            } else if (viewHolder instanceof ItemListingViewHolder) {

                // Plain listing cards get the full set of shared dependencies plus the WhatsApp
                // and leads-button flags.
                PropertyInfo propertyInfo = (PropertyInfo) listingItems.getListingData().get(position);
                ((ItemListingViewHolder) viewHolder).bindData(context, propertyInfo, recentlyViewedHelper, currencyUtils
                        , areaUtils, true, areaUnitConstraints, propertySearchQueryModel, mapBoxStaticImageGenerator, imageOptions, isWhatsAppEnable, isShowLeadsButton, stringResourceFormatter, onClickListener);

            } else if (viewHolder instanceof EmptyResultListingHolder) {

            } else if (viewHolder instanceof FatCardViewHolder) {

                // The original fat card is bound with a map image generator and with false as the
                // last argument. The revision-1 and revision-2 fat cards instead get null and
                // false plus the leads button listener.
                PropertyInfo propertyInfo = (PropertyInfo) listingItems.getListingData().get(position);
                ((FatCardViewHolder) viewHolder).bindData(context, mapBoxStaticImageGenerator, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, propertySearchQueryModel, imageOptions, onClickListener, false);

            } else if (viewHolder instanceof FatCardRevision2ViewHolder) {

                PropertyInfo propertyInfo = (PropertyInfo) listingItems.getListingData().get(position);
                ((FatCardRevision2ViewHolder) viewHolder).bindData(context, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, propertySearchQueryModel, imageOptions, onClickListener, null, false, stringResourceFormatter, leadsButtonClickListener);

            } else if (viewHolder instanceof FatCardRevision1ViewHolder) {

                PropertyInfo propertyInfo = (PropertyInfo) listingItems.getListingData().get(position);
                ((FatCardRevision1ViewHolder) viewHolder).bindData(context, propertyInfo, recentlyViewedHelper, currencyUtils, areaUtils, propertySearchQueryModel, imageOptions, onClickListener, null, false, stringResourceFormatter, leadsButtonClickListener);

            } else if (viewHolder instanceof ItemListingRemarketingViewHolder) {

                PropertyInfo propertyInfo = (PropertyInfo) listingItems.getListingData().get(position);
                ((ItemListingRemarketingViewHolder) viewHolder).bindData(context, propertyInfo, recentlyViewedHelper
                        , propertySearchQueryModel, imageOptions, onClickListener, isWhatsAppEnable, mapBoxStaticImageGenerator, areaUtils, currencyUtils, stringResourceFormatter);

            } else if (viewHolder instanceof AlertButtonViewHolder) {
                ((AlertButtonViewHolder) viewHolder).bindData(onClickListener);

            } else if (viewHolder instanceof InlineLocationsViewHolder) {

                // Stored before binding so that resetModelVariables can hide this holder's update
                // button later. The holder also receives the UI language and the combined fat-card
                // flag.
                inlineLocationsHolder = (InlineLocationsViewHolder) viewHolder;

                InlineLocationsFiltersModel inlineLocationsFiltersModel = (InlineLocationsFiltersModel) listingItems.getListingData().get(position);
                inlineLocationsHolder.bindData(inlineLocationsFiltersModel, context, currencyUtils
                        .getPreferenceHandler().getLanguage(), propertySearchQueryModel, isFatCardEnabled || isFatCardRevision1Enabled || isFatCardRevision2Enabled, onClickListener);

            } else if (viewHolder instanceof InlinePriceViewHolder) {

                inlinePriceHolder = (InlinePriceViewHolder) viewHolder;
                // The price filter also needs the right-to-left resource flag for the current
                // configuration and the range generator used to build its price steps.
                inlinePriceHolder.bindData(context, (InlinePriceFiltersModel) listingItems.getListingData().get(position), currencyUtils
                        .getPreferenceHandler().getLanguage()
                        , context.getResources().getBoolean(R.bool.is_right_to_left), onClickListener, rangeGeneratorBase);

            } else if (viewHolder instanceof InlineBedsViewHolder) {

                inlineBedsHolder = (InlineBedsViewHolder) viewHolder;
                inlineBedsHolder.bindData((InlineBedsFiltersModel) listingItems.getListingData().get(position), context, propertySearchQueryModel, isFatCardEnabled || isFatCardRevision1Enabled || isFatCardRevision2Enabled, onClickListener);

            } else if (viewHolder instanceof ItemListingViewHolderRevision1) {

                PropertyInfo propertyInfo = (PropertyInfo) listingItems.getListingData().get(position);
                ((ItemListingViewHolderRevision1) viewHolder).bindData(context, propertyInfo, recentlyViewedHelper, propertySearchQueryModel, currencyUtils, areaUtils, isWhatsAppEnable, mapBoxStaticImageGenerator, imageOptions, onClickListener, stringResourceFormatter);

            } else if (viewHolder instanceof ItemAdsViewHolder) {
                // The ad holders bind only when the element really is an AdModel. Otherwise the
                // recycled view keeps whatever it showed before.
                ItemAdsViewHolder itemAdsViewHolder = (ItemAdsViewHolder) viewHolder;
                if (listingItems.getListingData().get(position) instanceof AdModel)
                    itemAdsViewHolder.bindData((AdModel) listingItems.getListingData().get(position), onClickListener);

            } else if (viewHolder instanceof ItemAdsRevision1Holder) {
                ItemAdsRevision1Holder itemAdsRevision1Holder = (ItemAdsRevision1Holder) viewHolder;
                if (listingItems.getListingData().get(position) instanceof AdModel)
                    itemAdsRevision1Holder.bindData((AdModel) listingItems.getListingData().get(position), onClickListener);

            } else if (viewHolder instanceof ContinueLastSearchViewHolder) {
                ContinueLastSearchViewHolder continueLastSearchViewHolder = (ContinueLastSearchViewHolder) viewHolder;
                // This holder's bindData takes no model, so the StringItemModel is only checked
                // for its type.
                if (listingItems.getListingData().get(position) instanceof StringItemModel)
                    continueLastSearchViewHolder.bindData();

            } else if (viewHolder instanceof SimpleTextViewHolder) {
                if (listingItems.getListingData().get(position) instanceof StringItemModel)
                    ((SimpleTextViewHolder) viewHolder).bindData(listingItems.getListingData().get(position));
            }


        } catch (Exception e) {
            e.printStackTrace();
            Logger.logCrashlyticsException(e);
        }
    }

    /**
     * Each view type from getItemViewType maps to one layout and holder. An unrecognised type
     * returns null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ListingItemEnum.TYPE_FOOTER.getType()) {
            return new FooterListingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.progressbar_small, parent, false));

        } else if (viewType == ListingItemEnum.TYPE_ITEM.getType()) {

            return getItemListingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings, parent, false));

        } else if (viewType == ListingItemEnum.TYPE_NO_RESULT.getType()) {
            return new EmptyResultListingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listing_empty_result, parent, false));

        } else if (viewType == ListingItemEnum.TYPE_ITEM_REMARKETING.getType()) {

            // The remarketing row is inflated through data binding using the activity's inflater,
            // and the holder receives the binding's root view.
            RowListingRemarketingBinding rowListingRemarketingBinding = (RowListingRemarketingBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_listing_remarketing, parent, false);
            return new ItemListingRemarketingViewHolder(rowListingRemarketingBinding.getRoot());

        } else if (viewType == ListingItemEnum.TYPE_ITEM_ALERT.getType()) {

            return new AlertButtonViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_button_design, parent, false));

        } else if (viewType == ListingItemEnum.TYPE_ITEM_ALERT_FAT_CARD.getType()) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alert_button_design_fat_card, parent, false);

            // For revision-2 fat cards, the alert row's inner layout gets side and top margins
            // from the revision-2 dimensions and a zero bottom margin. The cast requires that
            // parent_layout's parent in that layout is a FrameLayout.
            if (isFatCardRevision2Enabled) {
                if (view != null) {
                    // The inflated view is not attached yet, so getRootView returns the view
                    // itself and the lookup stays inside this row.
                    LinearLayout linearLayout = view.getRootView().findViewById(R.id.parent_layout);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                    int sideMargin = (int) context.getResources().getDimension(R.dimen.fat_card_revision2_side_margin);
                    int topMargin = (int) context.getResources().getDimension(R.dimen.fat_card_revision2_top_margin);
                    layoutParams.setMargins(sideMargin, topMargin, sideMargin, 0);
                    linearLayout.setLayoutParams(layoutParams);

                }
            }

            return new AlertButtonViewHolder(view);

        } else if (viewType == ListingItemEnum.TYPE_ITEM_REVISION_1.getType()) {

            return getItemListingViewHolderRevision1(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings_revision_1, parent, false));
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_LOCATION_FILTER.getType()) {

            return new InlineLocationsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.location_selection_inline_filter, parent, false), null);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_LOCATION_FILTER_FAT_CARD.getType()) {

            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_selection_inline_filter_fat_card, parent, false);

            // The inline location, price and beds fat-card rows apply the same revision-2
            // adjustment: a top margin from the dimension resource and a zero bottom margin on
            // inlineParentLayout, whose parent must be a FrameLayout for the cast to hold.
            if (isFatCardRevision2Enabled) {
                if (view != null) {
                    ConstraintLayout linearLayout = view.getRootView().findViewById(R.id.inlineParentLayout);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                    layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.fat_card_revision2_top_margin);
                    layoutParams.bottomMargin = 0;
                    linearLayout.setLayoutParams(layoutParams);

                }
            }

            // The fat-card location row gets an item decoration that adds 12sdp spacing on a side
            // chosen by the current language. The plain row passes null instead.
            return new InlineLocationsViewHolder(view, new MultiLangMarginItemDecoration((int) context.getResources().getDimension(R.dimen._12sdp), 0, Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())));
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_PRICE_FILTER.getType()) {
            return createPriceInlineViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.price_selection_inline_filter, parent, false));
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_PRICE_FILTER_FAT_CARD.getType()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.price_selection_inline_filter_fat_card, parent, false);
            if (isFatCardRevision2Enabled) {
                if (view != null) {
                    ConstraintLayout linearLayout = view.getRootView().findViewById(R.id.inlineParentLayout);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                    layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.fat_card_revision2_top_margin);
                    layoutParams.bottomMargin = 0;
                    linearLayout.setLayoutParams(layoutParams);

                }
            }

            return new InlinePriceViewHolder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_BEDS_FILTER.getType()) {
            return createInLineBedsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.beds_selection_inline_filter, parent, false), null);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_INLINE_BEDS_FILTER_FAT_CARD.getType()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.beds_selection_inline_filter_fat_card, parent, false);
            if (isFatCardRevision2Enabled) {
                if (view != null) {
                    ConstraintLayout linearLayout = view.getRootView().findViewById(R.id.inlineParentLayout);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearLayout.getLayoutParams();
                    layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.fat_card_revision2_top_margin);
                    layoutParams.bottomMargin = 0;
                    linearLayout.setLayoutParams(layoutParams);

                }
            }

            return createInLineBedsViewHolder(view, new MultiLangMarginItemDecoration((int) context.getResources().getDimension(R.dimen._12sdp), 0, Configuration.getLanguageEnum(currencyUtils.getPreferenceHandler())));
        } else if (viewType == ListingItemEnum.TYPE_ITEM_ADS.getType()) {
            return new ItemAdsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_card, parent, false));
        } else if (viewType == ListingItemEnum.TYPE_ITEM_ADS_REVISION_1.getType()) {
            return new ItemAdsRevision1Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_card_revision_1, parent, false));
        } else if (viewType == ListingItemEnum.TYPE_ITEM_ADS_FAT_CARD.getType()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ad_fat_card, parent, false);

            if (isFatCardRevision2Enabled) {
                if (view != null) {
                    // The ad card's own root gets the margins. Its params are
                    // RecyclerView.LayoutParams because it was inflated against the RecyclerView
                    // parent without attaching.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                    layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.fat_card_revision2_top_margin);
                    layoutParams.bottomMargin = 0;
                    view.setLayoutParams(layoutParams);

                }
            }

            // The fat-card ad layout is served by ItemAdsRevision1Holder, so it binds through the
            // same branch as revision-1 ads.
            return new ItemAdsRevision1Holder(view);
        } else if (viewType == ListingItemEnum.TYPE_ITEM_CONTINUE_LAST_SEARCH.getType()) {
            return new ContinueLastSearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings_continue_your_last_search, parent, false));
        } else if (viewType == ListingItemEnum.TYPE_TEXT_HEADING.getType()) {
            return new SimpleTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listing_item_header, parent, false));
        } else if (viewType == ListingItemEnum.TYPE_FAT_CARD.getType()) {
            return new FatCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings_fat_card, parent, false));
        } else if (viewType == ListingItemEnum.TYPE_FAT_CARD_REVISION1.getType()) {
            return new FatCardRevision1ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings_fat_card_revision1, parent, false));
        } else if (viewType == ListingItemEnum.TYPE_FAT_CARD_REVISION2.getType()) {
            return new FatCardRevision2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_listings_fat_card_revision_2, parent, false));
        } else return null;
    }

    /**
     * Only when bottom navigation is enabled do the fat-card, revision-1 fat-card and plain
     * listing holders get clearEverything before reuse. Other holders are recycled untouched.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (isBottomNavEnabled) {
            if (holder instanceof FatCardRevision1ViewHolder) {
                ((FatCardRevision1ViewHolder) holder).clearEverything();
            } else if (holder instanceof FatCardViewHolder) {
                ((FatCardViewHolder) holder).clearEverything();
            } else if (holder instanceof ItemListingViewHolder) {
                ((ItemListingViewHolder) holder).clearEverything();
            }
        }
        super.onViewRecycled(holder);
    }

    /**
     * Removes the element only if it is an InlineLocationsFiltersModel, so a stale position
     * pointing at another row is left alone.
     */
    public void removeLocationFilters(int position) {
        if (listingItems.getListingData().size() > position && listingItems.getListingData().get(position) instanceof InlineLocationsFiltersModel) {
            listingItems.getListingData().remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Hides the update button and resets the event status on the last bound instance of each
     * inline filter holder, skipping any that have never been bound.
     */
    public void resetModelVariables() {
        if (inlineLocationsHolder != null) {
            inlineLocationsHolder.hideUpdateButton();
            inlineLocationsHolder.resetEventStatus();
        }
        if (inlinePriceHolder != null) {
            inlinePriceHolder.hideUpdateButton();
            inlinePriceHolder.resetEventStatus();
        }
        if (inlineBedsHolder != null) {
            inlineBedsHolder.hideUpdateButton();
            inlineBedsHolder.resetEventStatus();
        }
    }

    /**
     * Does nothing until the footer has been bound, or when its layout has no progress_small view.
     * Expects a View visibility constant.
     */
    public void setFooterVisibility(int visibility) {
        if (footerHolder != null && footerHolder.progressBar != null) {
            footerHolder.progressBar.setVisibility(visibility);
        }
    }

    public void setLeadsButtonClickListener(LeadsButtonViewMain.LeadButtonClickEventsListener leadsButtonClickListener) {
        this.leadsButtonClickListener = leadsButtonClickListener;
    }

    /**
     * Fires no notify call, so the change shows only as rows are bound again. Constructor-time
     * effects such as the animation choice in addData are read again on its next call.
     */
    public void setRemarketingCampaign(boolean remarketingCampaign) {
        isRemarketingCampaign = remarketingCampaign;
    }

    /**
     * Replaces the element in place only for 0 <= position < size, which excludes the footer, and
     * then refreshes that single row.
     */
    public void updateDataAtPosition(int position, Object object) {
        if (object != null) {
            if (position < listingItems.getListingData().size() && position >= 0) {
                listingItems.getListingData().set(position, object);
                notifyItemChange(position);
            }

        }
    }

    /**
     * List indices and adapter positions are equal because the only extra row, the footer, comes
     * after the data.
     */
    private int getAdapterItemPosition(int position) {
        return position;
    }

    /**
     * Receives the callback from ItemListingViewHolder instances, which get this adapter in
     * getItemListingViewHolder. No action is taken here.
     */
    @Override
    public void propertyStatusUpdate(PropertyInfo propertyInfo, int position) {

    }

    /**
     * The holder for the no-result row carries no state, and onBindViewHolder binds nothing into
     * it.
     */
    class EmptyResultListingHolder extends RecyclerView.ViewHolder {

        public EmptyResultListingHolder(View v) {
            super(v);
        }
    }


    /**
     * Wraps the small progress bar layout used as the footer row. progressBar is null if the
     * layout lacks progress_small.
     */
    public class FooterListingHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        public FooterListingHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progress_small);

        }
    }

    /**
     * Callbacks supplied by the host and handed to nearly every holder during binding. Each holder
     * calls the ones that match its own row's actions.
     */
    public interface OnClickListener {

        void onItemClick(int position, PropertyInfo propertyInfo, View viewMap, View viewImage);

        void onItemWithLeadsButtonClick(int position, PropertyInfo propertyInfo, ListingContactResponseModel listingPropertyInfo, View layoutExpand, ImageView imageView);

        void onRemarketingItemClick(int position, PropertyInfo propertyInfo, View viewMap, ImageView viewImage);

        void onImageSwipe(PropertyInfo propertyInfo, int position);

        void onFavoriteClick(String id, Boolean contactLoading, int currentIndex);

        void onAdClick(String adId, AdModel adModel);

        void onAlertClick();

        void onRefreshListing(String url);

        void showSnackBarMessage(String message, int length);

        void onRefreshListingWithLocations();

        void onEventTriggered(String eventName);

    }


}
