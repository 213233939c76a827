/*
 * Holds the two option views of dialog_add_image, found once when the binding is built. The static
 * table gives each view id a slot, the public constructor has mapBindings fill a three-slot array
 * from the root, and the private one casts those slots into the final fields. With no variables
 * and no observed fields, the remaining hooks do nothing or return false.
 */
package app.core.resources.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.resources.R;

/** The binding of dialog_add_image: the camera and gallery choices; it has no variables. */
public class DialogAddImageBinding extends ViewDataBinding {
    /**
     * Slot 0 is kept for the root, which is why mapBindings is asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.from_camera_tv, 1);
        sViewsWithIds.put(R.id.from_gallery_tv, 2);
    }

    public final TextView fromCameraTv;
    public final TextView fromGalleryTv;

    public DialogAddImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogAddImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        fromCameraTv = (TextView) bindings[1];
        fromGalleryTv = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
