package com.hospital.psambulance.Patient_Section.Activities;

import com.hospital.psambulance.Driver_Section.Driver_AboutUs;

/** The patient's About us: the same content page the driver's screen shows. */
public class About_Us extends Driver_AboutUs {
}
