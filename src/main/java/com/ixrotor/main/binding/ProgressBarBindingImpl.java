/*
 * Binds the horizontal load-more progress layout: the LinearLayout root goes to slot 0 and
 * progress_small to slot 1, which becomes the typed progress bar field. There are no variables, so
 * a dirty flag that invalidateAll sets and executeBindings clears is all the state it keeps.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bproperty.bpropertyapp.R;

/**
 * The binding of horizontal_load_more_progress.xml: its views with ids only, no variables.
 */
public class ProgressBarBindingImpl extends HorizontalLoadMoreProgressBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progress_small, 1);
  }

  /**
   * Starting at -1, with every bit set, counts as "all pending" until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, the root and the progress bar, and no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ProgressBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[1]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough to mark a full rebind, and hasPendingBindings reports true until
      // executeBindings clears it.
      mDirtyFlags = 0x1L;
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
    // There are no variables, so false is returned for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // No view has an expression, so the pass only clears the flag and hasPendingBindings turns
      // false.
      mDirtyFlags = 0;
    }
  }
}
