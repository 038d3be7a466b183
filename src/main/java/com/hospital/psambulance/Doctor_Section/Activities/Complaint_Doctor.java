package com.hospital.psambulance.Doctor_Section.Activities;

import com.hospital.psambulance.Nurse_Section.Activity.Nurse_Complain;

/** The doctor's complaint: the nurse's complaint screen, with a nurse as the other party, returning to HomeDoctor. */
public class Complaint_Doctor extends Nurse_Complain {

    public Complaint_Doctor() {
        otherParty = "Nurse";
        home = HomeDoctor.class;
    }
}
