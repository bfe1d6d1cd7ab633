// Stand-in for the AppsFlyer SDK: logs each in-app event it is given.
package com.appsflyer

import android.content.Context
import android.util.Log

class AppsFlyerLib private constructor() {
    /**
     * Only writes to the log here; the real SDK sends the event to AppsFlyer.
     */
    fun logEvent(context: Context, name: String, values: Map<String, Any>?) {
        Log.i("AppsFlyer", "$name $values")
    }

    companion object {
        private val shared by lazy { AppsFlyerLib() }
        @JvmStatic
        fun getInstance() = shared
    }
}

object AFInAppEventParameterName {
    const val PRICE = "af_price"
    const val CURRENCY = "af_currency"
    const val CONTENT_TYPE = "af_content_type"
    const val CITY = "af_city"
    const val REGION = "af_region"
    const val COUNTRY = "af_country"
    const val ORDER_ID = "af_order_id"
}

object AFInAppEventType {
    const val CONTENT_VIEW = "af_content_view"
}
