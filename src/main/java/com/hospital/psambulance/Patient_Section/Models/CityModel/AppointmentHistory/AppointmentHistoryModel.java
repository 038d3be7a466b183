/*
 * Holds a list of appointments read from JSON under the key "Appointment", with each entry an
 * inner Appointment object whose fields Gson fills from the keys named in @SerializedName. Every
 * appointment value is kept as a string, including the amount and the cancelled flag, so turning
 * any of them into numbers, dates or booleans is up to the caller. The outer object only carries
 * the list; nothing here checks, sorts or links the entries.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel.AppointmentHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentHistoryModel {


    @SerializedName("Appointment")
    @Expose
    private List<Appointment> appointment = null;

    /**
     * Returns the stored list itself rather than a copy, so changes made through the result show
     * up in this model.
     */
    public List<Appointment> getAppointment() {
        return appointment;
    }

    public void setAppointment(List<Appointment> appointment) {
        this.appointment = appointment;
    }

    /**
     * Non-static inner class: an instance built in code needs an enclosing
     * AppointmentHistoryModel, as in history.new Appointment().
     */
    public class Appointment {

        @SerializedName("Doctor_Id")
        @Expose
        private String Doctor_Id;

        @SerializedName("Specialist_Id")
        @Expose
        private String Specialist_Id;


        @SerializedName("AppointmentId")
        @Expose
        private String AppointmentId;
        @SerializedName("AppointedTime")
        @Expose
        private String appointedTime;

        /**
         * Kept as a string, so a sum or comparison needs a parse first, for example "250" to 250.
         */
        @SerializedName("Amount")
        @Expose
        private String Amount;
        @SerializedName("AppointmentDate")
        @Expose
        private String appointmentDate;
        @SerializedName("StartTime")
        @Expose
        private String StartTime;

        /**
         * The field name differs from the JSON key "DoctorName". Gson goes by the annotation, so
         * renaming the field or its accessors leaves the key it reads unchanged.
         */
        @SerializedName("DoctorName")
        @Expose
        private String doctornName;
        @SerializedName("ClinicName")
        @Expose
        private String clinicName;
        @SerializedName("ClinicAddress")
        @Expose
        private String clinicAddress;
        @SerializedName("PhoneNo")
        @Expose
        private String phoneNo;
        @SerializedName("MobileNo")
        @Expose
        private String mobileNo;
        /**
         * The key must match the JSON's spelling "Specility" exactly, because Gson ignores any key
         * that maps to no field.
         */
        @SerializedName("Specility")
        @Expose
        private String specility;

        /**
         * Kept as text rather than a boolean. The getter returns the string exactly as received,
         * or null when the key is absent.
         */
        @SerializedName("IsCancelled")
        @Expose
        private String IsCancelled;

        public String getDoctor_Id() {
            return Doctor_Id;
        }

        public void setDoctor_Id(String doctorId) {
            this.Doctor_Id = doctorId;
        }

        public String getSpecialist_Id() {
            return Specialist_Id;
        }

        public void setSpecialist_Id(String specialistId) {
            this.Specialist_Id = specialistId;
        }
        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }



        public String getAppointmentId() {
            return AppointmentId;
        }

        public void setAppointmentId(String appointmentId) {
            AppointmentId = appointmentId;
        }
        public String getAmount() {
            return Amount;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }
        public String getDoctornName() {
            return doctornName;
        }

        public void setDoctornName(String doctornName) {
            this.doctornName = doctornName;
        }

        public String getClinicName() {
            return clinicName;
        }

        public void setClinicName(String clinicName) {
            this.clinicName = clinicName;
        }

        public String getClinicAddress() {
            return clinicAddress;
        }

        public void setClinicAddress(String clinicAddress) {
            this.clinicAddress = clinicAddress;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public String getSpecility() {
            return specility;
        }

        public void setSpecility(String specility) {
            this.specility = specility;
        }

        public String getAppointedTime() {
            return appointedTime;
        }

        public void setAppointedTime(String appointedTime) {
            this.appointedTime = appointedTime;
        }

        public String getIsCancelled() {
            return IsCancelled;
        }

        public void setIsCancelled(String isCancelled) {
            IsCancelled = isCancelled;
        }
    }

}
