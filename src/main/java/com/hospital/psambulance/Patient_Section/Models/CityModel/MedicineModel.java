/*
 * Maps a JSON reply whose "Medicines" array becomes a list of inner Medicine_ objects carrying id,
 * name, brand, type, description and price. Gson fills the fields from the @SerializedName keys,
 * and the accessors pass values through unchanged.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicineModel {

    /**
     * Stays null when the "Medicines" key is missing, so check it before iterating.
     */
    @SerializedName("Medicines")
    @Expose
    private List<Medicine_> medicines = null;

    public List<Medicine_> getMedicines() {
        return medicines;
    }

    public void setMedicines(List<Medicine_> medicines) {
        this.medicines = medicines;
    }

    /**
     * Non-static inner class: constructing one directly needs an existing MedicineModel, as in
     * model.new Medicine_().
     */
    public class Medicine_ {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("MedicineName")
        @Expose
        private String medicineName;
        @SerializedName("BrandName")
        @Expose
        private String brandName;
        @SerializedName("MedicineTypeName")
        @Expose
        private String medicineTypeName;
        /**
         * Declared Object, so its runtime type follows the JSON: null, a String, a Double, or a
         * map or list for nested values.
         */
        @SerializedName("MedicineDescription")
        @Expose
        private Object medicineDescription;
        /**
         * An Integer, so a JSON price with a fraction such as 12.5 fails to parse. A missing key
         * gives null, which throws NullPointerException if unboxed to int.
         */
        @SerializedName("MRP")
        @Expose
        private Integer mRP;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getMedicineName() {
            return medicineName;
        }

        public void setMedicineName(String medicineName) {
            this.medicineName = medicineName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getMedicineTypeName() {
            return medicineTypeName;
        }

        public void setMedicineTypeName(String medicineTypeName) {
            this.medicineTypeName = medicineTypeName;
        }

        public Object getMedicineDescription() {
            return medicineDescription;
        }

        public void setMedicineDescription(Object medicineDescription) {
            this.medicineDescription = medicineDescription;
        }

        /**
         * The getter uses upper-case MRP while the field is mRP; the JSON key "MRP" comes from the
         * annotation, not from either name.
         */
        public Integer getMRP() {
            return mRP;
        }

        public void setMRP(Integer mRP) {
            this.mRP = mRP;
        }

    }

}
