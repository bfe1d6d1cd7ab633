/*
 * Flattens a BaseRequestModel into string key-value pairs, one for each field, keyed by the
 * field's own name.
 */
@file:JvmName("BaseRequestModelKt")

package com.example.myapplication.zNetwork.models

/**
 * Fields added by subclasses are not included.
 */
fun BaseRequestModel.toMap(): Map<String, String> {
    return mapOf(
        "app_version" to app_version ,
        "customer_package_name" to customer_package_name,
        "device_type" to device_type,
        "locale" to locale,
        "login_type" to login_type,
        "operator_token" to operator_token,
        "device_name" to device_name,
        "os_version" to os_version,
    )

}
