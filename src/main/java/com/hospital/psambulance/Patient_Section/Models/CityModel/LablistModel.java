/*
 * Gson shape of a Tests array whose entries pair an int Id with a TestName. An entry without Id
 * reads 0, and one without TestName reads null.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LablistModel {

    @SerializedName("Tests")
    @Expose
    private List<Test> tests;

    public List<Test> getTests() {
        return tests;
    }

    public static class Test {

        @SerializedName("Id")
        @Expose
        private int id;

        @SerializedName("TestName")
        @Expose
        private String testName;

        public int getId() {
            return id;
        }

        public String getTestName() {
            return testName;
        }
    }
}
