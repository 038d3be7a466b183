/*
 * Carries one driver's image, name, mobile number, coordinates, status flags and vehicle details
 * as read-only values.
 */
package com.hospital.psambulance.Patient_Section.Models

data class GetDriverDetailModel(
    val DriverImage: String,
    val DriverName: String,
    val Id: Int,
    val Lang_Driver: Double,
    val Lat_Driver: Double,
    val MobileNumber: String,
    val Status: Boolean,
    val StatusKey: Int,
    val VehicleNumber: String,
    val VehicleType_Id: Int
)
