/*
 * Gson model for a lab test booking. Each field is filled from the JSON key named in its
 * SerializedName. Expose marks the field for inclusion when Gson is built to honour only exposed
 * fields. The ids and the amount are Integer, so a key missing from the JSON leaves them null
 * rather than 0, and any caller that unboxes them must handle that case.
 */
package com.hospital.psambulance.Patient_Section.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FinalLabModule {

    @SerializedName("Lab_Id")
    @Expose
    private Integer LabId;
    @SerializedName("Test_Id")
    @Expose
    private Integer TestId;
    @SerializedName("Patient_Id")
    @Expose
    private Integer PatientId;
    @SerializedName("PatientName")
    @Expose
    private String PatientName;
    @SerializedName("PatientAddress")
    @Expose
    private String PatientAddress;
    @SerializedName("ContactNumber")
    @Expose
    private String ContactNumber;
    @SerializedName("TestDate")
    @Expose
    private String TestDate;
    /**
     * This key is "AvailabelTime1", unlike the "AvailableTime2" key below; Gson matches keys
     * exactly, so each must equal what the server sends.
     */
    @SerializedName("AvailabelTime1")
    @Expose
    private String AvailableTime1;
    @SerializedName("AvailableTime2")
    @Expose
    private String AvailableTime2;
    @SerializedName("Message")
    @Expose
    private String Message;
    /**
     * Separate from TestId above: the key "Test_Id" fills TestId and the key "TestId" fills
     * Test_ID, so a payload may carry either or both, each landing in its own field.
     */
    @SerializedName("TestId")
    @Expose
    private Integer Test_ID;
    @SerializedName("Amount")
    @Expose
    private Integer Amount;


    public Integer getLabId() {
        return LabId;
    }

    public void setLabId(Integer labId) {
        LabId = labId;
    }

    public Integer getTestId() {
        return TestId;
    }

    public void setTestId(Integer testId) {
        TestId = testId;
    }

    public Integer getPatientId() {
        return PatientId;
    }

    public void setPatientId(Integer patientId) {
        PatientId = patientId;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getPatientAddress() {
        return PatientAddress;
    }

    public void setPatientAddress(String patientAddress) {
        PatientAddress = patientAddress;
    }

    public String getTestDate() {
        return TestDate;
    }

    public void setTestDate(String testDate) {
        TestDate = testDate;
    }

    public String getAvailableTime1() {
        return AvailableTime1;
    }

    public void setAvailableTime1(String availableTime1) {
        AvailableTime1 = availableTime1;
    }

    public String getAvailableTime2() {
        return AvailableTime2;
    }

    public void setAvailableTime2(String availableTime2) {
        AvailableTime2 = availableTime2;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Integer getTest_ID() {
        return Test_ID;
    }

    public void setTest_ID(Integer testID) {
        Test_ID = testID;
    }

    public Integer getAmount() {
        return Amount;
    }

    public void setAmount(Integer amount) {
        Amount = amount;
    }

}
