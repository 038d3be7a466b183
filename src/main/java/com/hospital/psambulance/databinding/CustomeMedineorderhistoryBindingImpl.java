/*
 * Binds its layout with no expressions: EmptyBinding tags the root and keeps no dirty state.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class CustomeMedineorderhistoryBindingImpl extends EmptyBinding {

    public CustomeMedineorderhistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
