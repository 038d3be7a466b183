/*
 * Holds one drive's amount, distance, pickup and drop places with coordinates, completion flag,
 * and driver, patient and vehicle ids.
 */
package com.hospital.psambulance.Patient_Section.Models

data class PaymentHalfModel(
    val Amount: Int,
    val Distance: Int,
    val DriveCompleteId: Int,
    val Driver_Id: Int,
    val Drop_Place: String,
    val IsDriveCompleted: Boolean,
    val Lang_Drop: Double,
    val Lang_PickUp_Pateint: Double,
    val Lat_Drop: Double,
    val Lat_PickUp_Patient: Double,
    val Patient_Id: Int,
    val PickUp_Place: String,
    val VehiclePrice: Any,
    val VehicleType_Id: Int,
    val Vehicle_Id: Int
)
