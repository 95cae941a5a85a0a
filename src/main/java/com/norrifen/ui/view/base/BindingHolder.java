/*
 * Holds one data binding for subclasses to reach through a protected field.
 */
package com.norrifen.ui.view.base;

import androidx.databinding.ViewDataBinding;

public class BindingHolder<T extends ViewDataBinding> {

    protected T binding;

    public BindingHolder(T binding) {
        this.binding = binding;
    }
}
