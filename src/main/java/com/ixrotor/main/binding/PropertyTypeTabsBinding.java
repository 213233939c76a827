/*
 * Sets the checked state of a residential/commercial radio pair from the parent type id of a
 * PropertySearchQueryModel. The model is observed as local field 0, so a whole-object change or a
 * change of property id 246 sets dirty bits and schedules executeBindings. That pass compares the
 * model's type parent id with the commercial and residential ids from PropertyTypeEnum and checks
 * the matching button. When the id is 0, residential is checked by default. A full invalidation
 * also applies the tab backgrounds and stores each type id as its button's tag.
 */
package com.ixrotor.main.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.talrinia.common.enums.PropertyTypeEnum;
import com.talrinia.common.model.PropertySearchQueryModel;
import com.talrinia.locations.R;

public class PropertyTypeTabsBinding extends BasePropertyTypeTabsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No view ids are mapped: the three views are found only through their binding tags.
    sViewsWithIds = null;
  }

  public PropertyTypeTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The three slots are 0 for the radio group, 1 for the residential button and 2 for the
    // commercial button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PropertyTypeTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
        , (android.widget.RadioGroup) bindings[0]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
        );
    this.commercialRb.setTag(null);
    this.propertyTypeRg.setTag(null);
    this.residentialRb.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit. It falls inside the 0x7 mask, so a full invalidation
        // also recomputes the checked states.
        mDirtyFlags = 0x4L;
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
    if (183 == variableId) {
      setPropertySearchQueryModel((com.talrinia.common.model.PropertySearchQueryModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPropertySearchQueryModel(@Nullable com.talrinia.common.model.PropertySearchQueryModel PropertySearchQueryModel) {
    // Observes the new model as local field 0 and replaces any earlier registration. After that,
    // property changes on the model arrive in onFieldChange.
    updateRegistration(0, PropertySearchQueryModel);
    this.mPropertySearchQueryModel = PropertySearchQueryModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePropertySearchQueryModel(((com.talrinia.common.model.PropertySearchQueryModel) object), fieldId);
    }
    return false;
  }
  private boolean onChangePropertySearchQueryModel(com.talrinia.common.model.PropertySearchQueryModel PropertySearchQueryModel, int fieldId) {
    // Field id 0 (whole object) sets 0x1 and property id 246 sets 0x2. Both bits fall inside the
    // 0x7 mask that triggers recomputation; any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 246) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PropertySearchQueryModel propertySearchQueryModel = mPropertySearchQueryModel;
    // Starts true so that a model with no parent type leaves the residential tab checked.
    boolean residentialChecked = true;
    boolean residentialRbChecked = false;
    int propertySearchQueryModelTypeParentId = 0;
    boolean commercialChecked = false;
    boolean typeParentIdUnset = false;

    if ((dirtyFlags & 0x7L) != 0) {
        // A null model leaves the id at 0, which is then treated as unset.
        if (propertySearchQueryModel != null) {
            propertySearchQueryModelTypeParentId = propertySearchQueryModel.getTypeParentId();
        }
        // safeUnbox turns a null Integer from getTypeId into 0 before the comparison.
        commercialChecked = propertySearchQueryModelTypeParentId == ViewDataBinding.safeUnbox(PropertyTypeEnum.COMMERCIAL.getTypeId(getRoot().getContext()));
        typeParentIdUnset = propertySearchQueryModelTypeParentId == 0;
        // These bits record which branch was taken. Bit 0x20 (parent id set) is the one that
        // enables the residential comparison below.
        if (commercialChecked) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
        if (typeParentIdUnset) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
    }
    // Evaluated only when the parent id is non-zero; otherwise it is false and not used. Example:
    // if the id equals the residential type id, this is true, so the residential button is checked
    // and the commercial one is cleared. If the id matches neither type, both buttons end up
    // unchecked.
    boolean residentialSelected = (dirtyFlags & 0x20L) != 0
            && propertySearchQueryModelTypeParentId == ViewDataBinding.safeUnbox(PropertyTypeEnum.RESIDENTIAL.getTypeId(getRoot().getContext()));
    if ((dirtyFlags & 0x7L) != 0) {
        // without a parent type the residential tab is checked by default
        if (!typeParentIdUnset) {
            residentialChecked = residentialSelected;
        }
        if (residentialChecked) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
        residentialRbChecked = residentialChecked;
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // These run only on a full invalidation. They replace the null tags set in the constructor
        // with each button's type id.
        ViewBindingAdapter.setBackground(this.commercialRb, AppCompatResources.getDrawable(commercialRb.getContext(), R.drawable.custom_tab_btn_bg));
        this.commercialRb.setTag(PropertyTypeEnum.COMMERCIAL.getTypeId(getRoot().getContext()));
        ViewBindingAdapter.setBackground(this.residentialRb, AppCompatResources.getDrawable(residentialRb.getContext(), R.drawable.custom_tab_btn_bg));
        this.residentialRb.setTag(PropertyTypeEnum.RESIDENTIAL.getTypeId(getRoot().getContext()));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: a model with parent id 0 checks residential and clears commercial, unless the
        // commercial type id is itself 0.
        CompoundButtonBindingAdapter.setChecked(this.commercialRb, commercialChecked);
        CompoundButtonBindingAdapter.setChecked(this.residentialRb, residentialRbChecked);
    }
  }
  /**
   * Starts with every bit set; invalidateAll in the constructor narrows it to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
