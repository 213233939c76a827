/*
 * Applies a title string to titleText and a drawable to closeButton for the cross-button toolbar.
 * Setters record which value changed as a bit in mDirtyFlags (0x1 title, 0x2 icon) and request a
 * rebind. executeBindings snapshots and zeroes those bits, then writes only the views they select,
 * with 0x4 selecting both. The constructor maps the views, drops their tags and forces a full
 * pass.
 */
package app.auth.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources2.BindingIds;

public class ToolbarWithCrossBindingImpl extends ToolbarWithCrossBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // dirty flags: 0x1 title, 0x2 icon, 0x4 full rebind
  private long mDirtyFlags = -1L;

  public ToolbarWithCrossBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots from the view tree: the Toolbar at 0, the close button at 1 and the title at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarWithCrossBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (Toolbar) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    this.closeButton.setTag(null);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
    if (BindingIds.title == variableId) {
      setTitle((String) variable);
    }
    else if (BindingIds.icon == variableId) {
      setIcon((Drawable) variable);
    }
    else {
      // An unknown id leaves the binding unchanged and returns false, telling the caller this
      // layout lacks that variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingIds.title);
    super.requestRebind();
  }

  @Override
  public void setIcon(Drawable Icon) {
    this.icon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.icon);
    super.requestRebind();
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
      // Zeroed under the lock, so a setter racing with this pass marks a bit for the next pass
      // instead of losing it.
      mDirtyFlags = 0;
    }
    java.lang.String title = this.title;
    android.graphics.drawable.Drawable icon = this.icon;
    // Calling setIcon then setTitle before the pass gives 0x3; 0x3 & 0x6 and 0x3 & 0x5 are both
    // nonzero, so both views update in one pass.
    if ((dirtyFlags & 0x6L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.closeButton, icon);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
