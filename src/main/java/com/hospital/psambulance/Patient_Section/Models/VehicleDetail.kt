/*
 * Carries one vehicle type's ids, deleted flag and name, plus one Int for each range-named field
 * from _0_5 to _500.
 */
package com.hospital.psambulance.Patient_Section.Models

/**
 * As a data class, equals, hashCode and copy all cover every one of the twenty constructor fields.
 */
data class VehicleDetail(
    val Category_Id: Int,
    val Id: Int,
    val IsDeleted: Boolean,
    val VehicleTypeName: String,
    val _0_5: Int,
    val _100_150: Int,
    val _11_20: Int,
    val _151_200: Int,
    val _201_250: Int,
    val _21_40: Int,
    val _251_300: Int,
    val _301_350: Int,
    val _351_400: Int,
    val _401_450: Int,
    val _41_60: Int,
    val _451_500: Int,
    val _500: Int,
    val _61_80: Int,
    val _6_10: Int,
    val _81_100: Int
)
