/*
 * Wraps a list of Vehicle entries in a single property named Vehicle.
 */
package com.hospital.psambulance.Patient_Section.Models

data class VehicleModel(
    val Vehicle: List<Vehicle>
)
