/*
 * Gson shape of a medicine order history reply, nested three levels deep. The root holds an
 * OrderHistory array. Each order carries buyer and delivery details, two flags and an OrderDetail
 * array. Each detail line names a medicine with its brand, unit price, quantity and total. Gson
 * fills the nested lists recursively from the same JSON, so line items need no separate call.
 */
package com.hospital.psambulance.Patient_Section.Models.CityModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicineOrderHistoryModel {

    @SerializedName("OrderHistory")
    @Expose
    private List<OrderHistory> orderHistory;

    public List<OrderHistory> getOrderHistory() {
        return orderHistory;
    }

    public static class OrderHistory {

        @SerializedName("Name")
        @Expose
        private String name;

        @SerializedName("MobileNumber")
        @Expose
        private String mobileNumber;

        @SerializedName("DeliveryAddress")
        @Expose
        private String deliveryAddress;

        @SerializedName("CityName")
        @Expose
        private String cityName;

        /**
         * OrderDate stays the raw string from the reply; no date parsing happens here.
         */
        @SerializedName("OrderDate")
        @Expose
        private String orderDate;

        /**
         * IsDelivered and IsPaid are primitive booleans, so an order missing either key reads
         * false rather than unknown.
         */
        @SerializedName("IsDelivered")
        @Expose
        private boolean isDelivered;

        @SerializedName("IsPaid")
        @Expose
        private boolean isPaid;

        /**
         * An order without an OrderDetail key leaves this list null rather than empty, so any
         * caller that iterates it has to check for null first.
         */
        @SerializedName("OrderDetail")
        @Expose
        private List<OrderDetail> orderDetail;

        public String getName() {
            return name;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public String getDeliveryAddress() {
            return deliveryAddress;
        }

        public String getCityName() {
            return cityName;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public boolean getIsDelivered() {
            return isDelivered;
        }

        public boolean getIsPaid() {
            return isPaid;
        }

        public List<OrderDetail> getOrderDetail() {
            return orderDetail;
        }

        public static class OrderDetail {

            @SerializedName("MedicineName")
            @Expose
            private String medicineName;

            @SerializedName("BrandName")
            @Expose
            private String brandName;

            /**
             * The price and quantity fields are boxed Integers, so an absent or null value reads
             * null rather than 0.
             */
            @SerializedName("UnitPrice")
            @Expose
            private Integer unitPrice;

            @SerializedName("Quantity")
            @Expose
            private Integer quantity;

            /**
             * TotalPrice is taken as sent. Nothing here computes it from UnitPrice and Quantity,
             * so a line with unit price 40 and quantity 3 shows whatever total the reply held.
             */
            @SerializedName("TotalPrice")
            @Expose
            private Integer totalPrice;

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
