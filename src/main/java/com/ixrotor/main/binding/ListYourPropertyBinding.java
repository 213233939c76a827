/*
 * Holds typed references to the views of the list-your-property layout and to two included layout
 * bindings. It also declares the two variables, a ListYourInfoModel and a LanguageEnum, that a
 * concrete subclass sets. The constructor receives views that are already resolved and only stores
 * them, then registers the toolbar and property-type tab bindings as contained bindings. Static
 * bind and inflate methods create an instance for R.layout.activity_list_your_property, either
 * from an existing view or by inflating, using the default DataBindingComponent unless a component
 * is passed.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;
import com.ixrotor.main.home2.ListYourInfoModel;
import com.talrinia.common.enums.LanguageEnum;
import com.talrinia.common.ui.CustomTextInputLayout;

public abstract class ListYourPropertyBinding extends ViewDataBinding {
  /**
   * Backing value for the model variable, returned by getModel; this class never writes it, so it
   * stays null until the subclass's setModel stores a value.
   */
  protected ListYourInfoModel mModel;

  /**
   * Backing value for the language variable, returned by getLanguageEnum; this class never writes
   * it, so it stays null until the subclass's setter stores a value.
   */
  protected LanguageEnum mLanguageEnum;
  public final RadioButton buyRb;

  public final RadioGroup buyRentRg;

  public final Button createAccBtn;

  public final AppCompatEditText emailEt;

  public final CustomTextInputLayout emailTextinput;

  public final TextView etListInfoTitle;

  public final ConstraintLayout listYourProperty;

  public final View loader;

  public final AppCompatEditText locationEt;

  public final CustomTextInputLayout locationTextinput;

  public final AppCompatTextView locationTitleTv;

  public final View locationView;

  public final AppCompatEditText nameEt;

  public final CustomTextInputLayout nameTextinput;

  public final AppCompatEditText phoneEt;

  public final CustomTextInputLayout phoneTextinput;

  public final ConstraintLayout propertyInfoContent;

  public final ConstraintLayout propertyTypeConstraint;

  /**
   * This is the binding of an included layout, not a plain view, and the constructor registers it
   * as contained.
   */
  public final BasePropertyTypeTabsBinding propertyTypeRgView;

  public final TextView propertyTypeTitleTv;

  public final View propertyTypeView;

  public final TextView purposeTitleTv;

  public final View purposeView;

  public final RecyclerView recyclerPropertyType;

  public final RecyclerView recyclerRoles;

  public final CoordinatorLayout registerParent;

  public final RadioButton rentRb;

  public final ConstraintLayout roleConstraint;

  public final TextView rolesTitleTv;

  public final AppCompatEditText subLocationEt;

  public final CustomTextInputLayout subLocationTextinput;

  /**
   * This is another included binding, registered as contained in the same way as
   * propertyTypeRgView.
   */
  public final AbstractToolbarBinding toolbar;

  public final TextView userDetailTv;

  /**
   * _localFieldCount sizes the superclass's table of observed fields, and each view argument is
   * stored unchanged in the field of the same name.
   */
  protected ListYourPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton buyRb, RadioGroup buyRentRg, Button createAccBtn, AppCompatEditText emailEt,
      CustomTextInputLayout emailTextinput, TextView etListInfoTitle,
      ConstraintLayout listYourProperty, View loader, AppCompatEditText locationEt,
      CustomTextInputLayout locationTextinput, AppCompatTextView locationTitleTv,
      View locationView, AppCompatEditText nameEt, CustomTextInputLayout nameTextinput,
      AppCompatEditText phoneEt, CustomTextInputLayout phoneTextinput,
      ConstraintLayout propertyInfoContent, ConstraintLayout propertyTypeConstraint,
      BasePropertyTypeTabsBinding propertyTypeRgView, TextView propertyTypeTitleTv,
      View propertyTypeView, TextView purposeTitleTv, View purposeView,
      RecyclerView recyclerPropertyType, RecyclerView recyclerRoles,
      CoordinatorLayout registerParent, RadioButton rentRb, ConstraintLayout roleConstraint,
      TextView rolesTitleTv, AppCompatEditText subLocationEt,
      CustomTextInputLayout subLocationTextinput, AbstractToolbarBinding toolbar,
      TextView userDetailTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyRb = buyRb;
    this.buyRentRg = buyRentRg;
    this.createAccBtn = createAccBtn;
    this.emailEt = emailEt;
    this.emailTextinput = emailTextinput;
    this.etListInfoTitle = etListInfoTitle;
    this.listYourProperty = listYourProperty;
    this.loader = loader;
    this.locationEt = locationEt;
    this.locationTextinput = locationTextinput;
    this.locationTitleTv = locationTitleTv;
    this.locationView = locationView;
    this.nameEt = nameEt;
    this.nameTextinput = nameTextinput;
    this.phoneEt = phoneEt;
    this.phoneTextinput = phoneTextinput;
    this.propertyInfoContent = propertyInfoContent;
    this.propertyTypeConstraint = propertyTypeConstraint;
    this.propertyTypeRgView = propertyTypeRgView;
    // Must follow the assignment above because it reads the field; linking the child makes its
    // rebind requests go through this binding.
    setContainedBinding(this.propertyTypeRgView);
    this.propertyTypeTitleTv = propertyTypeTitleTv;
    this.propertyTypeView = propertyTypeView;
    this.purposeTitleTv = purposeTitleTv;
    this.purposeView = purposeView;
    this.recyclerPropertyType = recyclerPropertyType;
    this.recyclerRoles = recyclerRoles;
    this.registerParent = registerParent;
    this.rentRb = rentRb;
    this.roleConstraint = roleConstraint;
    this.rolesTitleTv = rolesTitleTv;
    this.subLocationEt = subLocationEt;
    this.subLocationTextinput = subLocationTextinput;
    this.toolbar = toolbar;
    // Same linking for the toolbar binding, so both included layouts rebind together with this
    // one.
    setContainedBinding(this.toolbar);
    this.userDetailTv = userDetailTv;
  }

  /**
   * The abstract setters leave the storing to the subclass, so the getters here only return
   * whatever the subclass has written to mModel and mLanguageEnum.
   */
  public abstract void setLanguageEnum(LanguageEnum languageEnum);

  public abstract void setModel(ListYourInfoModel model);

  public LanguageEnum getLanguageEnum() {
    return mLanguageEnum;
  }

  /**
   * This method receives the view for binding.
   *
   * @param view the view.
   * @return binding.
   */
  public static ListYourPropertyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new view comes back
   * unattached.
   */
  public static ListYourPropertyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public ListYourInfoModel getModel() {
    return mModel;
  }

  /**
   * Looks up the binding for the view under the activity_list_your_property layout id and casts
   * it, passing the given component through.
   */
  @Deprecated
  public static ListYourPropertyBinding bind(View view, Object component) {
    return (ListYourPropertyBinding)bind(component, view, R.layout.activity_list_your_property);
  }

  /**
   * Inflates through the data binding inflater, so the object returned is the concrete binding for
   * this layout, cast to the abstract type.
   */
  @Deprecated
  public static ListYourPropertyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ListYourPropertyBinding)ViewDataBinding.<ListYourPropertyBinding>inflateInternal(inflater, R.layout.activity_list_your_property, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ListYourPropertyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with a null root and attachToRoot false.
   */
  @Deprecated
  public static ListYourPropertyBinding inflate(LayoutInflater inflater, Object component) {
    return (ListYourPropertyBinding)ViewDataBinding.<ListYourPropertyBinding>inflateInternal(inflater, R.layout.activity_list_your_property, null, false, component);
  }
}
