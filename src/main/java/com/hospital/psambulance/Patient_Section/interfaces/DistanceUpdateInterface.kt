/*
 * Declares a single-method callback that passes an implementer a distance as a String.
 */
package com.hospital.psambulance.Patient_Section.interfaces

interface DistanceUpdateInterface {
       fun ditanceUpdate(dis:String)
}
