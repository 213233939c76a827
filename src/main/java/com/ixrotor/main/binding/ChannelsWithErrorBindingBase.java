package com.ixrotor.main.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_property_tv.xml: the video channels list with its loader and error view; the concrete class is ChannelsWithErrorBinding.
 */
public abstract class ChannelsWithErrorBindingBase extends ViewDataBinding {

    @NonNull
    public final LayoutErrorBinding constraintError;

    @NonNull
    public final View loader;

    @NonNull
    public final RecyclerView recyclerChannels;

    protected ChannelsWithErrorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LayoutErrorBinding constraintError, View loader, RecyclerView recyclerChannels) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintError = constraintError;
        this.loader = loader;
        this.recyclerChannels = recyclerChannels;
    }
}
