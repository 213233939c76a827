/*
 * Binds item_view_all by finding its two id'd views once; it has no expressions or variables to
 * evaluate. The public constructor fills a three-slot array through mapBindings, and the private
 * one passes slots 1 and 2 to the parent as an ImageView and a TextView and registers the root.
 * The dirty flag set there is cleared by the next executeBindings.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bproperty.bpropertyapp.R;

/**
 * The binding of item_view_all.xml: its views with ids only, no variables.
 */
public class ItemViewAllBinding2 extends ItemViewAllBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_view_all, 1);
    sViewsWithIds.put(R.id.tv_view_all, 2);
  }

  private long mDirtyFlags = -1L;

  public ItemViewAllBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 covers slot 0 for the root and slots 1 and 2 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemViewAllBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts throw ClassCastException if the layout's views change type.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
      return mDirtyFlags != 0;
    }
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
      mDirtyFlags = 0;
    }
  }
}
