package com.hospital.psambulance.Doctor_Section.Activities;

import com.hospital.psambulance.Driver_Section.Driver_Support;

/** The doctor's Support: the same content page the driver's screen shows. */
public class Suppourt_Us_Doctor extends Driver_Support {
}
