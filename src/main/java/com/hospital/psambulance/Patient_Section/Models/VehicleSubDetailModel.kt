/*
 * Wraps a list of VehicleDetail records in the VehicleDetails property.
 */
package com.hospital.psambulance.Patient_Section.Models

data class VehicleSubDetailModel(
    val VehicleDetails: List<VehicleDetail>
)
