/*
 * Abstract binding for a two-column layout with a label and a value on each side, holding its four
 * text views and root as final fields. It declares three bindable values, amount, rate and mode,
 * which the subclass must store and turn into text through the abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ZoneFactorBinding extends ViewDataBinding {

public final ConstraintLayout rootLayout;
public final TextView labelLeft;
public final TextView labelRight;
public final TextView valueLeft;
public final TextView valueRight;
/**
 * Protected so the subclass setters write them directly; they hold 0 until a setter runs.
 */
@Bindable
protected float mAmount;
@Bindable
protected float mRate;
@Bindable
protected int mMode;

public abstract void setAmount(float Amount);

public abstract void setRate(float Rate);

protected ZoneFactorBinding(Object _bindingComponent, View _root, int _localFieldCount
, ConstraintLayout rootLayout
, TextView labelLeft
, TextView labelRight
, TextView valueLeft
, TextView valueRight
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelLeft = labelLeft;
    this.labelRight = labelRight;
    this.valueLeft = valueLeft;
    this.valueRight = valueRight;
}

public abstract void setMode(int Mode);

}
