package com.ixrotor.main.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_webview_content.xml: the same views with ids as fragment_webview.xml, no variables.
 */
public class FragmentWebviewContentBinding extends FragmentWebviewBinding {
  public FragmentWebviewContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
