/*
 * Gson shape of a doctor list reply: a Doctor array whose entries carry an id, the doctor and
 * clinic names, a mobile number, two availability strings and a fee. Fields bind through their
 * @SerializedName keys, so renaming a Java field is harmless, but changing a key string breaks the
 * mapping.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentModel {

    @SerializedName("Doctor")
    @Expose
    private List<Doctor> doctor;

    public List<Doctor> getDoctor() {
        return doctor;
    }

    public static class Doctor {

        @SerializedName("Id")
        @Expose
        private int id;

        @SerializedName("DoctorName")
        @Expose
        private String doctorName;

        @SerializedName("ClinicName")
        @Expose
        private String clinicName;

        @SerializedName("MobileNumber")
        @Expose
        private String mobileNumber;

        @SerializedName("Availability1")
        @Expose
        private String availability1;

        @SerializedName("Availability2")
        @Expose
        private String availability2;

        /**
         * Unlike the int Id, which reads 0 when absent, Fees is a boxed Integer and reads null
         * when its key is missing or null.
         */
        @SerializedName("Fees")
        @Expose
        private Integer fees;

        public int getId() {
            return id;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getClinicName() {
            return clinicName;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getAvailability1() {
            return availability1;
        }

        public String getAvailability2() {
            return availability2;
        }

        public Integer getFees() {
            return fees;
        }
    }
}
