/*
 * Gives typed access to the views of the custom_doctor_appointment layout: twelve TextViews and
 * the LinearLayout click, each held in a public final field. The static inflate overloads inflate
 * that layout through DataBindingUtil, and the bind overloads attach to a view already inflated
 * from it; each casts the ViewDataBinding it gets back to this type. Overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() and forward to the overload that
 * takes one. The concrete subclass supplies the view references to the protected constructor.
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

public abstract class CustomDoctorAppointmentBinding extends ViewDataBinding {
  /**
   * ClinicName and clinicname, like the other pairs whose names differ only in case, are separate
   * views with separate ids, not aliases of one another.
   */
  @NonNull
  public final TextView ClinicName;

  @NonNull
  public final TextView DoctorName;

  @NonNull
  public final TextView Location;

  @NonNull
  public final TextView MobileNumber;

  @NonNull
  public final TextView Specialist;

  @NonNull
  public final TextView book;

  @NonNull
  public final LinearLayout click;

  @NonNull
  public final TextView clinicname;

  @NonNull
  public final TextView doctorname;

  @NonNull
  public final TextView fees;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView mobileno;

  @NonNull
  public final TextView specialist;

  /**
   * Parameters must arrive in exactly this order; twelve of the thirteen are TextViews, so a
   * subclass that swaps two of them still compiles but wires the wrong view into a field.
   */
  protected CustomDoctorAppointmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView ClinicName, TextView DoctorName,
      TextView Location, TextView MobileNumber, TextView Specialist, TextView book,
      LinearLayout click, TextView clinicname, TextView doctorname, TextView fees,
      TextView location, TextView mobileno, TextView specialist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ClinicName = ClinicName;
    this.DoctorName = DoctorName;
    this.Location = Location;
    this.MobileNumber = MobileNumber;
    this.Specialist = Specialist;
    this.book = book;
    this.click = click;
    this.clinicname = clinicname;
    this.doctorname = doctorname;
    this.fees = fees;
    this.location = location;
    this.mobileno = mobileno;
    this.specialist = specialist;
  }

  @NonNull
  public static CustomDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CustomDoctorAppointmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_doctor_appointment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CustomDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomDoctorAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the view comes back detached, and LayoutInflater
    // does not apply the layout params declared on the root element, since there is no parent to
    // build them from.
    return (CustomDoctorAppointmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.custom_doctor_appointment, null, false, bindingComponent);
  }

  public static CustomDoctorAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CustomDoctorAppointmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes this layout's id to ViewDataBinding's static bind so the binding produced is the one
    // for custom_doctor_appointment, and the result is cast to this type.
    return (CustomDoctorAppointmentBinding)bind(bindingComponent, view, R.layout.custom_doctor_appointment);
  }
}
