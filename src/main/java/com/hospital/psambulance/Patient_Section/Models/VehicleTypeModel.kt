/*
 * Declares an empty class that has no properties and only a no-argument constructor.
 */
package com.hospital.psambulance.Patient_Section.Models

class VehicleTypeModel()
