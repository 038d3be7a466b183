/*
 * Gives typed access to the views of the custom_labbookingpatient layout: fourteen TextViews and
 * the LinearLayout click, each in a public final field. Most ids come in pairs such as TestName
 * and TestNametv, and each member of a pair is a separate view. The inflate overloads inflate the
 * layout through DataBindingUtil and the bind overloads wrap a view already inflated from it; both
 * cast the returned ViewDataBinding to this type. Overloads that omit a DataBindingComponent fill
 * in DataBindingUtil.getDefaultComponent().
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

public abstract class CustomLabbookingpatientBinding extends ViewDataBinding {
  @NonNull
  public final TextView AvailableTime;

  @NonNull
  public final TextView AvailableTimetv;

  /**
   * IsDelivered and LabNametv have no partner with or without the tv suffix, unlike the other
   * TextViews.
   */
  @NonNull
  public final TextView IsDelivered;

  @NonNull
  public final TextView LabNametv;

  @NonNull
  public final TextView MobileNumber;

  @NonNull
  public final TextView MobileNumbertv;

  @NonNull
  public final TextView PhoneNumber;

  @NonNull
  public final TextView PhoneNumbertv;

  @NonNull
  public final TextView TestAmount;

  @NonNull
  public final TextView TestAmounttv;

  @NonNull
  public final TextView TestDate;

  @NonNull
  public final TextView TestDatetv;

  @NonNull
  public final TextView TestName;

  @NonNull
  public final TextView TestNametv;

  @NonNull
  public final LinearLayout click;

  /**
   * Fourteen of the fifteen parameters are TextViews, so their order is the only thing tying each
   * view to its field; the subclass must match it argument for argument.
   */
  protected CustomLabbookingpatientBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView AvailableTime, TextView AvailableTimetv,
      TextView IsDelivered, TextView LabNametv, TextView MobileNumber, TextView MobileNumbertv,
      TextView PhoneNumber, TextView PhoneNumbertv, TextView TestAmount, TextView TestAmounttv,
      TextView TestDate, TextView TestDatetv, TextView TestName, TextView TestNametv,
      LinearLayout click) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AvailableTime = AvailableTime;
    this.AvailableTimetv = AvailableTimetv;
    this.IsDelivered = IsDelivered;
    this.LabNametv = LabNametv;
    this.MobileNumber = MobileNumber;
    this.MobileNumbertv = MobileNumbertv;
    this.PhoneNumber = PhoneNumber;
    this.PhoneNumbertv = PhoneNumbertv;
    this.TestAmount = TestAmount;
    this.TestAmounttv = TestAmounttv;
    this.TestDate = TestDate;
    this.TestDatetv = TestDatetv;
    this.TestName = TestName;
    this.TestNametv = TestNametv;
    this.click = click;
  }

  @NonNull
  public static CustomLabbookingpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLabbookingpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is also added to root; the binding for the
    // inflated layout is returned either way.
    return (CustomLabbookingpatientBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_labbookingpatient, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomLabbookingpatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomLabbookingpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null, so the view comes back detached and the root layout params from the
    // layout file are not applied.
    return (CustomLabbookingpatientBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_labbookingpatient, null, false, bindingComponent);
  }

  public static CustomLabbookingpatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomLabbookingpatientBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Forwards to ViewDataBinding's static bind with this layout's id and casts the result.
    return (CustomLabbookingpatientBinding)bind(bindingComponent, view, R.layout.custom_labbookingpatient);
  }
}
