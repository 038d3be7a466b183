/*
 * Top-level helpers for patient screens. They reverse-geocode coordinates to a city, state or
 * address line, build map camera positions and markers titled "city,state", and show keyboard,
 * Snackbar and Toast feedback. The geocoding helpers share the top-level geocoder and addresses
 * variables, and each call overwrites them, so they hold only the latest lookup. Each marker
 * builder runs two geocoder lookups, one in cityName and one in state, and both block the calling
 * thread.
 */
@file:JvmName("ExtensionFunctionKt")

package com.hospital.psambulance.Patient_Section

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.support.design.widget.Snackbar
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.hospital.psambulance.R

import java.io.IOException
import java.util.Locale
import java.util.Random

 var addresses : List<Address>? = null
 var geocoder: Geocoder?=null


@Throws(IOException::class)
fun cityName(ctx: Context, lat: Double?, lng: Double?): String {
    geocoder = Geocoder(ctx, Locale.getDefault())
    addresses = geocoder!!.getFromLocation(lat!!, lng!!, 1)
    return addresses?.firstOrNull()?.locality.toString()
}

@Throws(IOException::class)
fun state(ctx: Context, lat: Double?, lng: Double?): String {
    geocoder = Geocoder(ctx, Locale.getDefault())
    addresses = geocoder!!.getFromLocation(lat!!, lng!!, 1)
    return addresses?.firstOrNull()?.adminArea.toString()
}

/**
 * Unlike cityName and state, this uses get(0), so an empty result list throws
 * IndexOutOfBoundsException instead of returning "null".
 */
fun address(ctx: Context, lat: Double?, lng: Double?): String {
    geocoder = Geocoder(ctx, Locale.getDefault())
    addresses = geocoder!!.getFromLocation(lat!!, lng!!, 1)
    return addresses?.get(0)?.getAddressLine(0).toString()
}

/**
 * Builds a close street-level view: zoom 18, turned 10 degrees from north and tilted 5 degrees.
 */
fun cameraBearing(latlng : LatLng) : CameraPosition{
    return CameraPosition.Builder()
            .target(latlng)
            .zoom(18f)
            .bearing(10f)
            .tilt(5f)
            .build()
}

@Throws(IOException::class)
fun patientMarker(latLng: LatLng , ctx : Context): MarkerOptions {
    var options  = MarkerOptions()
    options.position(latLng)
    options.flat(true)
    options.rotation(10.0f)
    // The title comes out as, for example, "Pune,Maharashtra", or "null,null" when the geocoder
    // finds nothing.
    options.title("${cityName(ctx, latLng.latitude, latLng.longitude)}" + "," + "${state(ctx, latLng.latitude, latLng.longitude)}")
    options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.navigate_icon))
    return options
}




@Throws(IOException::class)
fun carMerker(latLng: LatLng,ctx : Context) : MarkerOptions {
    var options  = MarkerOptions()
    options.position(latLng)
    options.flat(true)
    options.position(latLng)
    options.rotation(10.0f)
    options.title("${cityName(ctx, latLng.latitude, latLng.longitude)}" + "," + "${state(ctx, latLng.latitude, latLng.longitude)}")
    options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE))
    return options
}

fun printLogs( tag: String , message : String) {
    Log.d(tag,message)
}


fun hideKeyboard(context: Context) {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The context must be an Activity, or the cast throws. If the app's R.id.content view is
    // missing, the token is null.
    imm.hideSoftInputFromWindow((context as Activity).findViewById<View>(R.id.content)?.windowToken, 0)
}

/**
 * The bounds are inclusive. For example, min 3 and max 5 give nextInt(3), which is 0 to 2, plus 3,
 * which is 3 to 5. If max is less than min, nextInt receives a non-positive bound and throws.
 */
fun getRandomNumber(min: Int, max: Int): Int {
    return Random().nextInt(max - min + 1) + min
}

fun snackbar(context: Context , message : String) {
    // The context must be an Activity, and the !! throws if android.R.id.content is not found.
    val snackbar = Snackbar.make((context as Activity).findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT)
    snackbar.show()
}


 fun showToast(message : String , context: Context){
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
