/*
 * Adds nothing to EmptyBinding, whose constructor passes zero observed fields and tags the root
 * view.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityNurseBookingPatientBindingImpl extends EmptyBinding {

    public ActivityNurseBookingPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
