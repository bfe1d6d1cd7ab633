/*
 * Holds one region record from a network response, mapped by Gson from snake_case JSON keys onto
 * Kotlin properties through @SerializedName. The record carries identifiers, display text, fare
 * factors, integer-coded settings, lists of packages, services, stations and restricted payment
 * modes, plus nested Images, OfferTexts and RideFare objects. It extends BaseResponseModel, so it
 * carries whatever that base class defines.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use; a key missing from the JSON then keeps its default here. The scalar fields
 * default to null, except showFareEstimate, which is a non-null Int starting at 0. The list fields
 * start as empty ArrayLists and images and offerTexts as fresh objects, while regionFare starts as
 * null. All properties are var, so callers can change a parsed record in place.
 */
data class Regions(
    @SerializedName("region_id") var regionId: Int? = null,
    @SerializedName("operator_id") var operatorId: Int? = null,
    @SerializedName("region_name") var regionName: String? = null,
    @SerializedName("vehicle_type") var vehicleType: Int? = null,
    @SerializedName("icon_set") var iconSet: String? = null,
    @SerializedName("ride_type") var rideType: Int? = null,

    @SerializedName("images") var images: Images?  = Images(),
    @SerializedName("max_people") var maxPeople: Int? = null,
    @SerializedName("vehicle_properties") var vehicleProperties: String? = null,
    @SerializedName("destination_mandatory") var destinationMandatory: Int? = null,
    @SerializedName("deepindex") var deepindex: Int? = null,
    @SerializedName("offer_texts") var offerTexts: OfferTexts? = OfferTexts(),

    @SerializedName("customer_fare_factor") var customerFareFactor: Int? = null,
    @SerializedName("driver_fare_factor") var driverFareFactor: Int? = null,
    @SerializedName("priority_tip_category") var priorityTipCategory: Int? = null,
    @SerializedName("show_fare_estimate") var showFareEstimate: Int = 0,
    @SerializedName("reverse_bidding_enabled") var reverseBiddingEnabled: Int? = null,
    @SerializedName("applicable_gender") var applicableGender: Int? = null,

    @SerializedName("packages") var packages: ArrayList<String> = arrayListOf(),
    @SerializedName("fare_mandatory") var fareMandatory: Int? = null,
    @SerializedName("vehicle_services") var vehicleServices: ArrayList<String> = arrayListOf(),
    @SerializedName("instructions") var instructions: ArrayList<String> = arrayListOf(),
    @SerializedName("stations") var stations: ArrayList<String> = arrayListOf(),
    @SerializedName("restricted_payment_modes") var restrictedPaymentModes: ArrayList<Int> = arrayListOf(),
    @SerializedName("customer_notes_enabled") var customerNotesEnabled: Int? = null,

    @SerializedName("restricted_corporates") var restrictedCorporates: ArrayList<String> = arrayListOf(),
    @SerializedName("disclaimer_text") var disclaimerText: String? = null,
    @SerializedName("multiple_destinations_enabled") var multipleDestinationsEnabled: Int? = null,
    @SerializedName("auto_initiate_voip_and_restart_dispatcher") var autoInitiateVoipAndRestartDispatcher: Int? = null,
    @SerializedName("eta") var eta: Int? = null,
    @SerializedName("region_fare") var regionFare: RideFare? = null,
    @SerializedName("distance") var distance: Double? = null
): BaseResponseModel()
