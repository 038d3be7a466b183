/*
 * Declares the Retrofit endpoints used by the patient side: vehicle categories, a vehicle list
 * queried by Id, a driver lookup and a form post for a completed drive. Paths are ApiConstant
 * constants, which must stay compile-time const to be used in the annotations. The Observable
 * methods send their request when subscribed; getDriverDetail instead returns a Call the caller
 * must execute or enqueue.
 */
package com.hospital.psambulance.Patient_Section.Utils.retrofitKolin

import com.hospital.psambulance.Patient_Section.Models.GetDriverDetailModel
import com.hospital.psambulance.Patient_Section.Models.PaymentHalfModel
import com.hospital.psambulance.Patient_Section.Models.VehicleModel
import com.hospital.psambulance.Patient_Section.Models.VehicleSubDetailModel
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {

    /**
     *  get vehicle Category
     *
     */
    @GET(ApiConstant.VehicleCategory)
    fun getVehicleCategory(): Observable<VehicleModel>;


    /**
     *  get vehicle sub List
     *
     */
    @GET(ApiConstant.VehicleSub)
    fun getVehicleNameApi(@Query("Id") Id: String?): Observable<VehicleSubDetailModel>;

    /**
     *  get driver detail: the server assigns a free driver of the vehicle type to the patient's
     *  pick-up point, so both are sent with the patient id
     */
    @GET(ApiConstant.GET_DRIVER)
    fun getDriverDetail(@Query("PatientId") patientId: Int, @Query("VehicleType_Id") vehicleTypeId: Int,
                        @Query("Latitude") latitude: Double, @Query("Longtitude") longtitude: Double): Call<GetDriverDetailModel>


    /**
     * Sends the arguments as a URL-encoded form body under the names given; Retrofit skips a field
     * whose argument is null, so null parameters drop out of the form rather than being sent
     * empty.
     */
    @FormUrlEncoded
    @POST(ApiConstant.Paymenthalf)
    fun getPayment(@Field("Amount") Amount:Int?,
                   @Field("Distance") Distance:Int?,
                   @Field("Driver_Id") Driver_Id:Int?,
                   @Field("VehicleType_Id") VehicleType_Id:String?,
                   @Field("Lat_PickUp_Patient") Lat_PickUp_Patient: Double?,
                   @Field("Lang_PickUp_Pateint") Lang_PickUp_Pateint:Double?,
                   @Field("Lang_Drop") Lang_Drop:Double?,
                   @Field("Lat_Drop")Lat_Drop:Double?,
                   @Field("PickUp_Place")PickUp_Place:String?,
                   @Field("Drop_Place")Drop_Place:String?,
                   @Field("Patient_Id")Patient_Id:Int?):
            Observable<PaymentHalfModel>


}
