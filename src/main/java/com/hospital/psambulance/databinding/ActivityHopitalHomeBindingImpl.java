/*
 * Holds no views; its constructor only passes the component and root up to EmptyBinding.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityHopitalHomeBindingImpl extends EmptyBinding {

    public ActivityHopitalHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
