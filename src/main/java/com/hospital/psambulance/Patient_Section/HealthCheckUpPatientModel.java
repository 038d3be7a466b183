/*
 * Gson shape of a reply that holds a HealthCheckupFile array, each entry carrying a File string
 * and a TestName. A missing key leaves the matching field null, and a missing array leaves the
 * list null.
 */
package com.hospital.psambulance.Patient_Section;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HealthCheckUpPatientModel {

    @SerializedName("HealthCheckupFile")
    @Expose
    private List<HealthCheckupFile> healthCheckupFile;

    public List<HealthCheckupFile> getHealthCheckupFile() {
        return healthCheckupFile;
    }

    public static class HealthCheckupFile {

        @SerializedName("File")
        @Expose
        private String file;

        @SerializedName("TestName")
        @Expose
        private String testName;

        public String getFile() {
            return file;
        }

        public String getTestName() {
            return testName;
        }
    }
}
