/*
 * Gson shape of a Cities array whose entries pair an int Id with a CityName. Gson reads only these
 * two keys and skips any others in each entry.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignupCityModel {

    @SerializedName("Cities")
    @Expose
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    public static class City {

        @SerializedName("Id")
        @Expose
        private int id;

        @SerializedName("CityName")
        @Expose
        private String cityName;

        public int getId() {
            return id;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
