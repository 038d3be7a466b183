/*
 * Plain holder for one lab check-up entry, filled through setters and read by
 * Adapter_Complete_CheckUp to fill a row and to pass the id and test amount on to the detail
 * screen.
 */
package com.hospital.psambulance.Patient_Section.Models;

public class DataSet {
    /**
     * Id and TestAmount are ints and read as 0 until they are set, while the string fields start
     * as null.
     */
    private int Id;
    private String LabName;
    private String MobileNumber;

    private String LocationName;

    private String CityName;
    private String Location;
    /**
     * Whole-number amount; the adapter shows it as text and passes it on as an int extra.
     */
    private int TestAmount;

    public int getid() {
        return Id;
    }

    public void setID(int id) {
        Id = id;
    }

    public String getLabName() {
        return LabName;
    }

    public void setLabName(String labName) {
        LabName = labName;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public int getTestAmount() {
        return TestAmount;
    }

    public void setTestAmount(int testAmount) {
        TestAmount = testAmount;
    }
}
