/*
 * Gson shape of a lab booking history reply: a BookingHistory array in which each entry records
 * one booked test. An entry holds its id, the test and lab names, two contact numbers, the test
 * date and the amount. Field names bind to JSON keys only through @SerializedName.
 */
package com.hospital.psambulance.Patient_Section.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LabBookingPatientModel {

    @SerializedName("BookingHistory")
    @Expose
    private List<BookingHistory> bookingHistory;

    public List<BookingHistory> getBookingHistory() {
        return bookingHistory;
    }

    public static class BookingHistory {

        @SerializedName("Id")
        @Expose
        private int id;

        @SerializedName("TestName")
        @Expose
        private String testName;

        @SerializedName("LabName")
        @Expose
        private String labName;

        @SerializedName("MobileNumber")
        @Expose
        private String mobileNumber;

        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;

        /**
         * TestDate is left as the raw string from the reply; no date parsing or format check
         * happens here.
         */
        @SerializedName("TestDate")
        @Expose
        private String testDate;

        /**
         * An int, so a missing amount reads 0, and a fractional one such as 99.5 fails the whole
         * parse.
         */
        @SerializedName("TestAmount")
        @Expose
        private int testAmount;

        public int getId() {
            return id;
        }

        public String getTestName() {
            return testName;
        }

        public String getLabName() {
            return labName;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getTestDate() {
            return testDate;
        }

        public int getTestAmount() {
            return testAmount;
        }
    }
}
