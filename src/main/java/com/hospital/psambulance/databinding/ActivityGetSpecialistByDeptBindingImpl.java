/*
 * Adds no view fields: EmptyBinding tags the root view and makes each binding call do nothing or
 * return false.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityGetSpecialistByDeptBindingImpl extends EmptyBinding {

    public ActivityGetSpecialistByDeptBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
