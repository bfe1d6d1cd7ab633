/*
 * Builds analytics events for ride booking, ride cancellation and search, and sends each one to
 * AppsFlyer, Firebase Analytics and EventLogger. sendEvent is the shared path. It copies the map
 * into a Bundle of strings through BundleEntryPutter wrapped in BiConsumerAdapter. It then passes
 * the raw map to AppsFlyer and the Bundle to the other two. The ride and search helpers take their
 * context from RydeApplication.getInstance(), so that instance must already exist. Each send has
 * its own try block, so one failing destination does not stop the later ones.
 */
package app.events

import android.content.Context
import android.os.Bundle

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.example.myapplication.RydeApplication
import com.google.firebase.analytics.FirebaseAnalytics

import eventlogging.EventLogger

import java.util.Calendar
import java.util.HashMap

object AnalyticsLogger {
    @JvmStatic
    fun logRideBooked(
        price: String,
        currency: String,
        destinationA: String,
        destinationB: String,
        rydeType: String,
        paymentMethodType: String
    ) {

        // Booked rides always report city DOHA, region qa and country QA, while distance and
        // order_id are sent as empty strings.
        val eventValues: HashMap<String, Any> = HashMap()
        eventValues[AFInAppEventParameterName.PRICE] = price
        eventValues[AFInAppEventParameterName.CURRENCY] = currency
        eventValues["af_destination_a"] = destinationA
        eventValues["af_destination_b"] = destinationB
        eventValues["distance"] = ""
        eventValues[AFInAppEventParameterName.CONTENT_TYPE] = rydeType
        // The payment method goes under purchase_method here but under payment_method_type in the
        // cancel event.
        eventValues["purchase_method"] = paymentMethodType
        eventValues[AFInAppEventParameterName.CITY] = "DOHA"
        eventValues[AFInAppEventParameterName.REGION] = "qa"
        eventValues[AFInAppEventParameterName.COUNTRY] = "QA"
        eventValues["order_id"] = ""

        sendEvent(RydeApplication.getInstance().applicationContext, "cust_ride_book", eventValues)
    }

    @JvmStatic
    fun logRideCanceled(
        price: String,
        currency: String,
        destinationA: String,
        destinationB: String,
        rydeType: String,
        paymentMethodType: String
    ) {

        // Apart from the six parameters, every field is sent as an empty string, including the
        // location, driver, order and cancellation fields.
        val eventValues: HashMap<String, Any> = HashMap()
        eventValues[AFInAppEventParameterName.PRICE] = price
        eventValues[AFInAppEventParameterName.CURRENCY] = currency
        eventValues["af_destination_a"] = destinationA
        eventValues["af_destination_b"] = destinationB
        eventValues["distance"] = ""
        eventValues["driver_id"] = ""
        eventValues[AFInAppEventParameterName.CONTENT_TYPE] = rydeType
        eventValues["payment_method_type"] = paymentMethodType
        eventValues[AFInAppEventParameterName.CITY] = ""
        eventValues[AFInAppEventParameterName.REGION] = ""
        eventValues[AFInAppEventParameterName.COUNTRY] = ""
        eventValues[AFInAppEventParameterName.ORDER_ID] = ""
        eventValues["canceled_by"] = ""
        eventValues["cancelation_reason"] = ""

        sendEvent(RydeApplication.getInstance().applicationContext, "cust_ride_booking_canceled", eventValues)
    }

    // Sends the event to AppsFlyer, Firebase Analytics and the app event logger.
    @JvmStatic
    fun sendEvent(context: Context, key: String, eventValues: HashMap<String, Any>?) {
        // Firebase and EventLogger share this one Bundle. When eventValues is null the Bundle
        // stays empty and AppsFlyer receives null.
        val bundle = Bundle()

        try {
            // Each value is stored with toString. A null value makes BundleEntryPutter throw, and
            // the catch below absorbs it, so the AppsFlyer call is skipped.
            eventValues?.let { value ->
                value.forEach(BiConsumerAdapter(BundleEntryPutter(0, bundle), 0))
            }
            AppsFlyerLib.getInstance().logEvent(context, key, eventValues)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            // This writes the same keys again with the same strings, so the earlier entries are
            // simply overwritten.
            eventValues?.let { value ->
                value.forEach(BiConsumerAdapter(BundleEntryPutter(1, bundle), 1))
            }
            FirebaseAnalytics.getInstance(context).logEvent(key, bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            // Failures here are discarded without printing anything, unlike the two sends above.
            EventLogger.newLogger(context).impl.logEvent(key, bundle)
        } catch (e: java.lang.Exception) {
        }
    }

    // sendEvent for callers whose values are all strings.
    @JvmStatic
    fun logEvent(context: Context, key: String, eventValues: HashMap<String, String>?) =
        sendEvent(context, key, eventValues?.let { HashMap<String, Any>(it) })

    @JvmStatic
    fun logSearch() {

        val eventValues: HashMap<String, Any> = HashMap()
        eventValues["af_destination_a"] = ""
        eventValues["af_destination_b"] = ""
        // Both dates are the current time as rendered by Date.toString, each taken from its own
        // Calendar instance.
        eventValues["af_departing_departure_date"] = Calendar.getInstance().time.toString()
        eventValues["af_returning_departure_date"] = Calendar.getInstance().time.toString()
        // AppsFlyer receives this map twice: once here as CONTENT_VIEW and again inside sendEvent
        // as cust_search.
        AppsFlyerLib.getInstance().logEvent(
            RydeApplication.getInstance().applicationContext,
            AFInAppEventType.CONTENT_VIEW,
            eventValues
        )
        sendEvent(
            RydeApplication.getInstance().applicationContext, "cust_search", eventValues
        )
    }
}
