/*
 * Gson shape of the reply to adding a medicine to the cart: an int Status, which reads 0 when
 * absent, and a Message string, which reads null when absent.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicineAddCartModel {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Message")
    @Expose
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
