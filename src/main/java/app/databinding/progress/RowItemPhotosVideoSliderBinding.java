/*
 * Abstract binding type for a slider row layout; it exposes no views, and its constructor forwards
 * the component, root and field count upward.
 */
package app.databinding.progress;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of row_item_photos_video_slider.xml.
 */
public abstract class RowItemPhotosVideoSliderBinding extends ViewDataBinding {

    protected RowItemPhotosVideoSliderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
