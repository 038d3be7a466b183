package com.hospital.psambulance.Doctor_Section.Activities;

import com.hospital.psambulance.Driver_Section.Driver_AboutUs;

/** The doctor's About us: the same content page the driver's screen shows. */
public class AboutUs extends Driver_AboutUs {
}
