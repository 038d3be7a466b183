/*
 * Lists app environments; PRODUCTION is the only constant.
 */
package com.hospital.psambulance.Patient_Section.Utils;

public enum AppEnvironment {
    PRODUCTION
}
