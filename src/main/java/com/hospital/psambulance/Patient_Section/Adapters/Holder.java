/*
 * Holds the row TextViews that AppoinmentAdapter_Doctor looks up for each row.
 */
package com.hospital.psambulance.Patient_Section.Adapters;

import android.widget.TextView;

class Holder {
    TextView clinicname, DoctorName, mobileno, Specialist, Location, book;
    TextView starttime, endtime, fees;
}
