package com.hospital.psambulance.Patient_Section.Utils.retrofitKolin

import com.hospital.psambulance.Common_Modules.Utills.Constraint

class ApiConstant  {

    companion object {
        /**
         * These are const so Retrofit annotations can use them; they are relative to BASE_URL,
         * the base RetrofitUtil gives Retrofit.
         */
        val BASE_URL = Constraint.BASE_URL
        const val VehicleCategory= "VehicleTypeApi/VehicleCategory"
        const val VehicleSub= "VehicleTypeApi/Vehicles?"
        const val GET_DRIVER= "GetDriver?"
        const val Paymenthalf = "TestApi/DriveCompleted"


    }
}
