/*
 * Holds a single private int, utpadSnkhya, with a plain getter and setter and no other logic.
 */
package com.hospital.psambulance.Patient_Section.Activities;

public class Utpad {
    private int utpadSnkhya;
    public int getUtpadSnkhya() {
        return utpadSnkhya;
    }

    public void setUtpadSnkhya(int utpadSnkhya) {
        this.utpadSnkhya = utpadSnkhya;
    }
}
