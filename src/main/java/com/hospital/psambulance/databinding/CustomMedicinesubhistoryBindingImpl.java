/*
 * Subclass of EmptyBinding with only a constructor, so any variable it is given is rejected.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class CustomMedicinesubhistoryBindingImpl extends EmptyBinding {

    public CustomMedicinesubhistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
