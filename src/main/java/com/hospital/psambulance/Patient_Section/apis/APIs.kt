/*
 * Fetches vehicle categories, vehicle details for one ambulance, or a payment result from the host
 * activity's apiInterface, and works out a fare from a distance band. Which request runs depends
 * on the constructor: each of them except the context-only one fires its call at once, after
 * storing the fields that call reads. Each call runs on the io scheduler and hands its result or
 * error to the matching listener on the Android main thread. The calls and the fare lookup share
 * no state beyond the stored fields.
 */
package com.hospital.psambulance.Patient_Section.apis

import android.content.Context

import com.hospital.psambulance.Patient_Section.Models.PaymentHalfModel
import com.hospital.psambulance.Patient_Section.Models.VehicleModel
import com.hospital.psambulance.Patient_Section.Models.VehicleSubDetailModel
import com.hospital.psambulance.Patient_Section.Utils.BaseActivityKotlin

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class APIs : BaseActivityKotlin {

    var map: Map<String, Any> = HashMap()
    var ctx: Context? = null
    var Amount: Int? = null
    var Distance: Int? = null
    var Driver_Id: Int? = null
    var VehicleType_Id: String? = null
    var Lat_PickUp_Patient: Double? = null
    var Lang_PickUp_Pateint: Double? = null
    var Lang_Drop: Double? = null
    var Lat_Drop: Double? = null
    var PickUp_Place: String? = null
    var Drop_Place: String? = null
    var User_id: Int? = null
    /**
     * Only the listener that matches the constructor used is set, and the rest stay null, so their
     * results are silently dropped by the ?. calls below.
     */
    var paymenthalfInterface: PaymentHalfInterface? = null
    var vehicleInteface: VehicleInterface? = null
    var vehicleSubInterface: VehicleSubInterface? = null
    /**
     * Path argument of getVehicleNameApi; null unless the four-argument constructor set it.
     */
    var AmbulenceID: String? = null


    /**
     * The listener and context are stored before vehicleType runs, because the request reads ctx
     * and the "1" result is delivered to vehicleInteface.
     */
    constructor(ctx: Context, vehicleType: String, vehicleInteface: VehicleInterface) {
        this.vehicleInteface = vehicleInteface
        this.ctx = ctx
        vehicleType(vehicleType)

    }

    /**
     * Makes no request, so calculate can be used without a network call.
     */
    constructor(ctx: Context) {
        this.ctx = ctx
    }

    /**
     * Every field is assigned before PaymentHalfApi, since that call reads them straight away.
     */
    constructor(
        ctx: Context,
        Amount: Int,
        Distance: Int,
        Driver_Id: Int,
        VehicleType_Id: String,
        Lat_PickUp_Patient: Double,
        Lang_PickUp_Pateint: Double,
        Lang_Drop: Double,
        Lat_Drop: Double,
        PickUp_Place: String,
        Drop_Place: String,
        User_id: Int,
        paymenthalfInterface: PaymentHalfInterface
    ) {
        this.map = map
        this.ctx = ctx
        this.Amount = Amount
        this.Distance = Distance
        this.Driver_Id = Driver_Id
        this.VehicleType_Id = VehicleType_Id
        this.Lat_PickUp_Patient = Lat_PickUp_Patient
        this.Lang_PickUp_Pateint = Lang_PickUp_Pateint
        this.Lang_Drop = Lang_Drop
        this.Lat_Drop = Lat_Drop
        this.PickUp_Place = PickUp_Place
        this.Drop_Place = Drop_Place
        this.User_id = User_id
        this.paymenthalfInterface = paymenthalfInterface
        PaymentHalfApi()
    }


    /**
     * AmbulenceID must be stored before vehicleType("2") runs, because VehicleSubNameApi sends it.
     */
    constructor(ctx: Context, vehicleType: String, AmbulenceID: String, vehicleSubInterface: VehicleSubInterface) {
        this.vehicleSubInterface = vehicleSubInterface
        this.ctx = ctx
        this.AmbulenceID = AmbulenceID
        vehicleType(vehicleType)
    }

    /**
     * A missing key yields null, but a value of another boxed type makes the as-cast throw
     * ClassCastException; for example, a Long under "Amount" fails the Int? cast. User_id is read
     * from the key "Patient_Id", not "User_id".
     */
    constructor(ctx: Context, map: Map<String, Any>, paymenthalfInterface: PaymentHalfInterface) {
        this.map = map
        this.ctx = ctx
        this.paymenthalfInterface = paymenthalfInterface
        this.Amount = map["Amount"] as Int?
        this.Distance = map["Distance"] as Int?
        this.Driver_Id = map["Driver_Id"] as Int?
        this.VehicleType_Id = map["VehicleType_Id"] as String?
        this.Lat_PickUp_Patient = map["Lat_PickUp_Patient"] as Double?
        this.Lang_PickUp_Pateint = map["Lang_PickUp_Pateint"] as Double?
        this.Lang_Drop = map["Lang_Drop"] as Double?
        this.Lat_Drop = map["Lat_Drop"] as Double?
        this.PickUp_Place = map["PickUp_Place"] as String?
        this.Drop_Place = map["Drop_Place"] as String?
        this.User_id = map["Patient_Id"] as Int?

        PaymentHalfApi()
    }


    /**
     * Only "1" and "2" start a request; any other string does nothing.
     */
    fun vehicleType(vehicleType: String) {
        when (vehicleType) {

            "1" -> vehicleCategoryApi()
            "2" -> VehicleSubNameApi()
        }
    }


    /**
     * Both methods are called on the main thread, so implementations may touch views directly.
     */
    interface VehicleInterface {
        fun onVehicleSuccess(vehicleModel: VehicleModel)
        fun onVehicleError(it: Throwable)

    }

    interface PaymentHalfInterface {
        fun onPaymentHalfSuccess(paymentHalfmodel: PaymentHalfModel)
        fun onPaymentHalfError(it: Throwable)
    }

    interface VehicleSubInterface {
        fun onVehicleSubSuccess(vehicleSubDetailModel: VehicleSubDetailModel)
        fun onVehicleSubError(it: Throwable)
    }

    /**
     * ctx must be a BaseActivityKotlin or the cast throws before any request is made. Each call
     * overwrites disposable, so only the latest subscription is kept there.
     */
    fun vehicleCategoryApi() {
        disposable = (
            (ctx as BaseActivityKotlin).apiInterface.getVehicleCategory()

                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(object : io.reactivex.functions.Consumer<VehicleModel> {
                    override fun accept(vehicleModel: VehicleModel) {
                        // The ?. call drops the result when no category listener was given.
                        vehicleInteface?.onVehicleSuccess(vehicleModel)
                    }

                }, object : io.reactivex.functions.Consumer<Throwable> {
                    override fun accept(it: Throwable) {
                        vehicleInteface?.onVehicleError(it)
                    }


                })
        )
    }

    /**
     * Sends AmbulenceID as stored, which may be null, and reports to vehicleSubInterface on the
     * main thread.
     */
    fun VehicleSubNameApi() {
        disposable = (
            (ctx as BaseActivityKotlin).apiInterface.getVehicleNameApi(AmbulenceID)

                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(object : io.reactivex.functions.Consumer<VehicleSubDetailModel> {
                    override fun accept(vehicleSubDetailModel: VehicleSubDetailModel) {
                        vehicleSubInterface?.onVehicleSubSuccess(vehicleSubDetailModel)
                    }

                }, object : io.reactivex.functions.Consumer<Throwable> {
                    override fun accept(it: Throwable) {
                        vehicleSubInterface?.onVehicleSubError(it)
                    }


                })
        )
    }


    /**
     * Sends the individual fields, which are null unless the full-argument constructor, or the
     * map one (keys named as the request's fields), set them.
     */
    fun PaymentHalfApi() {
        // The response model goes to paymenthalfInterface and errors to onPaymentHalfError, both
        // on the main thread.
        disposable = (
            (ctx as BaseActivityKotlin).apiInterface.getPayment(
                Amount,
                Distance,
                Driver_Id,
                VehicleType_Id,
                Lat_PickUp_Patient,
                Lang_PickUp_Pateint,
                Lang_Drop,
                Lat_Drop,
                PickUp_Place,
                Drop_Place,
                User_id
            )
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe(object : io.reactivex.functions.Consumer<PaymentHalfModel> {
                    override fun accept(paymentHalfmodel: PaymentHalfModel) {
                        paymenthalfInterface?.onPaymentHalfSuccess(paymentHalfmodel)
                    }

                }, object : io.reactivex.functions.Consumer<Throwable> {
                    override fun accept(it: Throwable) {
                        paymenthalfInterface?.onPaymentHalfError(it)
                    }


                })
        )
    }

    // Fare for the vehicle at index i, picked by the distance band km falls into
    fun calculate(vehicleSubDetailModel: VehicleSubDetailModel, i: Int, km: Int): Any {
        // Bands are inclusive and checked in order, so 5 km uses _0_5 and 6 km uses
        // _6_10. i must be a valid index into VehicleDetails.
        if (km in 0..5) {
            return vehicleSubDetailModel.VehicleDetails[i]._0_5
        } else if (km in 6..10) {
            return vehicleSubDetailModel.VehicleDetails[i]._6_10
        } else if (km in 11..20) {
            return vehicleSubDetailModel.VehicleDetails[i]._11_20
        } else if (km in 21..40) {
            return vehicleSubDetailModel.VehicleDetails[i]._21_40
        } else if (km in 41..60) {
            return vehicleSubDetailModel.VehicleDetails[i]._41_60
        } else if (km in 61..80) {
            return vehicleSubDetailModel.VehicleDetails[i]._61_80
        } else if (km in 81..100) {
            return vehicleSubDetailModel.VehicleDetails[i]._81_100
        } else if (km in 101..150) {
            // The band 101 through 150 km reads the field named _100_150.
            return vehicleSubDetailModel.VehicleDetails[i]._100_150
        } else if (km in 151..200) {
            return vehicleSubDetailModel.VehicleDetails[i]._151_200
        } else if (km in 201..250) {
            return vehicleSubDetailModel.VehicleDetails[i]._201_250
        } else if (km in 251..300) {
            return vehicleSubDetailModel.VehicleDetails[i]._251_300
        } else if (km in 301..350) {
            return vehicleSubDetailModel.VehicleDetails[i]._301_350
        } else if (km in 351..400) {
            return vehicleSubDetailModel.VehicleDetails[i]._351_400
        } else if (km in 401..450) {
            return vehicleSubDetailModel.VehicleDetails[i]._401_450
        } else if (km in 451..500) {
            return vehicleSubDetailModel.VehicleDetails[i]._451_500
        } else if (km > 500) {

            // Above 500 km, the 451–500 price is the base and each extra km adds _500. For
            // example, 520 km with _500 = 10 and _451_500 = 4000 gives 4000 + 20 × 10 =
            // 4200.
            val amount = (km - 500) * vehicleSubDetailModel.VehicleDetails[i]._500
            // The base is the 451–500 band price, which the per-km surcharge above is added to.
            val op = vehicleSubDetailModel.VehicleDetails[i]._451_500

            return op + amount
        } else {
            // Only a negative km reaches this branch, so it gives a fare of 0.
            return 0
        }

    }


}
