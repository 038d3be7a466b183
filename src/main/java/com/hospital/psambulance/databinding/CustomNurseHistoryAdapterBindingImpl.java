/*
 * Carries no views or variables; field changes never trigger a rebind since onFieldChange returns
 * false.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class CustomNurseHistoryAdapterBindingImpl extends EmptyBinding {

    public CustomNurseHistoryAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
