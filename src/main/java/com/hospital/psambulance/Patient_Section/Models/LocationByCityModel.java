/*
 * Gson model for the locations in a city: the top-level "Locations" array fills a list of Location
 * objects, each carrying an id, a name, a city id, a deleted flag and coordinates.
 */
package com.hospital.psambulance.Patient_Section.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LocationByCityModel {

    @SerializedName("Locations")
    @Expose
    private ArrayList<Location> Locations = null;

    public ArrayList<Location> getLocations() {
        return Locations;
    }

    public void setLocations(ArrayList<Location> locations) {
        this.Locations = locations;
    }


    /**
     * Declared as a non-static inner class, so in plain Java each Location needs an enclosing
     * LocationByCityModel instance to be created.
     */
    public class Location {

        @SerializedName("Id")
        @Expose
        private int Id;
        @SerializedName("LocationName")
        @Expose
        private String LocationName;
        @SerializedName("City_Id")
        @Expose
        private int City_Id;
        /**
         * Primitive fields fall back to 0, 0.0 or false when their key is absent, so a missing
         * IsDeleted reads as not deleted and missing coordinates read as 0.0.
         */
        @SerializedName("IsDeleted")
        @Expose
        private boolean IsDeleted;
        @SerializedName("Lat")
        @Expose
        private double Lat;
        @SerializedName("Lng")
        @Expose
        private double Lng;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            this.Id = id;
        }

        public String getLocationName() {
            return LocationName;
        }

        public void setLocationName(String locationName) {
            LocationName = locationName;
        }

        public int getCityId() {
            return City_Id;
        }

        public void setCityId(int cityId) {
            City_Id = cityId;
        }
        public boolean getIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.IsDeleted= isDeleted;
        }
        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            this.Lat= lat;
        }
        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            this.Lng= lng;
        }
    }
}
