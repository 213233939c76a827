/*
 * Binds fragment_more by finding its four id'd views once; with no expressions, its only state is
 * a dirty flag. The public constructor fills a five-slot array through mapBindings. The private
 * one passes slots 1 to 4 to the parent as image, expandable list, frame and text views. A rebind
 * scheduled by invalidateAll only clears the flag.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.bproperty.bpropertyapp.R;

/**
 * The binding of fragment_more.xml (the More tab): its header image, item list and user button by
 * id, no variables.
 */
public class MoreItemsBinding extends FragmentMoreBinding {
  /**
   * Slot numbers for mapBindings: slot 0 is the root, so the ids take 1 to 4 and the array needs
   * size 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header_image, 1);
    sViewsWithIds.put(R.id.more_items_list, 2);
    sViewsWithIds.put(R.id.more_user_btn, 3);
    sViewsWithIds.put(R.id.more_user_btn_text, 4);
  }

  private long mDirtyFlags = -1L;

  public MoreItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private MoreItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
        (android.widget.ExpandableListView) bindings[2], (android.widget.FrameLayout) bindings[3],
        (android.widget.TextView) bindings[4]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view so it can be looked up from that view later.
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
