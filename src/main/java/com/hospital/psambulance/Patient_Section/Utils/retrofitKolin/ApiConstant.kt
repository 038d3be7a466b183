package com.hospital.psambulance.Patient_Section.Utils.retrofitKolin

class ApiConstant  {

    companion object {
        /**
         * These are const so Retrofit annotations can use them; as absolute URLs they override the
         * client's base URL.
         */
        const  val BASE_URL = "https://backend.example/api/"
        const val VehicleCategory= BASE_URL + "VehicleTypeApi/VehicleCategory"
        const val VehicleSub= BASE_URL + "VehicleTypeApi/Vehicles?"
        const val GET_DRIVER= BASE_URL + "GetDriver?"
        const val Paymenthalf = BASE_URL + "TestApi/DriveCompleted"


    }
}
