/*
 * Binds the confirm dialog layout. The constructor maps ten slots by view id and passes nine views
 * to the base class, and this class keeps only the root. Nothing is observed or computed:
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings only clears that bit.
 * As a result, hasPendingBindings turns false after each pass without any view being changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for the confirm dialog, with ten views, no include and no variables. Only the root
 * container is held here; the rest go to AlertDialogBindingBase.
 */
public class ConfirmDialogBinding extends com.ixrotor.main.binding.AlertDialogBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Without includes, mapBindings fills slots only from the id table and from the root.
        sIncludes = null;
        // Ids go to slots 1 to 9, and slot 0 is always the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.button_view_container, 5);
        sViewsWithIds.put(R.id.tv_horizontal_separator, 6);
        sViewsWithIds.put(R.id.btn_edit, 7);
        sViewsWithIds.put(R.id.tv_vertical_separator, 8);
        sViewsWithIds.put(R.id.btn_continue, 9);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means no observable object is tracked. This is why
        // onFieldChange always answers false.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[8]
        );
        // The root view fills slot 0; its binding tag is cleared once it has been mapped.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
            // Stores nothing and reports every variable id as handled.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: it ends the pending state started by invalidateAll
        // without touching any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
