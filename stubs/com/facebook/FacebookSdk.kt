// Stand-in for the Facebook SDK's FacebookSdk: the domain and Graph API version that dialog URLs are built from.
package com.facebook

object FacebookSdk {
    val facebookDomain = "facebook.com"

    fun getGraphApiVersion() = "v16.0"
}
