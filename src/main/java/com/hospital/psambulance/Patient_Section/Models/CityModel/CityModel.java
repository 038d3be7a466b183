/*
 * Maps a JSON reply holding a "Message" text and a "Cities" array. Each array item becomes an
 * inner City with an id, a name, a state id, a deleted flag and two loosely typed state fields.
 * Gson fills the fields from the @SerializedName keys, and the accessors only pass values through.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityModel {

    @SerializedName("Message")
    @Expose
    private String Message;


    /**
     * Null, not empty, when the reply has no "Cities" key.
     */
    @SerializedName("Cities")
    @Expose
    private List<City> cities = null;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Non-static inner class, so a City made in code needs an enclosing CityModel instance.
     */
    public class City {

        /**
         * Wrapper types mean a missing key leaves null, and unboxing such a value into an int or
         * boolean throws NullPointerException.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("CityName")
        @Expose
        private String cityName;
        @SerializedName("StateMaster_Id")
        @Expose
        private Integer stateMasterId;
        @SerializedName("IsDeleted")
        @Expose
        private Boolean isDeleted;
        /**
         * Typed Object, so Gson stores whatever JSON arrives in generic form. A string stays a
         * String, an object becomes a map, an array a list, a number a Double, and null stays
         * null, so callers must check the type before casting.
         */
        @SerializedName("StateName")
        @Expose
        private Object stateName;
        @SerializedName("States")
        @Expose
        private Object states;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public Integer getStateMasterId() {
            return stateMasterId;
        }

        public void setStateMasterId(Integer stateMasterId) {
            this.stateMasterId = stateMasterId;
        }

        public Boolean getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public Object getStateName() {
            return stateName;
        }

        public void setStateName(Object stateName) {
            this.stateName = stateName;
        }

        public Object getStates() {
            return states;
        }

        public void setStates(Object states) {
            this.states = states;
        }

    }

}
