/*
 * Wraps the root view only; every binding method it has comes from EmptyBinding unchanged.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityPatientHomeBindingImpl extends EmptyBinding {

    public ActivityPatientHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
