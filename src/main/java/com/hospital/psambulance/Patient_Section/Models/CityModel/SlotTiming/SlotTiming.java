/*
 * Gson shape of the slot list that StateTimeList loads: a Slottiming array of entries, each
 * holding a TimeSlot label and an IsBooked value.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel.SlotTiming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlotTiming {

    @SerializedName("Slottiming")
    @Expose
    private List<Slottiming_> slottiming;

    public List<Slottiming_> getSlottiming() {
        return slottiming;
    }

    public static class Slottiming_ {

        @SerializedName("TimeSlot")
        @Expose
        private String timeSlot;

        /**
         * IsBooked is kept as a String, so a JSON boolean or number is read as its text; for
         * example, true becomes "true".
         */
        @SerializedName("IsBooked")
        @Expose
        private String isBooked;

        public String getTimeSlot() {
            return timeSlot;
        }

        public String getIsBooked() {
            return isBooked;
        }
    }
}
