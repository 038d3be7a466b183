/*
 * Empty binding: no variables are accepted, and the inherited executeBindings leaves the views
 * untouched.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class PatientSignupBindingImpl extends EmptyBinding {

    public PatientSignupBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
