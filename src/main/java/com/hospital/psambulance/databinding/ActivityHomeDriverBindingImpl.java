/*
 * Binds its layout through EmptyBinding alone, so variables are refused and rebinding does
 * nothing.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityHomeDriverBindingImpl extends EmptyBinding {

    public ActivityHomeDriverBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
