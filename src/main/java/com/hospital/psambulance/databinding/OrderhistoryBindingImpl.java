/*
 * Adds nothing but a constructor handing the component and root to EmptyBinding unchanged.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class OrderhistoryBindingImpl extends EmptyBinding {

    public OrderhistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
