/*
 * Binds the home screen layout: a CoordinatorLayout with an app bar, toolbars, a city search row,
 * a search-by-id panel, a RecyclerView and a ViewStub for the property search view. Its only data
 * work is setting fixed drawables on the collapsing toolbar and four image views when the whole
 * binding is invalidated, then running the stub's binding once it has been inflated. Two
 * variables, an ad response and an intro message, can be set by id, but executeBindings reads
 * neither.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;
import com.talrinia.networking.models.api6.IntroMessage;
import com.talrinia.networking.models.api6.addatamodels.AdResponseModel;

public class HomeBinding extends HomeBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 25 are found by view id; slots 0 to 5 are absent from this table, so
        // mapBindings fills them from binding tags on the root, the collapsing toolbar and four
        // image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 6);
        sViewsWithIds.put(com.talrinia.networking.R.id.toolbar, 7);
        sViewsWithIds.put(com.talrinia.locations.R.id.drawerToggle, 8);
        sViewsWithIds.put(com.talrinia.locations.R.id.iv_search_by_id, 9);
        sViewsWithIds.put(com.talrinia.browselisting.R.id.segBuyRent, 10);
        sViewsWithIds.put(R.id.citySearchContainer, 11);
        sViewsWithIds.put(R.id.secondayToolbarContainer, 12);
        sViewsWithIds.put(R.id.searchViewRoot, 13);
        sViewsWithIds.put(R.id.searchViewContainer, 14);
        sViewsWithIds.put(R.id.view_stub_search_properties, 15);
        sViewsWithIds.put(R.id.citySearchSeprator, 16);
        sViewsWithIds.put(R.id.tv_city, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
        sViewsWithIds.put(R.id.search_by_id_view_container, 19);
        sViewsWithIds.put(R.id.search_by_id_dim, 20);
        sViewsWithIds.put(R.id.searchByIdEt, 21);
        sViewsWithIds.put(R.id.et_search_by_id, 22);
        sViewsWithIds.put(R.id.iv_cross_btn, 23);
        sViewsWithIds.put(R.id.iv_search_btn, 24);
        sViewsWithIds.put(R.id.snackbar, 25);
    }

    // views
    private final android.widget.ImageView mboundView2;

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the total slot count, one past the highest index used in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.view.View) bindings[16]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.EditText) bindings[22]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[24]
                , (android.widget.ImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.view.View) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.FrameLayout) bindings[12]
                , (com.talrinia.browselisting.utils.segmantedbutton.SegmentedButton) bindings[10]
                , (android.view.View) bindings[25]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.TextView) bindings[17]
                , new androidx.databinding.ViewStubProxy((ViewStub) bindings[15])
                );
        // The tag-mapped views have their tags cleared after mapping; apart from the root, they
        // are the views that receive drawables in executeBindings.
        this.homeRootLayout.setTag(null);
        this.htabCollapseToolbar.setTag(null);
        this.ivCityArrow.setTag(null);
        this.ivDrawerSecondary.setTag(null);
        this.ivSearch.setTag(null);
        // Slot 2 is an image view kept privately rather than passed to the base class;
        // executeBindings gives it the home screen logo.
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the search stub proxy back to this binding so that its inflated layout is bound as
        // a child.
        this.viewStubSearchProperties.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit and the only one executeBindings tests, so
                // the constructor's call makes the first pass apply every drawable.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than these two leave the result false so the caller can tell the variable was
        // not taken.
        if (1 == variableId) {
            setAdResponse((AdResponseModel) variable);
        }
        else if (84 == variableId) {
            setIntroMessage((IntroMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdResponse(AdResponseModel AdResponse) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mAdResponse = AdResponse;
    }

    @Override
    public void setIntroMessage(IntroMessage IntroMessage) {
        // Same as setAdResponse: the field is stored with no dirty bit and no rebind.
        this.mIntroMessage = IntroMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Drawables are loaded through AppCompatResources so vector drawables resolve on older API
        // levels too; as they depend on no variable, they are applied only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.htabCollapseToolbar, androidx.appcompat.content.res.AppCompatResources.getDrawable(htabCollapseToolbar.getContext(), R.drawable.ic_bg_app_bar));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCityArrow, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCityArrow.getContext(), R.drawable.ic_search_city_arrow));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDrawerSecondary, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDrawerSecondary.getContext(), com.talrinia.locations.R.drawable.ic_menu));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSearch, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSearch.getContext(), com.talrinia.locations.R.drawable.ic_search));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_home_screen_logo));
        }
        // After the drawables, the inflated search view's binding, if there is one, is executed in
        // the same pass.
        if (this.viewStubSearchProperties.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubSearchProperties.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adResponse
        flag 1 (0x2L): introMessage
        flag 2 (0x4L): null
    flag mapping end*/
}
