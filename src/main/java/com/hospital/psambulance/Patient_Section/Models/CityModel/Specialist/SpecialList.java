/*
 * Gson shape of a Specialist array whose entries pair an int Id with a SpecialistName. The list
 * itself is null when the Specialist key is missing, and an absent Id reads 0.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel.Specialist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpecialList {

    @SerializedName("Specialist")
    @Expose
    private List<Specialist> specialist;

    public List<Specialist> getSpecialist() {
        return specialist;
    }

    public static class Specialist {

        @SerializedName("Id")
        @Expose
        private int id;

        @SerializedName("SpecialistName")
        @Expose
        private String specialistName;

        public int getId() {
            return id;
        }

        public String getSpecialistName() {
            return specialistName;
        }
    }
}
