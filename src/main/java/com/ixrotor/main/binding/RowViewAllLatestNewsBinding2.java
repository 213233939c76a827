/*
 * Supplies the two views of the "view all" cell by id and keeps one dirty flag that binds nothing.
 * invalidateAll sets the flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is set. No variable id is accepted.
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
 * The binding of row_view_all_latest_news.xml: its views with ids, no variables.
 */
public class RowViewAllLatestNewsBinding2 extends RowViewAllLatestNewsBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_view_all, 1);
    sViewsWithIds.put(R.id.tv_view_all, 2);
  }

  /**
   * Only zero versus non-zero matters. The initial -1 marks the cell pending, and the
   * constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public RowViewAllLatestNewsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private RowViewAllLatestNewsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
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
    synchronized (this) {
      // Clearing the flag is all a pass does; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
