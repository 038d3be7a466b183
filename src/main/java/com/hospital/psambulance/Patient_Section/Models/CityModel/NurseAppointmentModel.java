/*
 * Maps a JSON reply holding a list of nurse service requests, each read into the inner
 * AppointmentList class, which shares its simple name with the separate top-level AppointmentList
 * in this package. Inside this class the simple name resolves to the inner type, so the list
 * field, getter and setter all use NurseAppointmentModel.AppointmentList. Most inner fields are
 * filled from their @SerializedName keys, a few carry no annotation, and the accessors only pass
 * values through.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NurseAppointmentModel {

    private ArrayList<AppointmentList> AppointmentList;

    /**
     * The qualified name spells out the inner type, which is the same type the field's
     * ArrayList<AppointmentList> already refers to.
     */
    public ArrayList<NurseAppointmentModel.AppointmentList> getAppointmentList() {
        return AppointmentList;
    }

    public void setAppointmentList(ArrayList<NurseAppointmentModel.AppointmentList> appointmentList) {
        AppointmentList = appointmentList;
    }


    /**
     * Non-static inner class, so an instance made in code needs an enclosing
     * NurseAppointmentModel.
     */
    public class AppointmentList {

        @SerializedName("Id")
        @Expose
        private int Id;
        @SerializedName("Nurse_Id")
        @Expose
        private String Nurse_Id;
        @SerializedName("Patient_Id")
        @Expose
        private int Patient_Id;
        @SerializedName("MobileNumber")
        @Expose
        private String MobileNumber;
        @SerializedName("ServiceTiming")
        @Expose
        private String ServiceTiming;
        /**
         * A primitive boolean, so a missing "IsPaid" key leaves false, and absent and unpaid look
         * alike.
         */
        @SerializedName("IsPaid")
        @Expose
        private boolean IsPaid;
        /**
         * Has no annotations, so under Gson's default naming it is read from the key
         * "PaymentDate", taken from the field name itself.
         */
        private String PaymentDate;
        @SerializedName("ServiceAcceptanceDate")
        @Expose
        private String ServiceAcceptanceDate;
        @SerializedName("RequestDate")
        @Expose
        private String RequestDate;
        @SerializedName("NurseName")
        @Expose
        private String NurseName;
        @SerializedName("NurseMobileNumber")
        @Expose
        private String NurseMobileNumber;
        @SerializedName("ServiceStatus")
        @Expose
        private String ServiceStatus;
        /**
         * Also mapped by its own field name. As an int it stays 0 when the key is absent.
         */
        private int TotalDays;
        /**
         * TotalFee is an int while Fee below is a String, unlike the top-level AppointmentList
         * where both are ints. A JSON fee of "450" stays the text "450" here.
         */
        @SerializedName("TotalFee")
        @Expose
        private int TotalFee;
        @SerializedName("Fee")
        @Expose
        private String Fee;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getNurseId() {
            return Nurse_Id;
        }

        public void setNurseId(String nurseId) {
            Nurse_Id = nurseId;
        }

        public int getPatientId() {
            return Patient_Id;
        }

        public void setPatientId(int patientId) {
            Patient_Id = patientId;
        }

        public String getMobileNumber() {
            return MobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            MobileNumber = mobileNumber;
        }

        public String getServiceTiming() {
            return ServiceTiming;
        }

        public void setServiceTiming(String serviceTiming) {
            ServiceTiming = serviceTiming;
        }

        public boolean getIsPaid() {
            return IsPaid;
        }

        public void setIsPaid(boolean isPaid) {
            IsPaid = isPaid;
        }

        public String getPaymentDate() {
            return PaymentDate;
        }

        public void setPaymentDate(String paymentDate) {
            PaymentDate = paymentDate;
        }

        public String getServiceAcceptanceDate() {
            return ServiceAcceptanceDate;
        }

        public void setServiceAcceptanceDate(String serviceAcceptanceDate) {
            ServiceAcceptanceDate = serviceAcceptanceDate;
        }

        public String getRequestDate() {
            return RequestDate;
        }

        public void setRequestDate(String requestDate) {
            RequestDate = requestDate;
        }

        public String getNurseName() {
            return NurseName;
        }

        public void setNurseName(String nurseName) {
            NurseName = nurseName;
        }

        public String getNurseMobileNumber() {
            return NurseMobileNumber;
        }

        public void setNurseMobileNumber(String nurseMobileNumber) {
            NurseMobileNumber = nurseMobileNumber;
        }

        public String getServiceStatus() {
            return ServiceStatus;
        }

        public void setServiceStatus(String serviceStatus) {
            ServiceStatus = serviceStatus;
        }

        public int getTotalDays() {
            return TotalDays;
        }

        public void setTotalDays(int totalDays) {
            TotalDays = totalDays;
        }

        /**
         * Returns the fee as text, so turning it into a number, for example
         * Integer.parseInt("450") giving 450, is left to the caller.
         */
        public String getFee() {
            return Fee;
        }

        public void setFee(String fee) {
            Fee = fee;
        }

        public int getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(int totalFee) {
            TotalFee = totalFee;
        }

    }

}
