/*
 * Binds its layout with nothing to update; all binding calls fall through to EmptyBinding's empty
 * overrides.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class SpecialistBindingImpl extends EmptyBinding {

    public SpecialistBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
