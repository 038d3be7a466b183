/*
 * Gson-mapped server reply holding a status string and a message, read from the JSON keys Status
 * and Message; DriverRegistration returns it.
 */
package com.hospital.psambulance.Common_Modules.Beans;

import com.google.gson.annotations.SerializedName;

public class ResponseBean {

    @SerializedName("Status")
    private String Status;

    @SerializedName("Message")
    private String Message;


    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
