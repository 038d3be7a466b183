/*
 * Adds five final EditText fields to EmptyBinding; a subclass finds the views and passes them in,
 * and they stay fixed from then on.
 */
package com.hospital.psambulance.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;

/**
 * Holds the views of R.layout.signuppatient that SignupPatient reads.
 */
public abstract class SignuppatientBinding extends EmptyBinding {
  @NonNull
  public final EditText signupPatientEmail;

  @NonNull
  public final EditText signupPatientLConfirmPassword;

  @NonNull
  public final EditText signupPatientMobile;

  @NonNull
  public final EditText signupPatientName;

  @NonNull
  public final EditText signupPatientPassword;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must
   * match each view to its name.
   */
  protected SignuppatientBinding(DataBindingComponent _bindingComponent, View _root,
      EditText signupPatientEmail, EditText signupPatientLConfirmPassword,
      EditText signupPatientMobile, EditText signupPatientName, EditText signupPatientPassword) {
    // EmptyBinding tags the root here, before the fields are assigned.
    super(_bindingComponent, _root);
    this.signupPatientEmail = signupPatientEmail;
    this.signupPatientLConfirmPassword = signupPatientLConfirmPassword;
    this.signupPatientMobile = signupPatientMobile;
    this.signupPatientName = signupPatientName;
    this.signupPatientPassword = signupPatientPassword;
  }
}
