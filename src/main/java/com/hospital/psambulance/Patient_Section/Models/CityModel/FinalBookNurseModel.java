/*
 * Holds an integer status code and a message string, each read and written through plain accessors
 * with no checks.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

public class FinalBookNurseModel {

    private int Status;
    private String Message;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
