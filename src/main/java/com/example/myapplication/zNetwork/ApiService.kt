/*
 * Lists the backend endpoints for accounts, rides, payments and notifications as one interface
 * with no state of its own. Each method ties a path string to an o_2 annotation, takes one request
 * model marked Body, and returns h_2 typed by its response model. The only exception is
 * getAllowedAuthChannels, which uses f_2 with a u_2 map. Several request and response models are
 * shared between endpoints, so changing a model's fields changes every endpoint that uses it.
 */
package com.example.myapplication.zNetwork

import com.example.myapplication.zNetwork.models.BaseRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.AddDropLocationRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.AddPromoCodeRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.AddTipInRideRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.AddUserAddressRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.CancelOngoingRideRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.CancelRideRequestRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.DeleteCardRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.FetchUserAddressRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.FetchUserPrefrencesRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.FetchWalletBalanceRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.FindDriverRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.GenerateOTPRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.GenericRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.GetCouponsAndPromotionsRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.GetOrderHistoryRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.GetRideSummaryRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.GetScheduleRideRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.GetTransactionHistoryRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.LoginUsingAccessTokenRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.PurchasePassRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.RateDriverRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.RemoveScheduleRideRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.RequestDeleteAccountRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.RequestRideRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.ScheduleRideRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.UpdateContactNumberRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.UpdateProfileOnSignUpRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.UpdateProfileRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.UpdatePushPreferenceRequestModel
import com.example.myapplication.zNetwork.models.authRequestModel.VerifyOtpRequestModel
import com.example.myapplication.zNetwork.models.authResponseModel.AddCardResponse
import com.example.myapplication.zNetwork.models.authResponseModel.AvailableAuthChannelResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchAvailableLocaleResponse
import com.example.myapplication.zNetwork.models.authResponseModel.FetchUserAddressResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchUserPushPreferencesResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchUserPustNotificationResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchWalletBalanceResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.FindDriverResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.GenerateOTPResponse
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.GetCouponsAndPromotionsResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.GetOrderHistoryResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.GetRideSummaryResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.GetScheduleRideResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.GetTransactionHistoryResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.PurchaseRydePassResponse
import com.example.myapplication.zNetwork.models.authResponseModel.ReloadUserProfileResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.RequestRideResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.UserStatusResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.VerifyOtpResponseModel

import pm.h_2

import rm.Body
import rm.f_2
import rm.o_2
import rm.u_2

import wl.c0_2

interface ApiService {

    /**
     * Its request model is also the body of fetchUserPushNotifications, and its response type is
     * also returned by addUserAddress.
     */
    @o_2("/customer/fetch_user_address")
    fun fetchUserAddress(@Body request: FetchUserAddressRequestModel): h_2<FetchUserAddressResponseModel>

    /**
     * Paired with updatePushPreference below, which answers with GenericResponseModel rather than
     * the preferences type.
     */
    @o_2("/integrated_fetch_push_preference")
    fun fetchUserPushPreferences(@Body request:FetchUserPrefrencesRequestModel): h_2<FetchUserPushPreferencesResponseModel>

    @o_2("/update_push_preference")
    fun updatePushPreference(@Body request:UpdatePushPreferenceRequestModel):h_2<GenericResponseModel>


    /**
     * Bound to /verify_my_contact_number, so a search for that path does not turn up the method
     * name updateContactNumber.
     */
    @o_2("/verify_my_contact_number")
    fun updateContactNumber(@Body request:UpdateContactNumberRequestModel):h_2<GenericResponseModel>

    /**
     * FetchWalletBalanceRequestModel is also the body of getUserCurrentState, so a field added to
     * it is sent to both endpoints.
     */
    @o_2("/fetch_wallet_balance")
    fun fetchWalletBalance(@Body request:FetchWalletBalanceRequestModel): h_2<FetchWalletBalanceResponseModel>

    @o_2("/get_transaction_history")
    fun getTransactionHistory(@Body request:GetTransactionHistoryRequestModel): h_2<GetTransactionHistoryResponseModel>

