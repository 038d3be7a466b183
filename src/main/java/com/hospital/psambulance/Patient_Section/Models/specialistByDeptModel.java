/*
 * Gson model for the specialists of a department: the outer "SpecialistName" key holds an array of
 * Specialist entries, each with an Id and its own "SpecialistName" string.
 */
package com.hospital.psambulance.Patient_Section.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class specialistByDeptModel {

    @SerializedName("SpecialistName")
    @Expose
    private List<Specialist> SpecialistName = null;

    public List<Specialist> getSpecialistName() {
        return SpecialistName;
    }

    public void setSpecialistName(List<Specialist> specialistName) {
        this.SpecialistName = specialistName;
    }

    /**
     * Static nested class, so a Specialist can be created without an outer instance.
     */
    public static class Specialist {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("SpecialistName")
        @Expose
        private String SpecialistName;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getSpecialistName() {
            return SpecialistName;
        }

        public void setSpecialistName(String specialistName) {
            this.SpecialistName = specialistName;
        }

    }
}
