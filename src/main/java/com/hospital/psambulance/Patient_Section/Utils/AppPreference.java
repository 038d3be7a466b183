/*
 * Declares no fields or methods, so it holds no preferences itself.
 */
package com.hospital.psambulance.Patient_Section.Utils;

public class AppPreference {
}
