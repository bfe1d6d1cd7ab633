/*
 * Holds one locale entry mapped from the JSON keys locale, name and app_string_set; appStringSet
 * defaults to a new AppStringSet rather than null.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import json.JsonField

data class LocaleSet(
    @JsonField("locale")
    var locale: String? = null,
    @JsonField("name")
    var name: String? = null,
    @JsonField("app_string_set")
    var appStringSet: AppStringSet? = AppStringSet()
)
