/*
 * Routes many unrelated callback interfaces through one class: each callback method switches on
 * the integer `kind` and casts `payload` to whatever object that branch works on. The interfaces
 * cover Retrofit-style network responses that update view-model UI state, Play Services task
 * completions, window-inset listeners, key-event mapping, bitmap-to-bytes transcoding, activity
 * results, Facebook web-dialog completion and bottom-sheet accessibility actions; it also builds
 * alert dialogs and animation or settings objects. The two fields are the only state, and the
 * constructors set them. An instance only works with the interface whose branch matches its `kind`
 * and `payload` type; any other pairing fails at the first cast when the callback fires.
 */
package app.dispatch

import accessibility.AccessibilityViewCommand
import account.LocaleViewModel
import activityresult.ActivityResult
import activityresult.ActivityResultCallback
import address.AddressViewModel
import analytics.AnalyticsUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import appcompat.RecycleListView
import androidx.compose.ui.input.key.Key
import androidx.coordinatorlayout.widget.CoordinatorLayout
import animation.AnimationSpec
import animation.AnimationStates
import animation.DecayAnimationSpec
import appcompat.AlertDialog
import appcompat.AlertParams
import appcompat.AppCompatDelegateImpl
import appcompat.CheckedItemAdapter
import appcompat.ItemClickListener
import auth.AuthViewModel
import bottomsheet.BottomSheetDialog
import bottomsheet.EdgeToEdgeCallback
import bottomsheet.callbacks
import bytes.BytesResource
import cards.CardsRefresher
import com.example.myapplication.RydeApplication
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.IpApiResponse
import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal
import com.example.myapplication.zNetwork.models.authResponseModel.AvailableAuthChannelResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.FetchAvailableLocaleResponse
import com.example.myapplication.zNetwork.models.authResponseModel.FetchUserAddressResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.GenericResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.GetRideSummaryResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.GetScheduleRideResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.LocaleSet
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookDialogFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import config.Settings
import config.SettingsMode
import coordinator.LayoutParams
import coordinator.mDrawStatusBarBackground
import coordinator.mLastInsets
import coregraphics.Insets
import coreview.OnApplyWindowInsetsListener
import coreview.ViewCompatApi20
import coreview.WindowInsetsBuilderImpl
import coreview.WindowInsetsCompat
import coroutines.CancellableContinuationImpl
import crashshield.CrashShieldHandler
import engine.Resource
import gestures.ScrollScope
import inputkey.KeyEvent as ComposeKeyEvent
import insetscompat.WindowInsetsBuilder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable
import java.util.Objects
import java.util.concurrent.CountDownLatch
import load.Options
import location.LocationUtils
import payment.PaymentMethodsViewModel
import prefs.AppPreferences
import retrofit.Call
import retrofit.Callback
import retrofit.Response
import rides.ScheduledRideItem
import ridesummary.RideSummaryViewModel
import scheduledrides.ScheduledRidesViewModel
import snapping.SnapAnimations
import snapping.SnapContinuation
import snapping.StepListener
import status.ResultStatus
import text.KeyMapping
import text.MappedKeys
import transcode.ResourceTranscoder

/**
 * Shared callback whose behaviour is selected by [kind]; [payload] holds the object it works on.
 */
