/*
 * Holds typed references to the six views of an error layout as public final fields, set once in
 * the constructor from views a subclass has already found and cast. No bindable variables are
 * declared, so a binding of this type gives view access only.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultErrorBinding extends ViewDataBinding {

public final Button retryButton;
public final ConstraintLayout rootLayout;
public final Guideline guideline;
public final TextView errorDetail;
public final TextView errorDetailSecond;
public final ImageView errorIcon;

/**
 * The local field count goes to the base class unchanged; the subclass passes 0, since this layout
 * observes no fields.
 */
protected SearchResultErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
, Button retryButton
, ConstraintLayout rootLayout
, Guideline guideline
, TextView errorDetail
, TextView errorDetailSecond
, ImageView errorIcon
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.errorDetail = errorDetail;
    this.errorDetailSecond = errorDetailSecond;
    this.errorIcon = errorIcon;
}

}
