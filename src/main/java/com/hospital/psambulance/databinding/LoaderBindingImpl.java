/*
 * Binding with no fields; the root view is tagged and nothing is ever rebound.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class LoaderBindingImpl extends EmptyBinding {

    public LoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