class MultiCallback : WebDialogOnCompleteListener, ResourceTranscoder<Bitmap, ByteArray>,
    AccessibilityViewCommand, OnApplyWindowInsetsListener, KeyMapping, OnCompleteListener<Any?>,
    ActivityResultCallback<Any?>, Callback<Any?> {
    /**
     * Object the selected branch acts on: a view model, a lambda, a latch, a layout, a dialog, a
     * compress format and so on. It is cast inside every method, so a wrong or null value surfaces
     * as a cast exception only when the callback runs, not at construction.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Branch selector for most methods, but read as plain data by others: `transcode` uses it as
     * the compression quality, `perform` as the target sheet state, `createAlertDialog` as the
     * theme resource id and `buildSpec` as the first `Settings` argument.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Stores both arguments unchanged; `Serializable` limits what can be passed here, unlike the
     * `(Any?, Int)` constructor further down.
     */
    constructor(kind_: Int, payload_: Serializable?) {
        kind = kind_
        payload = payload_
    }

    /**
     * Presets keyed by `kind_`, and `kind_` itself is never stored. 4 leaves kind 0 and payload
     * null. 3 gives kind 0 with `ResultStatus.SUCCESS`. 7 gives kind 0 with
     * `SettingsMode.DEFAULT`. Any other value gives kind 100 with JPEG, so `transcode` then writes
     * JPEG at quality 100, the top of the 0 to 100 range that `Bitmap.compress` accepts.
     */
    constructor(kind_: Int) {
        when (kind_) {
            4 -> {
            }

            3 -> {
                kind = 0
                payload = ResultStatus.SUCCESS
            }

            7 -> {
                payload = SettingsMode.DEFAULT
            }

            else -> {
                kind = 100
                payload = Bitmap.CompressFormat.JPEG
            }
        }
    }

    /**
     * The payload is the dialog `Uri`, or null when `buildDialogUrl` gives up. A null bundle
     * becomes an empty one, so the URL is always built with a non-null parameter set.
     */
    constructor(appId: String?, parameters: Bundle?) {
        kind = 2
        payload = buildDialogUrl(appId, parameters ?: Bundle())
    }

    /**
     * Resolves the dialog theme twice. The call with 0 yields the default dialog theme id, which
     * is kept in `kind`. Resolving again with that id picks the theme for the wrapping context.
     * Pair this constructor with `createAlertDialog`, which reads both fields back.
     */
    constructor(createContext: Context) {
        val themeResId = AlertDialog.resolveDialogTheme(
            createContext,
            0
        )
        val themeContext = ContextThemeWrapper(
            createContext,
            AlertDialog.resolveDialogTheme(
                createContext,
                themeResId
            )
        )
        payload = AlertParams(themeContext)
        kind = themeResId
    }

    /**
     * Leaves kind 0 and payload null, so every branch that casts the payload to a non-null type
     * throws until the fields are assigned.
     */
    constructor()

    /**
     * Takes the arguments in the opposite order to the `Serializable` constructor and accepts any
     * payload type, including lambdas and view models.
     */
    constructor(payload_: Any?, kind_: Int) {
        kind = kind_
        payload = payload_
    }

    /**
     * Dispatches by kind: 0 addresses, 1 locales, 2 auth channels, 3 IP lookup, 4 ride summary, 5
     * scheduled rides, and any other value card deletion or wallet reload.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            0 -> {
                // The loading flag is cleared first, before the status check, so it ends false on
                // both success and HTTP error.
                val viewModel = payload as AddressViewModel
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false)
                // A successful call with a null body changes nothing beyond the loading flag, and
                // the previous data stays.
                if (response.rawResponse.isSuccessful) {
                    (response.body as FetchUserAddressResponseModel?)?.let { res ->
                        AppPreferences.getInstance().saveUserAddresses(res)
                        // The full response is cached in preferences, but only entries with
                        // `is_confirmed == 1` reach the UI. For example, three addresses flagged
                        // 1, 0, 1 give a list of two.
                        res.addresses?.let { data ->
                            val list = ArrayList<AddressLocal>()
                            data.forEach { item ->
                                if (item.is_confirmed == 1) list.add(item)
                            }
                            viewModel.uiState.value = viewModel.uiState.value.copy(data = list)
                        }
                    }
                } else {
                    // The error text carries only the HTTP status code, so a 404 reads "Error:
                    // 404".
                    viewModel.uiState.value =
                        viewModel.uiState.value.copy(error = "Error: ${response.rawResponse.code}")
                }
            }

            // The HTTP status is not checked. A missing body or a missing locale set both end
            // loading with an empty list, and the error field is left as it was.
            1 -> {
                val res = response.body as FetchAvailableLocaleResponse?
                val localeSet = res?.localeSet
                val viewModel = payload as LocaleViewModel
                if (localeSet != null) {
                    // Locales received, update state with them
                    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false, data = localeSet)
                } else {
                    // No locales, fall back to an empty list
                    viewModel.uiState.value =
                        viewModel.uiState.value.copy(isLoading = false, data = ArrayList<LocaleSet>())
                }
            }

            2 -> {
                // On success the whole body is stored as JSON under "allowedAuthChannel". The `!!`
                // throws if a successful response carries no body. A non-success response stores
                // nothing.
                if (response.rawResponse.isSuccessful) {
                    val res = response.body as AvailableAuthChannelResponseModel?
                    val store = AppPreferences.getInstance()
                    val json = store.gson.toJson(res!!)
                    store.prefs.edit().putString("allowedAuthChannel", json).apply()
                } else if ((payload as AuthViewModel).authState.value != null) {
                    val errorCode = response.rawResponse.code
                }
            }

            // Here the payload is a lambda that receives the lookup result or null. Callers must
            // therefore handle null for both HTTP errors and network failures.
            3 -> {
                if (response.rawResponse.isSuccessful) {
                    // Success
                    val ipDetails = response.body as IpApiResponse?
                    Log.d("IP Details", ipDetails.toString())
                    // Builds a synthetic fix from the lookup's coordinates with a fixed 10 m
                    // accuracy and the current time. The `!!` on latitude and longitude throws if
                    // either is missing.
                    val location = Location("network_provider").apply {
                        latitude = ipDetails?.lat!!
                        longitude = ipDetails?.lon!!
                        accuracy = 10f
                        time = System.currentTimeMillis()
                    }
                    LocationUtils.lastLocation = location

                    // Stored as "region,city". A null part prints as the text "null" through
                    // string templates.
                    LocationUtils.lastText = "${ipDetails?.regionName},${ipDetails?.city}"

                    // Pass the IP details to the callback
                    (payload as (ipDetails: IpApiResponse?) -> Unit)(ipDetails)
                } else {
                    // Handle error case when response fails
                    Log.e("IP Details Error", "Response not successful")
                    (payload as (ipDetails: IpApiResponse?) -> Unit)(null)
                }
            }

            4 -> {
                // The ride detail (app.home3.fetchRideSummary) keeps the summary in its own state.
                (payload as? app.home3.HomeViewModel)?.rideDetailState?.let { state ->
                    state.value = state.value.copy(refreshing = false, rideDetail = (response.body as GetRideSummaryResponseModel?) ?: state.value.rideDetail)
                    return
                }
                // Only a non-null body replaces the data. Otherwise loading is cleared and the old
                // data stays.
                if (response.body != null) {
                    val uiState = (payload as RideSummaryViewModel).uiState
                    val current = uiState.value
                    val res = response.body as GetRideSummaryResponseModel?

                    // Create LatLng objects for pickup and drop locations
                    val pickup = if (res?.pickupLatitude != null) {
                        // A point is built only when the latitude is present. The longitude is
                        // asserted with `!!`, so a latitude without a longitude throws.
                        LatLng(res?.pickupLatitude!!, res?.pickupLongitude!!)
                    } else null

                    val drop = if (res?.dropLatitude != null) {
                        LatLng(res?.dropLatitude!!, res?.dropLongitude!!)
                    } else null

                    // Update the state with all data
                    uiState.value = current.copy(
                        isLoading = false,
                        data = res,
                        pickupLocation = pickup,
                        dropLocation = drop
                    )
                } else {
                    // No summary in the response
                    val uiState = (payload as RideSummaryViewModel).uiState
                    uiState.value = uiState.value.copy(isLoading = false)
                }
            }

            // The HTTP status is not checked. A null body or null `data` yields an empty list, so
            // the state always leaves loading with a list, never with an error.
            5 -> {
                // Convert scheduled ride response data to ScheduledRideItem list
                val scheduleRideList = mutableListOf<ScheduledRideItem>()
                if (response.body != null) {
                    if ((response.body!! as GetScheduleRideResponseModel).data != null) {
                        val res = response.body as GetScheduleRideResponseModel?
                        res?.data?.forEach { scheduleData ->
                            // Map the response data to the UI model
                            val pickupAddress = scheduleData.pickupLocationAddress.toString()
                            // Calling `toString()` on a null address or time gives the text
                            // "null", not an empty string.
                            val dropAddress = scheduleData.dropLocationAddress.toString()
                            val pickupTime = scheduleData.pickupTime.toString()

                            scheduleRideList.add(
                                ScheduledRideItem(
                                    pickupAddress,
                                    dropAddress,
                                    pickupTime,
                                    scheduleData
                                )
                            )
                        }
                    }
                }

                // Update the state with all data
                val uiState = (payload as ScheduledRidesViewModel).uiState
                uiState.value = uiState.value.copy(
                    isLoading = false,
                    data = scheduleRideList
                )
            }

            else -> {
                // Success logs the delete-card event with an empty `payment_method_type` and then
                // reloads. The `?:` falls through to `loadCards` only when the payload is not a
                // `WalletViewModel`, because a wallet reload returns non-null `Unit`.
                if (response.rawResponse.isSuccessful) {
                    // Track successful card deletion analytics
                    val trackNotificationUserProperties = HashMap<String, String>()
                    var selectedPaymentData: String = "" // Default empty for deleted card

                    trackNotificationUserProperties.put("payment_method_type", selectedPaymentData)
                    val context: Context = RydeApplication.getInstance().applicationContext
                    AnalyticsUtils.logEvent(context, "cust_delete_card_click", trackNotificationUserProperties)
                    val res = response.body as GenericResponseModel?
                    // The wallet's delete (app.history.DeleteCardJob) reloads the wallet instead.
                    (payload as? app.history.WalletViewModel)?.loadWalletBalance() ?: (payload as PaymentMethodsViewModel).loadCards()
                } else if (payload is app.history.WalletViewModel) {
                    val wallet = payload as app.history.WalletViewModel
                    wallet.uiState.value = wallet.uiState.value.copy(errorMessage = "Error: ${response.rawResponse.code}")
                } else {
                    // Handle error
                    val uiState = (payload as PaymentMethodsViewModel).uiState
                    uiState.value = uiState.value.copy(error = "Error: ${response.rawResponse.code}")
                }
            }
        }
    }

    /**
     * Mirrors `onResponse` by kind for transport failures. The error text uses the throwable's
     * message, which prints as "Error: null" when the message is null.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        when (kind) {
            0 -> {
                val uiState = (payload as AddressViewModel).uiState
                uiState.value = uiState.value.copy(isLoading = false, error = "Error: ${e.message}")
            }

            1 -> {
                val viewModel = payload as LocaleViewModel
                // Two successive copies, so the state briefly holds loading false with the old
                // error before the new message lands.
                viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = false)
                viewModel.uiState.value = viewModel.uiState.value.copy(error = "Error: ${e.message}")
            }

            2 -> {
                if ((payload as AuthViewModel).authState.value != null) {
                    val error = e.message
                }
            }

            // Gives the lambda null, the same as an unsuccessful response, so the caller cannot
            // tell the two apart.
            3 -> {
                // Handle network call failure
                Log.e("IP Details Error", "Network call failed", e)
                (payload as (ipDetails: IpApiResponse?) -> Unit)(null)
            }
            4 -> {
                // Handle network call failure
                (payload as? app.home3.HomeViewModel)?.rideDetailState?.let { it.value = it.value.copy(refreshing = false, errorMessage = "Error: ${e.message}"); return }
                val uiState = (payload as RideSummaryViewModel).uiState
                uiState.value = uiState.value.copy(isLoading = false, error = "Error: ${e.message}")
            }
            5 -> {
                // Handle network call failure
                val uiState = (payload as ScheduledRidesViewModel).uiState
                uiState.value = uiState.value.copy(isLoading = false, error = "Error: ${e.message}")
            }
            else -> {
                // Handle error
                (payload as? app.history.WalletViewModel)?.let { it.uiState.value = it.uiState.value.copy(errorMessage = "Error: ${e.message}"); return }
                val uiState = (payload as PaymentMethodsViewModel).uiState
                uiState.value = uiState.value.copy(isLoading = false, error = "Error: ${e.message}")
            }
        }
    }

    /**
     * Kind 0 animates toward the offset with the `AnimationSpec` payload. Any other kind uses the
     * `DecayAnimationSpec` payload. Both start from an animation state at 0 with the given
     * velocity. The result is whatever the snap helper returns, handed back to its
     * continuation-based caller.
     */
    fun runAnimation(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        stepListener: StepListener,
        continuation: SnapContinuation
    ): Any? {
        return when (kind) {
            0 -> {
                SnapAnimations.animateWithSpec(
                    scope,
                    offset,
                    AnimationStates.create(0f, velocity, 28),
                    payload as AnimationSpec<Float>,
                    stepListener,
                    continuation
                )
            }

            else -> {
                val animationState = AnimationStates.create(0f, velocity, 28)
                // In the decay branch, the first value is the offset's magnitude carrying the
                // velocity's sign. With offset -120 and velocity 800 it becomes 120; with velocity
                // 0 it becomes 0.
                val distance = Math.abs(offset)
                SnapAnimations.animateWithDecay(
                    scope,
                    Math.signum(velocity) * distance,
                    offset,
                    animationState,
                    payload as DecayAnimationSpec<Float>,
                    stepListener,
                    continuation
                )
            }
        }
    }

    /**
     * Needs a `SettingsMode` payload. The `createDefault` instance gives `Settings(0, DEFAULT)`.
     */
    fun buildSpec(): Settings {
        return Settings(kind, payload as SettingsMode)
    }

    override fun transcode(
        toTranscode: Resource<Bitmap>,
        options: Options
    ): Resource<ByteArray> {
        // Compresses with the payload format at quality `kind`, then recycles the source resource.
        // The caller must not use `toTranscode` afterward. The returned resource wraps the written
        // bytes.
        val os = ByteArrayOutputStream()
        toTranscode.get().compress(
            payload as Bitmap.CompressFormat,
            (kind),
            os
        )
        toTranscode.recycle()
        return BytesResource(os.toByteArray())
    }

    /**
     * Kind 0 asks the payload predicate whether the platform shortcut modifier is held and maps
     * editing shortcuts and plain navigation keys. Any other kind maps Ctrl, Shift and Alt
     * combinations itself and hands every unmatched event to the payload `KeyMapping`. A return of
     * 0 means no command.
     */
    override fun map(keyEvent: KeyEvent): Int {
        when (kind) {
            0 -> {
                val shortcutModifier = payload as (ComposeKeyEvent) -> Boolean
                val key = Key(keyEvent.keyCode)

                // Branch order matters. Shortcut plus Shift is tested first and maps only Z, so
                // Shift plus C returns 0 with no fallback. Ctrl without the shortcut modifier
                // returns 0 before Shift is examined.
                return when {
                    // Shortcut modifier together with Shift
                    shortcutModifier(ComposeKeyEvent(keyEvent)) && keyEvent.isShiftPressed -> {
                        when {
                            key == MappedKeys.Z -> 47
                            else -> 0
                        }
                    }
                    // Shortcut modifier alone
                    shortcutModifier(ComposeKeyEvent(keyEvent)) -> {
                        when {
                            key == MappedKeys.C -> 17
                            // Insert with the shortcut modifier gives the same 17 as C, and Shift
                            // plus Insert gives the same 18 as V.
                            key == MappedKeys.Insert -> 17
                            key == MappedKeys.V -> 18
                            key == MappedKeys.X -> 19
                            key == MappedKeys.A -> 26
                            key == MappedKeys.Y -> 47
                            key == MappedKeys.Z -> 46
                            else -> 0
                        }
                    }
                    // Ctrl without the shortcut modifier maps to nothing
                    keyEvent.isCtrlPressed -> 0
                    // Handle Shift-only combinations
                    keyEvent.isShiftPressed -> {
                        when {
                            key == MappedKeys.DirectionLeft -> 27
                            key == MappedKeys.DirectionRight -> 28
                            key == MappedKeys.DirectionUp -> 29
                            key == MappedKeys.DirectionDown -> 30
                            key == MappedKeys.PageUp -> 31
                            key == MappedKeys.PageDown -> 32
                            key == MappedKeys.MoveHome -> 39
                            key == MappedKeys.MoveEnd -> 40
                            key == MappedKeys.Insert -> 18
                            else -> 0
                        }
                    }
                    // Keys without modifiers
                    else -> {
                        when {
                            key == MappedKeys.DirectionLeft -> 1
                            key == MappedKeys.DirectionRight -> 2
                            key == MappedKeys.DirectionUp -> 11
                            key == MappedKeys.DirectionDown -> 12
                            key == MappedKeys.PageUp -> 13
                            key == MappedKeys.PageDown -> 14
                            key == MappedKeys.MoveHome -> 7
                            key == MappedKeys.MoveEnd -> 8
                            key == MappedKeys.Enter -> 44
                            key == MappedKeys.Backspace -> 20
                            key == MappedKeys.Delete -> 21
                            key == MappedKeys.Paste -> 18
                            key == MappedKeys.Cut -> 19
                            key == MappedKeys.Copy -> 17
                            key == MappedKeys.Tab -> 45
                            else -> 0
                        }
                    }
                }
            }

            else -> {
                // Ctrl plus Shift wins over Ctrl alone, Ctrl wins over Alt, and Shift alone maps
                // only Home and End. For example, Ctrl+Shift+Left gives 35, Ctrl+Left gives 4, and
                // Shift+Left finds 0 here and is answered by the wrapped mapping, which may itself
                // be a kind 0 instance.
                val code = when {
                    // Handle Ctrl + Shift combinations
                    keyEvent.isShiftPressed && keyEvent.isCtrlPressed -> {
                        when {
                            Key(keyEvent.keyCode) == MappedKeys.DirectionLeft -> 35
                            Key(keyEvent.keyCode) == MappedKeys.DirectionRight -> 36
                            Key(keyEvent.keyCode) == MappedKeys.DirectionUp -> 38
                            Key(keyEvent.keyCode) == MappedKeys.DirectionDown -> 37
                            else -> 0
                        }
                    }
                    // Handle Ctrl-only combinations
                    keyEvent.isCtrlPressed -> {
                        when {
                            Key(keyEvent.keyCode) == MappedKeys.DirectionLeft -> 4
                            Key(keyEvent.keyCode) == MappedKeys.DirectionRight -> 3
                            Key(keyEvent.keyCode) == MappedKeys.DirectionUp -> 6
                            Key(keyEvent.keyCode) == MappedKeys.DirectionDown -> 5
                            // Ctrl+H shares 20 with an unmodified Backspace in the kind 0 table.
                            Key(keyEvent.keyCode) == MappedKeys.H -> 20
                            Key(keyEvent.keyCode) == MappedKeys.Delete -> 23
                            Key(keyEvent.keyCode) == MappedKeys.Backspace -> 22
                            Key(keyEvent.keyCode) == MappedKeys.Backslash -> 43
                            else -> 0
                        }
                    }
                    // Handle Shift-only combinations
                    keyEvent.isShiftPressed -> {
                        when {
                            Key(keyEvent.keyCode) == MappedKeys.MoveHome -> 41
                            Key(keyEvent.keyCode) == MappedKeys.MoveEnd -> 42
                            else -> 0
                        }
                    }
                    // Handle Alt-only combinations
                    keyEvent.isAltPressed -> {
                        when {
                            Key(keyEvent.keyCode) == MappedKeys.Backspace -> 24
                            Key(keyEvent.keyCode) == MappedKeys.Delete -> 25
                            else -> 0
                        }
                    }
                    else -> 0
                }
                // Anything not mapped here falls back to the wrapped mapping
                return if (code == 0) (payload as KeyMapping).map(keyEvent) else code
            }
        }
    }

    /**
     * Every kind takes the same path: the result is cast to `ActivityResult`, and
     * `handleActivityResult` switches on `kind` again. A result of another type throws here.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                handleActivityResult(result as ActivityResult)
            }
            1 -> {
                handleActivityResult(result as ActivityResult)
            }
            else -> {
                handleActivityResult(result as ActivityResult)
            }
        }
    }

    override fun onComplete(
        bundle: Bundle?,
        facebookException: FacebookException?
    ) {
        when (kind) {
            0 -> {
                // The fragment must be attached, since `activity!!` throws otherwise. Any
                // exception turns the result into `RESULT_CANCELED`, and the intent is built from
                // the activity's launch intent, the bundle and the exception before the activity
                // finishes.
                val hostingFragment = payload as FacebookDialogFragment
                val activity = hostingFragment.getActivity()
                val resultCode =
                    if (facebookException != null) Activity.RESULT_CANCELED else Activity.RESULT_OK
                val results: Intent? = NativeProtocol.createProtocolResultIntent(
                    activity!!.intent,
                    bundle,
                    facebookException
                )
                activity.setResult(resultCode, results)
                activity.finish()
            }
            else -> {
                // This branch always reports `RESULT_OK` and ignores the exception. A null bundle
                // becomes empty extras.
                val hostingFragment = payload as FacebookDialogFragment
                val activity = hostingFragment.getActivity()
                val resultCode = Activity.RESULT_OK
                val intent = Intent()
                intent.putExtras(bundle ?: Bundle())
                activity!!.setResult(resultCode, intent)
                activity.finish()
            }

        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (kind) {
            // Asks the delegate for the top inset it wants. Only when that differs are the insets
            // rebuilt, with the other three sides copied from the original. For example, top 63
            // adjusted to 0 keeps left, right and bottom as they were.
            0 -> {
                var result = insets
                val top = result.systemWindowInsetTop
                val newTop = (payload as AppCompatDelegateImpl).updateStatusGuard(result, null)
                if (top != newTop) {
                    val left = result.systemWindowInsetLeft
                    val right = result.systemWindowInsetRight
                    val bottom = result.systemWindowInsetBottom
                    val builder = WindowInsetsBuilder(result)
                    val systemWindowInsets = Insets.of(left, newTop, right, bottom)
                    (builder.mImpl as WindowInsetsBuilderImpl).setSystemWindowInsets(systemWindowInsets)
                    result = builder.build()
                }

                // Lets the view apply the platform insets itself, and adopts the view's result
                // only when it returns a different object.
                val platformInsets = result.toWindowInsets()
                if (platformInsets != null) {
                    val applied = ViewCompatApi20.onApplyWindowInsets(view, platformInsets)
                    if (applied != platformInsets) {
                        result = WindowInsetsCompat.toWindowInsetsCompat(applied, view)
                    }
                }
                return result
            }
            1 -> {
                val layout = payload as CoordinatorLayout
                // Work is skipped when the insets equal the last ones stored, so repeated
                // dispatches cause no relayout.
                if (!Objects.equals(layout.mLastInsets, insets)) {
                    layout.mLastInsets = insets
                    // The status-bar background is drawn only for a positive top inset. The layout
                    // opts out of drawing only when there is neither that background nor a view
                    // background.
                    val drawStatusBarBackground = insets.systemWindowInsetTop > 0
                    layout.mDrawStatusBarBackground = drawStatusBarBackground
                    layout.setWillNotDraw(!drawStatusBarBackground && layout.background == null)
                    val impl = insets
                    if (!impl.isConsumed) {
                        val childCount = layout.childCount
                        for (i in 0 until childCount) {
                            val child = layout.getChildAt(i)
                            if (child.fitsSystemWindows && (child.layoutParams as LayoutParams).behavior != null
                                && impl.isConsumed
                            ) {
                                break
                            }
                        }
                    }
                    layout.requestLayout()
                }
                // Returns the incoming insets unchanged whether or not they were new.
                return insets
            }

            else -> {
                val dialog = payload as BottomSheetDialog
                // Removes the previous edge-to-edge callback before creating one for the new
                // insets, so the behavior never keeps a callback tied to stale insets.
                val oldCallback = dialog.edgeToEdgeCallback
                if (oldCallback != null) {
                    dialog.behavior.callbacks.remove(oldCallback)
                }
                val newCallback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
                dialog.edgeToEdgeCallback = newCallback
                newCallback.setWindow(dialog.window)
                val behavior = dialog.behavior
                val edgeToEdgeCallback = dialog.edgeToEdgeCallback
                val callbacks = behavior.callbacks
                // The `contains` check prevents registering the same callback twice.
                if (!callbacks.contains(edgeToEdgeCallback)) {
                    callbacks.add(edgeToEdgeCallback)
                }
                return insets
            }
        }
    }

    /**
     * Works out the outcome from the result code and the data intent. Kind 0 handles the
     * profile-photo pick, kind 1 refreshes cards, and any other kind reloads the wallet or cards
     * whatever the result code.
     */
    fun handleActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val resultCode = result.resultCode
                var error: String? = null
                val data = result.data
                if (resultCode != Activity.RESULT_OK) {
                    // Every non-OK code except 64 shows "Task Cancelled". Code 64 shows the
                    // "extra.error" string, or "Unknown Error!" when it is absent.
                    if (resultCode != 64) {
                        Toast.makeText(payload as HomeActivity, "Task Cancelled", Toast.LENGTH_SHORT).show()
                    } else {
                        val activity = payload as HomeActivity
                        if (data != null) {
                            error = data.getStringExtra("extra.error")
                        }
                        Toast.makeText(activity, error ?: "Unknown Error!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // `!!` throws when an OK result carries no data URI. The upload runs only when
                    // a profile handler exists and the URI has a path, and that path is used
                    // directly as a file path.
                    val uri: Uri = data?.data!!
                    val handler = (payload as HomeActivity).profileHandler
                    if (handler != null) {
                        val path = uri.path
                        if (path != null) {
                            val file = File(path)
                            handler.viewModel.uploadProfilePhoto(file) { }
                        }
                    }
                }
            }
            // Refreshes on any result code, including cancellation.
            1 -> {
                (payload as CardsRefresher).refresh()
            }
            else -> {
                // A pass's payment page (app.transactions.BookingCompletedLambda) reloads the wallet instead.
                (payload as? app.history.WalletViewModel)?.loadWalletBalance() ?: (payload as PaymentMethodsViewModel).loadCards()
            }

        }

    }

    /**
     * Needs the `AlertParams` payload and theme id from the `Context` constructor. A custom title
     * view takes precedence, and title and icon are applied only without one.
     */
    fun createAlertDialog(): AlertDialog {
        val alertDialog = AlertDialog(
            (payload as AlertParams).mContext,
            (kind)
        )
        val dialogParams = payload as AlertParams
        val customTitleView = dialogParams.mCustomTitleView
        val controller = alertDialog.mAlert
        if (customTitleView != null) {
            controller.mCustomTitleView = customTitleView
        } else {
            val title = dialogParams.mTitle
            if (title != null) {
                controller.mTitle = title
                val titleView = controller.mTitleView
                if (titleView != null) {
                    titleView.text = title
                }
            }
            val icon = dialogParams.mIcon
            if (icon != null) {
                controller.mIcon = icon
                // Clearing the icon id makes the drawable the icon source. The visibility value 0
                // equals `View.VISIBLE`.
                controller.mIconId = 0
                val iconView = controller.mIconView
                if (iconView != null) {
                    iconView.visibility = 0
                    controller.mIconView.setImageDrawable(icon)
                }
            }
        }
        val negativeText = dialogParams.mNegativeButtonText
        if (negativeText != null) {
            val negativeListener = dialogParams.mNegativeButtonListener
            // -2 matches `DialogInterface.BUTTON_NEGATIVE`. Without a listener, the message is
            // null and the button only dismisses. Positive and neutral button parameters are not
            // copied.
            val message = if (negativeListener != null) controller.mHandler.obtainMessage(-2, negativeListener) else null
            controller.mButtonNegativeText = negativeText
            controller.mButtonNegativeMessage = message
            controller.mButtonNegativeIcon = null
        }
        if (dialogParams.mAdapter != null) {
            // The list is built only when the parameters carry an adapter. Single-choice mode
            // selects the single-choice item layout and choice mode 1, which is
            // `ListView.CHOICE_MODE_SINGLE`.
            val listView = dialogParams.mInflater.inflate(controller.mListLayout, null) as RecycleListView
            val itemLayout =
                if (dialogParams.mIsSingleChoice) controller.mSingleChoiceItemLayout else controller.mListItemLayout
            val adapter = dialogParams.mAdapter
            controller.mAdapter =
                adapter ?: CheckedItemAdapter(dialogParams.mContext, itemLayout, android.R.id.text1, null)
            controller.mCheckedItem = dialogParams.mCheckedItem
            if (dialogParams.mOnClickListener != null) {
                listView.setOnItemClickListener(ItemClickListener(0, dialogParams, controller))
            }
            if (dialogParams.mIsSingleChoice) {
                listView.choiceMode = 1
            }
            controller.mListView = listView
        }
        val customView = dialogParams.mView
        if (customView != null) {
            controller.mView = customView
            // A custom view clears any layout id and spacing, so the view object itself is what
            // gets shown.
            controller.mViewLayoutResId = 0
            controller.mViewSpacingSpecified = false
        }

        // Cancelable and cancel-on-outside-touch are forced on, whatever the parameters say. The
        // cancel and dismiss listeners are passed through even when null.
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setOnCancelListener(dialogParams.mOnCancelListener)
        alertDialog.setOnDismissListener(dialogParams.mOnDismissListener)
        val onKeyListener = dialogParams.mOnKeyListener
        if (onKeyListener != null) {
            alertDialog.setOnKeyListener(onKeyListener)
        }
        return alertDialog
    }

    /**
     * Uses `kind` as the target sheet state and always reports the action as handled.
     */
    override fun perform(bottomSheet: View): Boolean {
        (payload as BottomSheetBehavior<*>).setState(kind)
        return true
    }

    /**
     * Kind 0 counts the latch down on any outcome. Kind 1 forwards only failures, so success
     * leaves the source as it was. Any other kind resumes a coroutine.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
           0 -> {
                (payload as CountDownLatch).countDown()
           }
            1 -> {
                if (task.isSuccessful != true) {
                    (payload as TaskCompletionSource<*>)
                        .trySetException(task.exception!!)
                }
            }
            else -> {
                val exception: Exception? = task.exception

                // An exception resumes with failure. Without one, a cancelled task cancels the
                // continuation, and otherwise it resumes with the task result.
                if (exception == null) {
                    if (task.isCanceled) {
                        (payload as CancellableContinuationImpl<Any?>).cancel(null)
                    } else {
                        (payload as CancellableContinuationImpl<Any?>).resumeWith(Result.success(task.result))
                    }
                } else {
                    (payload as CancellableContinuationImpl<Any?>).resumeWith(Result.failure(exception))
                }
            }
        }
    }

    companion object {

        /**
         * Returns null without work once this class is listed in `crashingObjects`, and also when
         * building the URI throws. In that case the throwable goes to the handler instead of
         * propagating. The host is "m." plus the SDK domain, and the path is the graph API
         * version, then "/dialog/", then the action.
         */
        @JvmStatic
        fun buildDialogUrl(action: String?, parameters: Bundle): Uri? {
            if (CrashShieldHandler.crashingObjects.contains(MultiCallback::class.java)) {
                return null
            }
            val dialogUrl: Uri?
            try {
                val actionPath = String.format(
                    "m.%s", FacebookSdk.facebookDomain
                )
                dialogUrl = Utility.buildUri(
                    actionPath, FacebookSdk.getGraphApiVersion() + "/dialog/" + action, parameters
                )
            } catch (e: Throwable) {
                CrashShieldHandler.handleThrowable(MultiCallback::class.java, e)
                return null
            }
            return dialogUrl
        }


        /**
         * Goes through the preset constructor with 7, so the result has kind 0 and payload
         * `SettingsMode.DEFAULT`, ready for `buildSpec`.
         */
        @JvmStatic
        fun createDefault(): MultiCallback {
            return MultiCallback(
                7
            )
        }

    }
}
