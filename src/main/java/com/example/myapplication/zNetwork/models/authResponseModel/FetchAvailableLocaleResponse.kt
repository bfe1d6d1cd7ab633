/*
 * Describes a response that lists the available locales and locale sets, plus default country,
 * language, terms and registration settings, and extends BaseResponseModel.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class FetchAvailableLocaleResponse (

  @SerializedName("flag"                       ) var flag                     : Int?              = null,
  @SerializedName("locales"                    ) var locales                  : ArrayList<String> = arrayListOf(),
  @SerializedName("locale_set"                 ) var localeSet                : ArrayList<LocaleSet> = arrayListOf(),
  @SerializedName("locale_preference_enabled"  ) var localePreferenceEnabled  : String?           = null,
  @SerializedName("registration_enabled"       ) var registrationEnabled      : String?           = null,
  @SerializedName("default_country_code"       ) var defaultCountryCode       : String?           = null,
  @SerializedName("default_sub_country_code"   ) var defaultSubCountryCode    : String?           = null,
  @SerializedName("default_country_iso"        ) var defaultCountryIso        : String?           = null,
  @SerializedName("show_terms"                 ) var showTerms                : Int?              = null,
  @SerializedName("driver_otp_via_call_enabled") var driverOtpViaCallEnabled  : String?           = null,
  @SerializedName("driver_email_optional"      ) var driverEmailOptional      : Int?              = null,
  @SerializedName("default_lang"               ) var defaultLang              : String?           = null
): BaseResponseModel()
