/*
 * Gives typed access to the views of the custom_medicine_lab layout: TextViews, RelativeLayouts,
 * the ImageViews sub and sum, and the LinearLayout click, each in a public final field. The static
 * inflate overloads inflate the layout through DataBindingUtil, and the bind overloads wrap a view
 * already inflated from it; both cast the returned ViewDataBinding to this type. Overloads that
 * omit a DataBindingComponent pass DataBindingUtil.getDefaultComponent() and forward to the
 * overload that takes one. An implementing subclass supplies the views through the protected
 * constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hospital.psambulance.R;

public abstract class CustomMedicineLabBinding extends ViewDataBinding {
  @NonNull
  public final TextView BrandName;

  @NonNull
  public final TextView BrandNametv;

  /**
   * MRP and MRPtv, like the other names with and without the tv suffix, are distinct views.
   */
  @NonNull
  public final TextView MRP;

  @NonNull
  public final TextView MRPtv;

  @NonNull
  public final TextView MedicineDescription;

  @NonNull
  public final TextView MedicineDescriptiontv;

  @NonNull
  public final TextView MedicineName;

  @NonNull
  public final TextView MedicineNametv;

  @NonNull
  public final TextView MedicineTypeName;

  @NonNull
  public final TextView MedicineTypeNametv;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final RelativeLayout customAddCartRe1;

  @NonNull
  public final RelativeLayout customSubCategoryAddQntRelative;

  @NonNull
  public final RelativeLayout customSubCategorySUMSUBIncrementRelative;

  @NonNull
  public final TextView customeSubCategoryAddCartTv;

  @NonNull
  public final TextView customeSubCategoryAddTv;

  @NonNull
  public final TextView qnt;

  @NonNull
  public final ImageView sub;

  @NonNull
  public final ImageView sum;

  /**
   * The order of these parameters must match the order in which the subclass passes views. Types
   * guard only part of it: thirteen parameters are TextViews and three are RelativeLayouts, so two
   * of the same type can be swapped without a compile error.
   */
  protected CustomMedicineLabBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView BrandName, TextView BrandNametv, TextView MRP,
      TextView MRPtv, TextView MedicineDescription, TextView MedicineDescriptiontv,
      TextView MedicineName, TextView MedicineNametv, TextView MedicineTypeName,
      TextView MedicineTypeNametv, LinearLayout click, RelativeLayout customAddCartRe1,
      RelativeLayout customSubCategoryAddQntRelative,
      RelativeLayout customSubCategorySUMSUBIncrementRelative,
      TextView customeSubCategoryAddCartTv, TextView customeSubCategoryAddTv, TextView qnt,
      ImageView sub, ImageView sum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BrandName = BrandName;
    this.BrandNametv = BrandNametv;
    this.MRP = MRP;
    this.MRPtv = MRPtv;
    this.MedicineDescription = MedicineDescription;
    this.MedicineDescriptiontv = MedicineDescriptiontv;
    this.MedicineName = MedicineName;
    this.MedicineNametv = MedicineNametv;
    this.MedicineTypeName = MedicineTypeName;
    this.MedicineTypeNametv = MedicineTypeNametv;
    this.click = click;
    this.customAddCartRe1 = customAddCartRe1;
    this.customSubCategoryAddQntRelative = customSubCategoryAddQntRelative;
    this.customSubCategorySUMSUBIncrementRelative = customSubCategorySUMSUBIncrementRelative;
    this.customeSubCategoryAddCartTv = customeSubCategoryAddCartTv;
    this.customeSubCategoryAddTv = customeSubCategoryAddTv;
    this.qnt = qnt;
    this.sub = sub;
    this.sum = sum;
  }

  @NonNull
  public static CustomMedicineLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null if none has been set, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomMedicineLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is also added to root; either way the binding for
    // the layout's own root view is returned.
    return (CustomMedicineLabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_medicine_lab, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomMedicineLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomMedicineLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: with no parent, the layout params on the layout's root element are not
    // applied until the caller adds the view to a parent.
    return (CustomMedicineLabBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_medicine_lab, null, false, bindingComponent);
  }

  public static CustomMedicineLabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomMedicineLabBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Goes through ViewDataBinding's static bind with this layout's id; the cast to
    // CustomMedicineLabBinding relies on that layout producing this type.
    return (CustomMedicineLabBinding)bind(bindingComponent, view, R.layout.custom_medicine_lab);
  }
}
