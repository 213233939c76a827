/*
 * Abstract binding type for the agent review fragment layout, adding no views or variables beyond
 * what ViewDataBinding holds.
 */
package com.talrinia.browselisting.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_agent_review.xml.
 */
public abstract class FragmentAgentReviewBinding extends ViewDataBinding {

    protected FragmentAgentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
