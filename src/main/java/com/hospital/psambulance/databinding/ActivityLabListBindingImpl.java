/*
 * A layout binding with no variables: setVariable returns false and hasPendingBindings always
 * reports nothing pending.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityLabListBindingImpl extends EmptyBinding {

    public ActivityLabListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
