/*
 * Abstract binding for the simple spinner dropdown item layout, exposing its single
 * CheckedTextView. The bind and inflate overloads differ only in whether the caller supplies a
 * binding component. Those without one pass DataBindingUtil's default and delegate to the
 * deprecated overloads, which call the ViewDataBinding helpers with the dropdown item layout id.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bproperty.bpropertyapp.R;

public abstract class SimpleSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView text1;

  protected SimpleSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; the field is final and marked non-null.
    this.text1 = text1;
  }

  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleSpinnerItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must already be inflated from the dropdown item layout for the cast to hold.
    return (SimpleSpinnerItemBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.simple_spinner_dropdown_item);
  }

  @Deprecated
  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return (SimpleSpinnerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_spinner_dropdown_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false return a detached item view.
    return (SimpleSpinnerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_spinner_dropdown_item, null, false, _bindingComponent);
  }
}