    /**
     * Uses FetchUserAddressRequestModel as its body, the same type fetchUserAddress sends.
     */
    @o_2("/fetch_pushes_for_user")
    fun fetchUserPushNotifications(@Body request:FetchUserAddressRequestModel): h_2<FetchUserPustNotificationResponseModel>

    @o_2("/rate_the_driver")
    fun rateDriver(@Body request: RateDriverRequestModel):h_2<GenericResponseModel>

    /**
     * GetRideSummaryRequestModel is also the body of sendEmailInvoice, so one instance of it can
     * be passed to both calls.
     */
    @o_2("/get_ride_summary")
    fun getRideSummary(@Body request: GetRideSummaryRequestModel): h_2<GetRideSummaryResponseModel>

    /**
     * Bound to /edit_driver_tip and answers with GenericResponseModel, not
     * GetRideSummaryResponseModel.
     */
    @o_2("/edit_driver_tip")
    fun addTipInRide(@Body request: AddTipInRideRequestModel): h_2<GenericResponseModel>

    @o_2("/send_email_invoice")
    fun sendEmailInvoice(@Body request:GetRideSummaryRequestModel):h_2<GenericResponseModel>

    /**
     * The only path under /v2. It answers with FetchUserAddressResponseModel, the same type
     * fetchUserAddress returns.
     */
    @o_2("/v2/add_home_and_work_address")
    fun addUserAddress(@Body request: AddUserAddressRequestModel): h_2<FetchUserAddressResponseModel>

    /**
     * Returns VerifyOtpResponseModel, the same type verifyOtp returns, so both ways of logging in
     * produce one response shape.
     */
    @o_2("/v3/customer/login_using_access_token")
    fun loginUsingAccessToken(@Body request: LoginUsingAccessTokenRequestModel): h_2<VerifyOtpResponseModel>
    /**
     * Takes GenericRequestModel, the same body type as addCardMoney.
     */
    @o_2("/reload_my_profile")
    fun reloadUserProfile(@Body request: GenericRequestModel): h_2<ReloadUserProfileResponseModel>

    /**
     * This is the first of three methods bound to /update_user_profile. They differ only in body
     * type: UpdateProfileRequestModel here, then UpdateProfileOnSignUpRequestModel and c0_2 below.
     * All three return GenericResponseModel.
     */
    @o_2("/update_user_profile")
    fun updateUserProfile(@Body request: UpdateProfileRequestModel): h_2<GenericResponseModel>
    @o_2("/update_user_profile")
    fun updateUserProfileOnSinUp(@Body request: UpdateProfileOnSignUpRequestModel): h_2<GenericResponseModel>

    /**
     * Unlike the other two /update_user_profile methods, its body is a c0_2 rather than a model
     * from the models package.
     */
    @o_2("/update_user_profile")
    fun updateUserProfilePicture(@Body request: c0_2): h_2<GenericResponseModel>

    /**
     * Sits under /v3/customer like loginUsingAccessToken and getUserCurrentState.
     */
    @o_2("/v3/customer/find_a_driver")
    fun findDriver(@Body request: FindDriverRequestModel): h_2<FindDriverResponseModel>
    /**
     * scheduleRide and removeScheduleRide use the sibling /insert_pickup_schedule and
     * /remove_pickup_schedule paths.
     */
    @o_2("/show_pickup_schedules")
    fun getScheduledRide(@Body request: GetScheduleRideRequestModel): h_2<GetScheduleRideResponseModel>

    /**
     * Shares RequestDeleteAccountRequestModel with requestDeleteAccount; the two differ only in
     * path.
     */
    @o_2("/remove_delete_account_request")
    fun removeDeleteAccountRequest(@Body request: RequestDeleteAccountRequestModel): h_2<GenericResponseModel>

    @o_2("/request_delete_account")
    fun requestDeleteAccount(@Body request: RequestDeleteAccountRequestModel):h_2<GenericResponseModel>

