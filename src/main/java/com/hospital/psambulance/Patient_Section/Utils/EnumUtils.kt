/*
 * Pairs vehicle-API and device-type choices with the string codes they carry.
 */
package com.hospital.psambulance.Patient_Section.Utils

object EnumUtils {
    enum class VehicleApiType(val value: String) { vehicleCategoryApi("1"), VehicleNameApi("2") }
    enum class DeviceType(val value: String) { ANDROID("1"), IOS("2") }
}
