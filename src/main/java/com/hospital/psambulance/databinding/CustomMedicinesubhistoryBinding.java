package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class CustomMedicinesubhistoryBinding extends ViewDataBinding {
  protected CustomMedicinesubhistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
