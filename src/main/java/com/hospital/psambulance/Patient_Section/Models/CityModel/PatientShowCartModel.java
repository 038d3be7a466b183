/*
 * Gson shape of the cart reply: Status and Message at the top, then a MedicineCartDetail object
 * that wraps a MedicineCart array. Each cart line carries its cart and medicine ids, the medicine
 * and brand names, a unit price, a quantity and a total. Reading the lines takes two hops,
 * getMedicineCartDetail and then getMedicineCart, and either step returns null when its key is
 * missing.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PatientShowCartModel {

    @SerializedName("Status")
    @Expose
    private int status;

    @SerializedName("Message")
    @Expose
    private String message;

    @SerializedName("MedicineCartDetail")
    @Expose
    private MedicineCartDetail medicineCartDetail;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public MedicineCartDetail getMedicineCartDetail() {
        return medicineCartDetail;
    }

    public static class MedicineCartDetail {

        @SerializedName("MedicineCart")
        @Expose
        private List<MedicineCart> medicineCart;

        public List<MedicineCart> getMedicineCart() {
            return medicineCart;
        }

        public static class MedicineCart {

            /**
             * CartId and MedicineId are separate primitive ints, and each reads 0 when absent.
             */
            @SerializedName("CartId")
            @Expose
            private int cartId;

            @SerializedName("MedicineId")
            @Expose
            private int medicineId;

            @SerializedName("MedicineName")
            @Expose
            private String medicineName;

            @SerializedName("BrandName")
            @Expose
            private String brandName;

            /**
             * Prices and quantity are boxed Integers, so absent values read null. TotalPrice is
             * taken from the reply rather than derived from UnitPrice and Quantity.
             */
            @SerializedName("UnitPrice")
            @Expose
            private Integer unitPrice;

            @SerializedName("Quantity")
            @Expose
            private Integer quantity;

            @SerializedName("TotalPrice")
            @Expose
            private Integer totalPrice;

            public int getCartId() {
                return cartId;
            }

            public int getMedicineId() {
                return medicineId;
            }

            public String getMedicineName() {
                return medicineName;
            }

            public String getBrandName() {
                return brandName;
            }

            public Integer getUnitPrice() {
                return unitPrice;
            }

            public Integer getQuantity() {
                return quantity;
            }

            public Integer getTotalPrice() {
                return totalPrice;
            }
        }
    }
}
