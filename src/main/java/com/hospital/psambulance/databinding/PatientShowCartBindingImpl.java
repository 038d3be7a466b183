/*
 * Layout binding whose only work is tagging its root view through the EmptyBinding constructor.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class PatientShowCartBindingImpl extends EmptyBinding {

    public PatientShowCartBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
