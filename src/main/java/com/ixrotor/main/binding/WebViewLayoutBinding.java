/*
 * Binds a web view screen made of an included toolbar, an included error layout, a loader, a
 * progress bar and the web view. It takes a view model, a retry click listener and an error-view
 * visibility value, and each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings forwards each value to the error binding only when that value's bit or
 * the full-invalidation bit 0x10 is set. On full invalidation it also sets the toolbar's back
 * icon, and it then runs both included bindings. Invalidation, pending checks and the lifecycle
 * owner are passed to both included bindings as well.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bproperty.bpropertyapp.R;

public class WebViewLayoutBinding extends BaseWebViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has seven slots. The root (0) includes the toolbar at slot 3, the frame at slot 1
    // includes the error layout at slot 4, and the loader, web view and progress bar take slots 2,
    // 5 and 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"toolbar_with_title_back_and_share_button"}, new int[] {3}, new int[] {R.layout.toolbar_with_title_back_and_share_button});
    sIncludes.setIncludes(1, new String[] {"layout_error"}, new int[] {4}, new int[] {com.talrinia.locations.R.layout.layout_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutLoader, 2);
    sViewsWithIds.put(R.id.webview, 5);
    sViewsWithIds.put(com.talrinia.networking.R.id.loader, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @NonNull
  private final com.ixrotor.main.binding.LayoutErrorBinding mboundView11;

  public WebViewLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WebViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: the view model (0) and the toolbar binding (1), matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[2]
        , (com.ixrotor.main.binding.ToolbarWithTitleBackAndShareButtonBinding) bindings[3]
        , (android.widget.ProgressBar) bindings[6]
        , (im.delight.android.webview.AdvancedWebView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.ixrotor.main.binding.LayoutErrorBinding) bindings[4];
    // Registers the error binding as a child of this binding.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every forwarding mask in executeBindings, so a full invalidation pushes
        // all values to the error binding again.
        mDirtyFlags = 0x10L;
    }
    layoutToolbar.invalidateAll();
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    // The binding counts as pending if it or either included binding still has work.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
    // For id 61, a null value throws NullPointerException when it is unboxed to int.
    if (257 == variableId) {
      setVm((com.ixrotor.main.base.AppBaseViewModel) variable);
    }
    else if (205 == variableId) {
      setRetryListener((android.view.View.OnClickListener) variable);
    }
    else if (61 == variableId) {
      setErrorViewVisibility((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.ixrotor.main.base.AppBaseViewModel Vm) {
    // Observes the new view model as local field 0, replacing the previous one, so that its
    // whole-object changes set bit 0x1.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(257);
    super.requestRebind();
  }
  @Override
  public void setRetryListener(@Nullable android.view.View.OnClickListener RetryListener) {
    this.mRetryListener = RetryListener;
    synchronized(this) {
        // Bit 0x4 selects the retry-listener forwarding mask 0x14.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(205);
    super.requestRebind();
  }
  @Override
  public void setErrorViewVisibility(int ErrorViewVisibility) {
    this.mErrorViewVisibility = ErrorViewVisibility;
    synchronized(this) {
        // Bit 0x8 selects the visibility forwarding mask 0x18.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm(((com.ixrotor.main.base.AppBaseViewModel) object), fieldId);
      case 1 :
        return onChangeLayoutToolbar(((com.ixrotor.main.binding.ToolbarWithTitleBackAndShareButtonBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeVm(com.ixrotor.main.base.AppBaseViewModel Vm, int fieldId) {
    // Only a whole-object change (field id 0) marks the view model dirty; specific property ids
    // are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutToolbar(com.ixrotor.main.binding.ToolbarWithTitleBackAndShareButtonBinding LayoutToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter that runs during this pass
    // triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ixrotor.main.base.AppBaseViewModel vm = mVm;
    android.view.View.OnClickListener retryListener = mRetryListener;
    int errorViewVisibility = mErrorViewVisibility;
    // The back icon is set only on a full invalidation, never by a variable change.
    if ((dirtyFlags & 0x10L) != 0) {
        this.layoutToolbar.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), com.talrinia.locations.R.drawable.ic_back_white));
    }
    // Example: setErrorViewVisibility alone leaves dirtyFlags at 0x8. 0x8 & 0x18 is not zero, so
    // the visibility is forwarded. 0x8 misses both 0x14 and 0x11, so the listener and view model
    // are not pushed again.
    if ((dirtyFlags & 0x18L) != 0) {
        this.mboundView11.setErrorViewVisibility(errorViewVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.mboundView11.setRetryListener(retryListener);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.mboundView11.setVm(vm);
    }
    // The child bindings run now so that they apply, in this same pass, the values just set on
    // them.
    executeBindingsOn(layoutToolbar);
    executeBindingsOn(mboundView11);
  }
  /**
   * Starts with every bit set; invalidateAll in the constructor replaces this value with 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): layoutToolbar
      flag 2 (0x4L): retryListener
      flag 3 (0x8L): errorViewVisibility
      flag 4 (0x10L): null
    flag mapping end*/
}
