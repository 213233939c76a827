/*
 * Binds the news web view screen: the constructor maps the root, the included error layout and
 * seven views by id, hands them to the superclass and marks the binding dirty. The only variable
 * is stored and nothing else. Each pass clears the bit and runs the error binding's pending pass,
 * and invalidation, pending checks and the lifecycle owner all reach the error binding.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bproperty.bpropertyapp.R;

/**
 * The binding of fragment_news_webview.xml: its views with ids and the included error view; toShowHamburgerMenu is kept, and no view shows it.
 */
public class FragmentNewsWebviewBinding2 extends FragmentNewsWebviewBinding {
  /**
   * Ten slots: the root at 0, the ids at 2 to 8 and the error include at 9.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[] {"layout_error"}, new int[] {9}, new int[] {R.layout.layout_error});
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivShare, 3);
    sViewsWithIds.put(R.id.loader, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.tbTitle, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.webview, 8);
  }

  /**
   * Every bit starts set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public FragmentNewsWebviewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentNewsWebviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.ixrotor.main.binding.LayoutErrorBinding) bindings[9], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.view.View) bindings[4], (android.widget.ProgressBar) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.Toolbar) bindings[7], (im.delight.android.webview.AdvancedWebView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    constraintError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending if the error binding has work, even when this binding itself is clean.
    if (constraintError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.talrinia.locations.BR.toShowHamburgerMenu == variableId) {
      setToShowHamburgerMenu((androidx.databinding.ObservableBoolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setToShowHamburgerMenu(@Nullable androidx.databinding.ObservableBoolean toShowHamburgerMenu) {
    // No dirty bit, rebind request or observer is set up, so toggling the ObservableBoolean later
    // reaches nothing through this binding.
    this.mToShowHamburgerMenu = toShowHamburgerMenu;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so that the included error binding follows the same lifecycle.
    constraintError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(constraintError);
  }
}
