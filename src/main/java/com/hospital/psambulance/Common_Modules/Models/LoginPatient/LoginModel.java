/*
 * Gson model of a login reply: a status, a message, a role and one Data record. Data is one flat
 * set of profile fields that covers several kinds of account. Any key the reply omits stays null,
 * or 0 for the primitive int fields.
 */
package com.hospital.psambulance.Common_Modules.Models.LoginPatient;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginModel {

    /**
     * Stays 0 when the key is absent, so a missing status cannot be told apart from a status of 0.
     */
    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Kept as a raw string; nothing in this model checks it against which Data fields are actually
     * filled.
     */
    @SerializedName("Role")
    @Expose
    private String role;

    /**
     * Null when the reply has no "Data" object, so callers of getData() must check it before
     * reading any profile field.
     */
    @SerializedName("Data")
    @Expose
    private Data data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getRole() {
        return role;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        /**
         * "Id" and "AdminLogin_Id" are separate keys that are not linked here; either one stays 0
         * if absent.
         */
        @SerializedName("Id")
        @Expose
        private int id;

        @SerializedName("AdminLogin_Id")
        @Expose
        private int adminLogin_Id;

        @SerializedName("EmailId")
        @Expose
        private String emailId;

        /**
         * Holds whatever the server sends under "Password", stored as a plain string and returned
         * as is by getPassword().
         */
        @SerializedName("Password")
        @Expose
        private String password;

        @SerializedName("MobileNumber")
        @Expose
        private String mobileNumber;

        @SerializedName("Location")
        @Expose
        private String location;

        @SerializedName("Pincode")
        @Expose
        private String pincode;

        @SerializedName("CityName")
        @Expose
        private String cityName;

        @SerializedName("StateName")
        @Expose
        private String stateName;

        /**
         * The numeric state and city ids are separate keys from StateName and CityName; each is
         * filled on its own, and an absent id reads 0.
         */
        @SerializedName("StateMaster_Id")
        @Expose
        private int stateMasterId;

        @SerializedName("CityMaster_Id")
        @Expose
        private int cityMasterId;

        @SerializedName("PAN")
        @Expose
        private String pAN;

        @SerializedName("DoctorName")
        @Expose
        private String doctorName;

        @SerializedName("ClinicName")
        @Expose
        private String clinicName;

        @SerializedName("LicenceNumber")
        @Expose
        private String licenceNumber;

        @SerializedName("DepartmentName")
        @Expose
        private String departmentName;

        @SerializedName("SpecialistName")
        @Expose
        private String specialistName;

        /**
         * An int field: if the reply sends a fractional "Fee", Gson fails the whole parse rather
         * than rounding, and an absent fee reads 0.
         */
        @SerializedName("Fee")
        @Expose
        private int fee;

        /**
         * A string, unlike the int Id, so any non-numeric form the server sends is kept as is.
         */
        @SerializedName("DriverId")
        @Expose
        private String driverId;

        /**
         * A boxed Integer, unlike the other ids: it is null, not 0, when the key is missing, so
         * unboxing it into an int without a check throws.
         */
        @SerializedName("VehicleType_Id")
        @Expose
        private Integer vehicleType_Id;

        @SerializedName("DriverName")
        @Expose
        private String driverName;

        @SerializedName("DlNumber")
        @Expose
        private String dlNumber;

        @SerializedName("VehicleNumber")
        @Expose
        private String vehicleNumber;

        @SerializedName("VehicleTypeName")
        @Expose
        private String vehicleTypeName;

        @SerializedName("PatientName")
        @Expose
        private String patientName;

        @SerializedName("NurseName")
        @Expose
        private String nurseName;

        @SerializedName("NurseTypeName")
        @Expose
        private String nurseTypeName;

        public int getId() {
            return id;
        }

        public int getAdminLogin_Id() {
            return adminLogin_Id;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getPassword() {
            return password;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getLocation() {
            return location;
        }

        public String getPincode() {
            return pincode;
        }

        public String getCityName() {
            return cityName;
        }

        public String getStateName() {
            return stateName;
        }

        public int getStateMasterId() {
            return stateMasterId;
        }

        public int getCityMasterId() {
            return cityMasterId;
        }

        public String getPAN() {
            return pAN;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getClinicName() {
            return clinicName;
        }

        public String getLicenceNumber() {
            return licenceNumber;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getSpecialistName() {
            return specialistName;
        }

        public int getFee() {
            return fee;
        }

        public String getDriverId() {
            return driverId;
        }

        public Integer getVehicleType_Id() {
            return vehicleType_Id;
        }

        public String getDriverName() {
            return driverName;
        }

        public String getDlNumber() {
            return dlNumber;
        }

        public String getVehicleNumber() {
            return vehicleNumber;
        }

        public String getVehicleTypeName() {
            return vehicleTypeName;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getNurseName() {
            return nurseName;
        }

        public String getNurseTypeName() {
            return nurseTypeName;
        }
    }
}
