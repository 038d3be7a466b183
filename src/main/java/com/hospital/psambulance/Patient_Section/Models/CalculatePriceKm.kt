/*
 * Holds three mutable integers, first, second and price, in one data class.
 */
package com.hospital.psambulance.Patient_Section.Models

data class CalculatePriceKm(var first: Int, var second:Int, var price:Int){

}
