/*
 * Holds one cart line of patient id, medicine id and quantity as public int fields, also reachable
 * through getters and setters, each 0 until set.
 */
package com.hospital.psambulance.Patient_Section.Models;

public class kart {

    public int PatientId;
    public int MedicineId;
    public int Quanty;



    public int getPatientId() {
        return PatientId;
    }

    public void setPatientId(int patientId) {
        this.PatientId = patientId;
    }

    public int getMedicineId() {
        return MedicineId;
    }

    public void setMedicineId(int medicineId) {
        this.MedicineId= medicineId;
    }

    public int getQuanty() {
        return Quanty;
    }

    public void setQuanty(int quanty) {
        this.Quanty= quanty;
    }
}