    @o_2("/remove_pickup_schedule")
    fun removeScheduleRide(@Body request: RemoveScheduleRideRequestModel): h_2<GenericResponseModel>

    /**
     * Answers with RequestRideResponseModel. The two cancel methods use separate paths and
     * separate request models.
     */
    @o_2("/request_ride")
    fun requestRide(@Body request: RequestRideRequestModel): h_2<RequestRideResponseModel>

    /**
     * Bound to /cancel_the_request with CancelRideRequestRequestModel, which is distinct from
     * cancelOngoingRequestRide's /cancel_ride_by_customer and CancelOngoingRideRequestModel.
     */
    @o_2("/cancel_the_request")
    fun cancelRequestRide(@Body request: CancelRideRequestRequestModel): h_2<GenericResponseModel>

    @o_2("/insert_pickup_schedule")
    fun scheduleRide(@Body request: ScheduleRideRequestModel):h_2<GenericResponseModel>
    /**
     * Unlike every other method here, it is annotated f_2 and takes a Map<String,String> marked
     * u_2 instead of a Body model, so callers build its input as string key-value pairs.
     */
    @f_2("/allowed_auth_channels")
    fun getAllowedAuthChannels(@u_2 request: Map<String,String>):h_2<AvailableAuthChannelResponseModel>

    @o_2("/autos_integrated_order_history")
    fun getOrderHistory(@Body request: GetOrderHistoryRequestModel): h_2<GetOrderHistoryResponseModel>

    /**
     * Bound to /enter_code and answers only with GenericResponseModel, while
     * getCouponsAndPromotions returns its own listing type.
     */
    @o_2("/enter_code")
    fun addPromoCode(@Body request : AddPromoCodeRequestModel):h_2<GenericResponseModel>

    @o_2("/get_coupons_and_promotions")
    fun getCouponsAndPromotions(@Body request: GetCouponsAndPromotionsRequestModel): h_2<GetCouponsAndPromotionsResponseModel>

    /**
     * The only method taking BaseRequestModel, which comes from the models package rather than
     * authRequestModel.
     */
    @o_2("/fetch_active_locales")
    fun fetchActiveLocale(@Body request: BaseRequestModel):h_2<FetchAvailableLocaleResponse>

    @o_2("/cancel_ride_by_customer")
    fun cancelOngoingRequestRide(@Body request:CancelOngoingRideRequestModel):h_2<GenericResponseModel>

    /**
     * Shares FetchWalletBalanceRequestModel with fetchWalletBalance but answers with
     * UserStatusResponseModel.
     */
    @o_2("/v3/customer/get_current_user_status")
    fun getUserCurrentState(@Body request: FetchWalletBalanceRequestModel): h_2<UserStatusResponseModel>

    @o_2("/add_drop_location")
    fun addDropLocation(@Body request:AddDropLocationRequestModel):h_2<GenericResponseModel>


    /**
     * Together with verifyOtp below, these are the two v4/customer endpoints.
     */
    @o_2("v4/customer/generate_login_otp")
    fun generateOtp(@Body request: GenerateOTPRequestModel): h_2<GenerateOTPResponse>

    @o_2("/v4/customer/verify_otp")
    fun verifyOtp(@Body request: VerifyOtpRequestModel): h_2<VerifyOtpResponseModel>

    /**
     * The three methods from here share one path prefix. purchasePass and addCardMoney have their
     * own response types, while deleteCard returns GenericResponseModel.
     */
    @o_2("/vistamoney/purchaseRydePass")
    fun purchasePass(@Body request:PurchasePassRequestModel): h_2<PurchaseRydePassResponse>

    /**
     * Its body is GenericRequestModel, as in reloadUserProfile.
     */
    @o_2("/vistamoney/card/add")
    fun addCardMoney(@Body request:GenericRequestModel):h_2<AddCardResponse>

    @o_2("/vistamoney/card/delete")
    fun deleteCard(@Body request: DeleteCardRequestModel):h_2<GenericResponseModel>

}
