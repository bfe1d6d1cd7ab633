/*
 * Holds the user account and session data carried in an authentication response, as one mutable
 * data class that extends BaseResponseModel. Each constructor property is tagged with @JsonName,
 * which gives it a snake_case key such as "user_name" or "wallet_balance". Nested payloads use
 * their own model types: WalletBalance, Promotion, JeanieIntroDialogContent, SubscriptionData,
 * UserSavedAddresses and RateAppDialogContent. Every field has a default, so an instance can be
 * built with no arguments and filled in property by property.
 */
package com.example.myapplication.zNetwork.models.authResponseModel

import com.example.myapplication.zNetwork.models.BaseResponseModel
import json.JsonName

/**
 * Defaults differ by kind. Scalars start as null, lists start as empty ArrayLists, and the four
 * nested objects start as fresh instances, so UserData().walletBalance is non-null while userName
 * is null. Flags are not Booleans: payEnabled and similar fields are Int?, but
 * referralActivityEnabled and notificationPreferenceEnabled are String?, so each needs its own
 * comparison. gcmIntent is Any? and must be cast before use. The generated equals, hashCode and
 * copy use only these constructor properties, and copy is shallow, so a copied instance shares the
 * same promotions, coupons and address lists with the original.
 */
data class UserData(
    @JsonName("user_name")
    var userName: String? = null,
    @JsonName("user_email")
    var userEmail: String? = null,
    @JsonName("user_image")
    var userImage: String? = null,
    @JsonName("phone_no")
    var phoneNo: String? = null,
    @JsonName("country_code")
    var countryCode: Int? = null,
    @JsonName("operator_id")
    var operatorId: Int? = null,
    @JsonName("wallet_balance")
    var walletBalance: WalletBalance? = WalletBalance(),
    @JsonName("email_verification_status")
    var emailVerificationStatus: Int? = null,
    @JsonName("auth_key")
    var authKey: String? = null,
    @JsonName("referral_code")
    var referralCode: String? = null,
    @JsonName("user_id")
    var userId: Int? = null,
    @JsonName("user_identifier")
    var userIdentifier: String? = null,
    @JsonName("pay_enabled")
    var payEnabled: Int? = null,
    @JsonName("feed_enabled")
    var feedEnabled: Int? = null,
    @JsonName("pros_enabled")
    var prosEnabled: Int? = null,
    @JsonName("autos_enabled")
    var autosEnabled: Int? = null,
    @JsonName("delivery_customer_enabled")
    var deliveryCustomerEnabled: Int? = null,
    @JsonName("default_client_id")
    var defaultClientId: String? = null,
    @JsonName("promotions")
    var promotions: ArrayList<Promotion> = arrayListOf(),
    @JsonName("coupons")
    var coupons: ArrayList<String> = arrayListOf(),
    @JsonName("jeanie_intro_dialog_content")
    var jeanieIntroDialogContent: JeanieIntroDialogContent? = JeanieIntroDialogContent(),
    @JsonName("sharing_og_title")
    var sharingOgTitle: String? = null,
    @JsonName("user_debt")
    var userDebt: Double? = null,
    @JsonName("slide_checkout_pay_enabled")
    var slideCheckoutPayEnabled: Int? = null,
    @JsonName("show_jeanie_help_text")
    var showJeanieHelpText: String? = null,
    @JsonName("expand_jeanie")
    var expandJeanie: Int? = null,
    @JsonName("expanded_genie_text")
    var expandedGenieText: String? = null,
    @JsonName("show_home")
    var showHome: Int? = null,
    @JsonName("referrals_count")
    var referralsCount: Int? = null,
    @JsonName("referral_earned_total")
    var referralEarnedTotal: Double? = null,
    @JsonName("referral_earned_today")
    var referralEarnedToday: Double? = null,
    @JsonName("subscription_data")
    var subscriptionData: SubscriptionData? = SubscriptionData(),
    @JsonName("show_tutorial")
    var showTutorial: Int? = null,
    @JsonName("operator_name")
    var operatorName: String? = null,
    @JsonName("user_ratings")
    var userRatings: Double? = null,
    @JsonName("manual_select")
    var manualSelect: String? = null,
    @JsonName("gcm_intent")
    var gcmIntent: Any? = null,
    @JsonName("num_coupons_available")
    var numCouponsAvailable: Int? = null,
    @JsonName("support_number")
    var supportNumber: String? = null,
    @JsonName("user_saved_addresses")
    var userSavedAddresses: ArrayList<UserSavedAddresses> = arrayListOf(),
    @JsonName("user_app_monitoring")
    var userAppMonitoring: String? = null,
    @JsonName("show_offer_dialog")
    var showOfferDialog: Int? = null,
    @JsonName("user_app_monitoring_duration")
    var userAppMonitoringDuration: String? = null,
    @JsonName("in_app_support_panel_version")
    var inAppSupportPanelVersion: String? = null,
    @JsonName("invite_earn_screen_image_ios")
    var inviteEarnScreenImageIos: String? = null,
    @JsonName("invite_earn_screen_image_android")
    var inviteEarnScreenImageAndroid: String? = null,
    @JsonName("public_access_token")
    var publicAccessToken: String? = null,
    @JsonName("topup_card_enabled")
    var topupCardEnabled: Int? = null,
    @JsonName("referral_activity_enabled")
    var referralActivityEnabled: String? = null,
    @JsonName("referral_leaderboard_enabled")
    var referralLeaderboardEnabled: String? = null,
    @JsonName("show_home_screen")
    var showHomeScreen: Int? = null,
    @JsonName("invite_friend_button")
    var inviteFriendButton: String? = null,
    @JsonName("chat_info")
    var chatInfo: ArrayList<String> = arrayListOf(),
    @JsonName("notification_preference_enabled")
    var notificationPreferenceEnabled: String? = null,
    @JsonName("c2d_referral_enabled")
    var c2dReferralEnabled: Int? = null,
    @JsonName("city_reg")
    var cityReg: String? = null,
    @JsonName("rate_app")
    var rateApp: Int? = null,
    @JsonName("signup_onboarding")
    var signupOnboarding: Int? = null,
    @JsonName("rate_app_dialog_content")
    var rateAppDialogContent: RateAppDialogContent? = RateAppDialogContent()
) : BaseResponseModel()
