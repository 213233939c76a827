/*
 * Wraps the social sign-in screen's root with no variables and no observed fields, so its binding
 * methods do nothing.
 */
package app.auth.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout activity_social_login: the screen reads only its root; its views are found by id.
 */
public class SocialLoginBinding extends ViewDataBinding {

    public SocialLoginBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Only the root slot exists, and the array isn't kept. No invalidateAll follows, as there
        // is nothing to bind.
        mapBindings(bindingComponent, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
