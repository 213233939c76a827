/*
 * Binds the contact-us screen: the constructor maps the view tree into eight slots, hands the
 * views and three included bindings to the superclass, then marks everything dirty. Setting the
 * call listener or the model raises a dirty bit and schedules a rebind. executeBindings then
 * clears the bits, pushes the changed values into the phone and form bindings, and runs those two
 * and the toolbar in the same pass. Invalidation, pending checks and the lifecycle owner reach all
 * three included bindings.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding.progress.LayoutToolbarBinding;
import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.home2.ContactUsModel;
import com.ixrotor.main.video.CallButtonClickListener;

/**
 * The binding of fragment_contact_us.xml: the toolbar, the form (given the model) and the phone
 * card (given the call listener) included; the language is kept.
 */
public class FragmentContactUsBinding2 extends FragmentContactUsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The layout inside slot 1, 2 or 3 is bound into slot 4, 5 or 6, and the address layout is
        // found by id at slot 7; the constructor's casts rely on these indexes staying in step.
        sIncludes.setIncludes(1, new String[] {"layout_toolbar"}, new int[] {4}, new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(2, new String[] {"contact_us_form_layout"}, new int[] {5}, new int[] {R.layout.contact_us_form_layout});
        sIncludes.setIncludes(3, new String[] {"fragment_contact_us_phone"}, new int[] {6}, new int[] {R.layout.fragment_contact_us_phone});
        sViewsWithIds.put(R.id.address_layout, 7);
    }

    private long mDirtyFlags = -1L;

    public FragmentContactUsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentContactUsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[7], (CardView) bindings[2], (CardView) bindings[3],
                (CoordinatorLayout) bindings[0], (LinearLayout) bindings[1], (LayoutToolbarBinding) bindings[4],
                (AddImagesFragmentAppSubcomponentImpl) bindings[5], (GuidesWebviewSubcomponentImpl) bindings[6]);
        // Slots 0 to 3 are the root and the three include hosts; this clears the binding tags that
        // inflation left on them.
        for (int i = 0; i <= 3; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Must follow the super call, which assigns the included bindings that invalidateAll calls
        // into.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bits 0x1 (listener) and 0x2 (model), so the first pass pushes both even when
            // they are null; executeBindings tests no other bit.
            mDirtyFlags = 0x7L;
        }
        layoutToolbar.invalidateAll();
        laytInputForm.invalidateAll();
        phoneLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutToolbar.hasPendingBindings() || laytInputForm.hasPendingBindings() || phoneLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.talrinia.locations.BR.callButtonClickListener == variableId) {
            setCallButtonClickListener((CallButtonClickListener) variable);
        } else if (com.talrinia.locations.BR.language == variableId) {
            setLanguage((String) variable);
        } else if (com.talrinia.locations.BR.model == variableId) {
            setModel((ContactUsModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCallButtonClickListener(@Nullable CallButtonClickListener callButtonClickListener) {
        this.mCallButtonClickListener = callButtonClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setLanguage(@Nullable String language) {
        // No dirty bit or rebind request is raised, so a language change alone schedules no pass,
        // and executeBindings never reads it.
        this.mLanguage = language;
    }

    @Override
    public void setModel(@Nullable ContactUsModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        laytInputForm.setLifecycleOwner(lifecycleOwner);
        phoneLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // raises its bit again and gets another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setModel alone dirtyFlags is 0x2: the listener push is skipped and
        // only the form gets the model.
        if ((dirtyFlags & 0x1L) != 0) {
            phoneLayout.setCallButtonClickListener(mCallButtonClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            laytInputForm.setModel(mModel);
        }
        // Runs after the pushes so that each included binding's pending pass sees the values just
        // set on it.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(laytInputForm);
        executeBindingsOn(phoneLayout);
    }
}
