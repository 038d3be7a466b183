/*
 * Pairs a category name with its integer id as a read-only value.
 */
package com.hospital.psambulance.Patient_Section.Models

data class Vehicle(
    val CategoryName: String,
    val Id: Int
)
