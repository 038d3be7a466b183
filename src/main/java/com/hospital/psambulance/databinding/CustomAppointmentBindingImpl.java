/*
 * A binding without variables or view fields, built entirely on the EmptyBinding base and its
 * empty overrides.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class CustomAppointmentBindingImpl extends EmptyBinding {

    public CustomAppointmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
