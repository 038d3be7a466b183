/*
 * Gson shape of a States array whose entries pair an int Id, which reads 0 when absent, with a
 * StateName, which reads null when absent.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel.stateModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Statemodel {

    @SerializedName("States")
    @Expose
    private List<State> states;

    public List<State> getStates() {
        return states;
    }

    public static class State {

        @SerializedName("Id")
        @Expose
        private int id;

        @SerializedName("StateName")
        @Expose
        private String stateName;

        public int getId() {
            return id;
        }

        public String getStateName() {
            return stateName;
        }
    }
}
