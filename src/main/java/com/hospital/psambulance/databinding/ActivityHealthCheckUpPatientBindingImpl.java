/*
 * Declares no views of its own; the EmptyBinding constructor sets this binding as the root view's
 * tag.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityHealthCheckUpPatientBindingImpl extends EmptyBinding {

    public ActivityHealthCheckUpPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
