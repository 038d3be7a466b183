/*
 * Plain holder for one nurse service request: ids, contact number, timing, payment state and
 * dates, nurse details, status, day count, fee and total fee, each with an unchecked getter and
 * setter. The fields mirror NurseAppointmentModel.AppointmentList, except that Fee is an int here
 * and a String there, so values copied across need a conversion.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

public class AppointmentList {

    /**
     * Accessor names drop the underscores of the fields, for example getNurseId reads Nurse_Id and
     * getPatientId reads Patient_Id.
     */
    private int Id;
    private String Nurse_Id;
    private int Patient_Id;
    private String MobileNumber;
    private String ServiceTiming;
    /**
     * A primitive boolean, so it reads false until set, and there is no unset state that can be
     * told apart from unpaid.
     */
    private boolean IsPaid;
    private String PaymentDate;
    private String ServiceAcceptanceDate;
    private String RequestDate;
    private String NurseName;
    private String NurseMobileNumber;
    private String ServiceStatus;
    /**
     * Both int fields start at 0, which looks the same as a real zero-day or zero-fee entry.
     */
    private int TotalDays;
    private int Fee;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getNurseId() {
        return Nurse_Id;
    }

    public void setNurseId(String nurseId) {
        Nurse_Id = nurseId;
    }

    public int getPatientId() {
        return Patient_Id;
    }

    public void setPatientId(int patientId) {
        Patient_Id = patientId;
    }

    public String getMobileNumber() {
        return MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        MobileNumber = mobileNumber;
    }

    public String getServiceTiming() {
        return ServiceTiming;
    }

    public void setServiceTiming(String serviceTiming) {
        ServiceTiming = serviceTiming;
    }

    public boolean getIsPaid() {
        return IsPaid;
    }

    public void setIsPaid(boolean isPaid) {
        IsPaid = isPaid;
    }

    public String getPaymentDate() {
        return PaymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        PaymentDate = paymentDate;
    }

    public String getServiceAcceptanceDate() {
        return ServiceAcceptanceDate;
    }

    public void setServiceAcceptanceDate(String serviceAcceptanceDate) {
        ServiceAcceptanceDate = serviceAcceptanceDate;
    }

    public String getRequestDate() {
        return RequestDate;
    }

    public void setRequestDate(String requestDate) {
        RequestDate = requestDate;
    }

    public String getNurseName() {
        return NurseName;
    }

    public void setNurseName(String nurseName) {
        NurseName = nurseName;
    }

    public String getNurseMobileNumber() {
        return NurseMobileNumber;
    }

    public void setNurseMobileNumber(String nurseMobileNumber) {
        NurseMobileNumber = nurseMobileNumber;
    }

    public String getServiceStatus() {
        return ServiceStatus;
    }

    public void setServiceStatus(String serviceStatus) {
        ServiceStatus = serviceStatus;
    }

    public int getTotalDays() {
        return TotalDays;
    }

    public void setTotalDays(int totalDays) {
        TotalDays = totalDays;
    }

    public int getFee() {
        return Fee;
    }

    public void setFee(int fee) {
        Fee = fee;
    }

    /**
     * Declared after the methods, but an ordinary field like the rest. The total is stored as
     * given and never worked out here: Fee 500 with TotalDays 3 leaves TotalFee at 0 until a
     * caller sets it to 1500.
     */
    private int TotalFee;

    public int getTotalFee() {
        return TotalFee;
    }

    public void setTotalFee(int totalFee) {
        TotalFee = totalFee;
    }

}
