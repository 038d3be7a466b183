/*
 * Gson model of a reply holding a "Departments" array, each entry carrying an id, a department
 * name and a specialist name. Its fields are filled only by deserialization and are read through
 * getters.
 */
package com.hospital.psambulance.Common_Modules.Beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicesResponseBean {

    /**
     * Null when the reply has no "Departments" key.
     */
    @SerializedName("Departments")
    @Expose
    private List<Department> departments;

    public List<Department> getDepartments() {
        return departments;
    }

    public static class Department {

        /**
         * Stays 0 when the entry has no "Id" key.
         */
        @SerializedName("Id")
        @Expose
        private int id;

        @SerializedName("DepartmentName")
        @Expose
        private String departmentName;

        @SerializedName("SpecialistName")
        @Expose
        private String specialistName;

        public int getId() {
            return id;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getSpecialistName() {
            return specialistName;
        }
    }
}
