/*
 * Turns a saved search into two lines of text. Each typed setter, or setVariable with a numeric
 * id, stores its input, sets one dirty bit, reports the change under the same id and then requests
 * a rebind. executeBindings takes and clears the flags and needs the query, Context and language
 * all present. It then writes the purpose title and a location text, preferring the map-pin
 * wording, then the list of picked locations, then the selected city. All views come from binding
 * tags, so no id table is passed.
 */
package com.ixrotor.main.binding;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrotor.main.helpers.FormattedPriceProvider;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.enums.PurposeEnum;
import com.talrinia.common.model.LocationInfo;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.common.repositories.AreaRepository;

/**
 * Binds row_recent_searches: the search's purpose (binding_1) and its locations, the city when it
 * names none, or the map pin's text (binding_2).
 */
public class RowRecentSearchesBinding2 extends RowRecentSearchesBinding {

    /**
     * Bits 0x1 to 0x10 mark the five inputs in setter order, and 0x20 marks a full rebind. The
     * initial -1 is replaced by 0x20 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RowRecentSearchesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RowRecentSearchesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.lytRootRecentSearches.setTag(null);
        this.tvPurpose.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone passes the 0x37 test in executeBindings, which forces a full redraw.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id here is the same one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and stores nothing.
        if (183 == variableId) {
            setPropertySearchQueryModel((PropertySearchQueryModel) variable);
        } else if (109 == variableId) {
            setLanguageEnum((LanguageEnum) variable);
        } else if (32 == variableId) {
            setContext((Context) variable);
        } else if (16 == variableId) {
            setAreaUtils((AreaRepository) variable);
        } else if (204 == variableId) {
            setRecentSearchesHelper((FormattedPriceProvider) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPropertySearchQueryModel(@Nullable PropertySearchQueryModel propertySearchQueryModel) {
        this.mPropertySearchQueryModel = propertySearchQueryModel;
        dirty(0x1L, 183);
    }

    @Override
    public void setLanguageEnum(@Nullable LanguageEnum languageEnum) {
        this.mLanguageEnum = languageEnum;
        dirty(0x2L, 109);
    }

    @Override
    public void setContext(@Nullable Context context) {
        this.mContext = context;
        dirty(0x4L, 32);
    }

    @Override
    public void setAreaUtils(@Nullable AreaRepository areaUtils) {
        this.mAreaUtils = areaUtils;
        dirty(0x8L, 16);
    }

    @Override
    public void setRecentSearchesHelper(@Nullable FormattedPriceProvider recentSearchesHelper) {
        this.mRecentSearchesHelper = recentSearchesHelper;
        dirty(0x10L, 204);
    }

    /**
     * Shared by all five setters. The bit is set under the lock before the property is reported
     * and the rebind requested, so it is already in place when the pass reads the flags.
     */
    private void dirty(long flag, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= flag;
        }
        notifyPropertyChanged(fieldId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setter that runs during this pass
            // sets a new bit and gets another pass.
            mDirtyFlags = 0;
        }
        PropertySearchQueryModel query = mPropertySearchQueryModel;
        Context context = mContext;
        LanguageEnum language = mLanguageEnum;
        // The 0x37 mask covers the query, language, Context, price-provider and full-rebind bits
        // but not 0x8, so changing only the area repository redraws nothing. Example: flags of 0x8
        // give 0x8 & 0x37 = 0, and the method returns. A missing query, Context or language also
        // returns early and leaves the previous texts in place.
        if ((dirtyFlags & 0x37L) == 0 || query == null || context == null || language == null) {
            return;
        }
        // A query without a purpose gives a null purpose text.
        String purpose = query.getPurpose() != null
                ? PurposeEnum.getTitleFromSingleRefernce(query.getPurpose().getSlug(), context) : null;
        String where;
        // The map-pin wording is used only when a provider is set; without one, the picked
        // locations or the city are used even for a pin search.
        if (query.hasPinMapLocation() && mRecentSearchesHelper != null) {
            where = mRecentSearchesHelper.getStringForPinMap(query, context, language);
        } else if (query.getLocationList() != null && !query.getLocationList().isEmpty()) {
            StringBuilder locations = new StringBuilder();
            for (LocationInfo location : query.getLocationList()) {
                // A comma goes before every title except the first. Example: locations A and B
                // give "A, B".
                if (locations.length() > 0) {
                    locations.append(", ");
                }
                // Each title is chosen by the language's value, the same key used for the city
                // title below.
                locations.append(location.getTitle(language.getValue()));
            }
            where = locations.toString();
        } else {
            where = query.getSelectedCity() != null ? query.getSelectedCity().getCityTitle(language.getValue()) : null;
        }
        TextViewBindingAdapter.setText(this.tvPurpose, purpose);
        TextViewBindingAdapter.setText(this.tvLocation, where);
    }
}
