/*
 * Binding class for one layout that adds nothing to EmptyBinding and only forwards both
 * constructor arguments to it.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityBuyProductBindingImpl extends EmptyBinding {

    public ActivityBuyProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
