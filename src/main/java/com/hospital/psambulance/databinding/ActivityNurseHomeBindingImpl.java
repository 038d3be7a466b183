/*
 * Empty binding for its layout; invalidateAll and executeBindings, inherited from EmptyBinding, do
 * nothing at all.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityNurseHomeBindingImpl extends EmptyBinding {

    public ActivityNurseHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
