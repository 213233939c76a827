/*
 * Binding for the web content screen. The id table puts the container in slot 1 and the loader in
 * slot 2, mapBindings fills three slots with the root at 0, and the constructor keeps the two
 * views. The layout has no variables, so execution only clears the dirty flags that invalidateAll
 * sets, and hasPendingBindings is true only between those two calls.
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
 * The binding of activity_webview_fragment.xml: its views with ids, no variables.
 */
public class ActivityWebviewFragmentBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.web_content_container, 1);
    sViewsWithIds.put(R.id.loader, 2);
  }

  @NonNull
  public final android.widget.FrameLayout webContentContainer;

  @NonNull
  public final android.widget.ProgressBar loader;

  private long mDirtyFlags = -1L;

  public ActivityWebviewFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityWebviewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.webContentContainer = (android.widget.FrameLayout) bindings[1];
    this.loader = (android.widget.ProgressBar) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Uses the same lock as invalidateAll and hasPendingBindings, so a flag write and a flag read
    // never interleave.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
