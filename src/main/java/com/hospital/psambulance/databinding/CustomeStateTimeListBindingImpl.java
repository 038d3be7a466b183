/*
 * Constructor-only binding for this layout; EmptyBinding reports no pending bindings and ignores
 * invalidation requests entirely.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class CustomeStateTimeListBindingImpl extends EmptyBinding {

    public CustomeStateTimeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
