/*
 * Binds the web view screen: the constructor maps the root and six views by id into seven slots,
 * assigns the fields and marks the binding dirty. With no variables and no includes, a pass only
 * clears the single bit. FragmentWebviewContentBinding reuses this constructor, so it maps the
 * same ids.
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
 * The binding of fragment_webview.xml: its views with ids, no variables.
 */
public class FragmentWebviewBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tbTitle, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.webview, 5);
    sViewsWithIds.put(R.id.loader, 6);
  }

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tbTitle;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final im.delight.android.webview.AdvancedWebView webview;

  /**
   * Cast as a ProgressBar, so the view with id loader must be a ProgressBar or the cast in the
   * constructor throws ClassCastException.
   */
  @NonNull
  public final android.widget.ProgressBar loader;

  private long mDirtyFlags = -1L;

  public FragmentWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, the root plus six ids; null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
    this.ivBack = (android.widget.ImageView) bindings[2];
    this.tbTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.progressBar = (android.widget.ProgressBar) bindings[4];
    this.webview = (im.delight.android.webview.AdvancedWebView) bindings[5];
    this.loader = (android.widget.ProgressBar) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs after every field is assigned; it sets bit 0x1 and schedules one pass that only clears
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields, so nothing is observed and this never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
