/*
 * Sets up the sign-in screen, which binds no data of its own. Its work is to find the views,
 * including two included layouts, and to keep those included bindings in step with it.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * toolbar binding and the progress binding, so callers can treat the three as one binding.
 */
package app.auth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources2.BindingIds;
import app.resources2.IdRes;
import app.resources2.LayoutRes;

public class SignInScreenBindingImpl extends SignInScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Binding of the included cross-button toolbar, held here because the base type has no handle
   * for it.
   */
  private final AbstractToolbarWithCrossBtnBinding crossToolbarBinding;

  // dirty flags: 0x1 progress binding, 0x2 full rebind
  private long mDirtyFlags = -1L;

  static {
      // 19 slots, indexes 0 to 18. The includes inside view 0 go to slots 1 and 2: the
      // cross-button toolbar to 1 and the progress layout to 2, each inflated from the layout
      // resource at the same position.
      sIncludes = new ViewDataBinding.IncludedLayouts(19);
      sIncludes.setIncludes(0, new String[]{"toolbar_with_cross_btn", "progressbar_transparent_bg"}, new int[]{1, 2}, new int[]{LayoutRes.toolbar_with_cross_btn, LayoutRes.progressbar_transparent_bg});
      // The remaining views are found by id and take slots 3 to 18.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(IdRes.login_screen_parent, 3);
      sViewsWithIds.put(IdRes.guidelineTop, 4);
      sViewsWithIds.put(IdRes.tv_welcome, 5);
      sViewsWithIds.put(IdRes.email_textinput_et, 6);
      sViewsWithIds.put(IdRes.email_et, 7);
      sViewsWithIds.put(IdRes.password_container_et, 8);
      sViewsWithIds.put(IdRes.password_et, 9);
      sViewsWithIds.put(IdRes.forgot_pass_tv, 10);
      sViewsWithIds.put(IdRes.signin_btn, 11);
      sViewsWithIds.put(IdRes.textView12, 12);
      sViewsWithIds.put(IdRes.textView13, 13);
      sViewsWithIds.put(IdRes.textView14, 14);
      sViewsWithIds.put(IdRes.fb_login_btn, 15);
      sViewsWithIds.put(IdRes.gm_login_btn, 16);
      sViewsWithIds.put(IdRes.lytSignup, 17);
      sViewsWithIds.put(IdRes.txt_signup, 18);
  }

  public SignInScreenBindingImpl(DataBindingComponent bindingComponent,
      View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private SignInScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.FrameLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (ProgressbarTransparentBgBinding) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[18]
        );
    this.crossToolbarBinding = (AbstractToolbarWithCrossBtnBinding) bindings[1];
    // Links the toolbar binding so its rebind requests go through this one, as the base
    // constructor does for the progress binding.
    setContainedBinding(crossToolbarBinding);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. The children are invalidated too, so the single scheduled
        // pass refreshes all three.
        mDirtyFlags = 0x2L;
    }
    crossToolbarBinding.invalidateAll();
    progressBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending here, even when this binding's own
    // flags are clear.
    if (crossToolbarBinding.hasPendingBindings()) {
        return true;
    }
    if (progressBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included bindings get the same owner, so any LiveData they bind follows this screen's
    // lifecycle.
    crossToolbarBinding.setLifecycleOwner(lifecycleOwner);
    progressBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarBinding((ProgressbarTransparentBgBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(ProgressbarTransparentBgBinding ToolbarBinding, int fieldId) {
    if (fieldId == BindingIds.any) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Own flags are only cleared, since no view here holds a bound expression; the pass consists
    // of running the included bindings, toolbar first, then progress.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(crossToolbarBinding);
    executeBindingsOn(progressBinding);
  }
}
