/*
 * Gives typed access to the two views of the custom_dr_departmentlist layout: the LinearLayout
 * click and the TextView customDrname. The inflate overloads inflate that layout through
 * DataBindingUtil and cast the result to this type, while the bind overloads do the same for a
 * view already inflated from it. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hospital.psambulance.R;

public abstract class CustomDrDepartmentlistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView customDrname;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass passes 0 because nothing
   * in this layout is observed.
   */
  protected CustomDrDepartmentlistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout click, TextView customDrname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.customDrname = customDrname;
  }

  @NonNull
  public static CustomDrDepartmentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDrDepartmentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CustomDrDepartmentlistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_dr_departmentlist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomDrDepartmentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDrDepartmentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the view unattached, so the caller must add it
    // to a parent itself.
    return (CustomDrDepartmentlistBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_dr_departmentlist, null, false, bindingComponent);
  }

  public static CustomDrDepartmentlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomDrDepartmentlistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Casts the binding that ViewDataBinding's static bind builds for this view and the
    // custom_dr_departmentlist layout id.
    return (CustomDrDepartmentlistBinding)bind(bindingComponent, view, R.layout.custom_dr_departmentlist);
  }
}
