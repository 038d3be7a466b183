/*
 * Gson shape of a reply listing the labs that offer a test, under the LabListViaTest key. Each
 * entry joins a test and a lab: both ids, both names, two contact numbers, opening hours and the
 * test's price. The ids and the amount are primitive ints, so an absent key reads 0 rather than
 * null.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LablistByNameModel {

    @SerializedName("LabListViaTest")
    @Expose
    private List<LabListViaTest> labListViaTest;

    public List<LabListViaTest> getLabListViaTest() {
        return labListViaTest;
    }

    public static class LabListViaTest {

        @SerializedName("TestId")
        @Expose
        private int testId;

        @SerializedName("LabId")
        @Expose
        private int labId;

        @SerializedName("TestName")
        @Expose
        private String testName;

        @SerializedName("LabName")
        @Expose
        private String labName;

        /**
         * MobileNumber and PhoneNumber are separate keys kept as strings, so leading zeros and
         * plus signs survive.
         */
        @SerializedName("MobileNumber")
        @Expose
        private String mobileNumber;

        @SerializedName("PhoneNumber")
        @Expose
        private String phoneNumber;

        @SerializedName("OpeningHours")
        @Expose
        private String openingHours;

        /**
         * TestAmount is a whole number. A JSON value with a fractional part, such as 450.5, makes
         * Gson fail the whole parse rather than truncate.
         */
        @SerializedName("TestAmount")
        @Expose
        private int testAmount;

        public int getTestId() {
            return testId;
        }

        public int getLabId() {
            return labId;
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

        public String getOpeningHours() {
            return openingHours;
        }

        public int getTestAmount() {
            return testAmount;
        }
    }
}
