/*
 * Abstract binding for the row layout of a properties listing section, exposing its RecyclerView
 * and section title TextView as final fields. Each static bind and inflate overload ends in a
 * ViewDataBinding helper called with the row layout id and casts the result to this type.
 * Overloads without a component use DataBindingUtil's default DataBindingComponent.
 */
package com.ixrotor.main.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bproperty.bpropertyapp.R;

public abstract class PropertiesListingSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewPropertiesListing;

  @NonNull
  public final TextView tvSecctionTitle;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will register.
   */
  protected PropertiesListingSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewPropertiesListing, TextView tvSecctionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPropertiesListing = recyclerViewPropertiesListing;
    this.tvSecctionTitle = tvSecctionTitle;
  }

  @NonNull
  public static PropertiesListingSectionBinding bind(@NonNull View view) {
    // The view must already be inflated from the row layout; the layout id passed further down
    // selects the concrete binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PropertiesListingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertiesListingSectionBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast succeeds only because the binding built for this layout id is a subtype of this
    // class.
    return (PropertiesListingSectionBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.row_properties_lisitng_section);
  }

  @Deprecated
  @NonNull
  public static PropertiesListingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (PropertiesListingSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_properties_lisitng_section, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static PropertiesListingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PropertiesListingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent and false produce a detached row that has no layout parameters from any
    // parent.
    return (PropertiesListingSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_properties_lisitng_section, null, false, _bindingComponent);
  }
}
