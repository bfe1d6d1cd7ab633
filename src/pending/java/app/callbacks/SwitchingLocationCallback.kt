/*
 * Implements a one-argument function whose behavior is chosen by caseId, with value holding the
 * object each case casts and acts on. invoke switches on caseId and handles most cases inline.
 * Cases 0 and 11 go through onError, cases 16, 21 and 22 through onLocation, and cases 17, 19, 20
 * and 27 through onPlaceSelected, and each of these switches on caseId again. Every branch casts
 * value and p1 without checking, so the caseId given at construction must match the runtime types
 * of value and of the argument the caller passes, or a ClassCastException is thrown.
 */
package app.callbacks

import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.util.Log
import android.widget.Toast
import address.AddressItem
import booking.BookingUiState
import booking.BookingViewModel
import com.example.myapplication.bookRide.RideActivity
import com.example.myapplication.customView.ConfirmPickupBottomSheet
import com.example.myapplication.customView.SaveAddressBottomSheet
import com.example.myapplication.customView.SelectLocationBottomSheetFragment
import com.example.myapplication.customView.SelectLocationToAddAddressBottomSheet
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.login.LoginActivity
import com.example.myapplication.login.PhoneNumberFragment
import com.example.myapplication.search.MultiStopBookRideActivity
import com.example.myapplication.zNetwork.models.authResponseModel.HandleMutliStopRequest
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import inputmodel.InputViewModel
import java.io.IOException
import kotlin.jvm.internal.Lambda
import locationhelper.FetchIpLocationJob
import locationhelper.LocationCompleteListener
import app.location.LocationHelper
import locationhelper.RequestLocationJob
import locationhelper.SingleUpdateCallback
import loginflow.HideProgressJob
import loginflow.ShowProgressJob
import loginflow.SplashLocationCallback
import loginstate.OtpUiState
import ml.v0_2
import multistop.RefreshStopsJob
import pickup.PickupUiState
import pickup.PickupViewModel
import pickup.PlaceDetailsHandler
import places.GeoPoint
import places.Geometry
import places.PlaceResult
import places.PlacesResponse
import places.RideSession
import production.rydecust.customer.R
import textinput.SubmitTextJob
import tracking.TrackingUiState
import tracking.TrackingViewModel
import update.InAppUpdateHelper
import util.Navigator

/**
 * value is the receiver for the chosen case and caseId picks the branch. Lambda arity 1 matches
 * the single invoke parameter. The same instance always takes the same branch in invoke and in the
 * helper it delegates to, because both read the same caseId.
 */
class SwitchingLocationCallback(
    @JvmField val value: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Side-effect cases return Unit, cases 1, 2 and 12 return a Boolean, and cases 4, 7 and 13
     * return computed values. Any caseId not listed, such as 29 or a negative number, falls into
     * the final else branch, which searches for a marker node.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.caseId) {
            0 -> {
                // Case 0 reaches the 0 branch of onError, which resumes and clears a stored
                // continuation.
                onError(p1 as Throwable?)
                Unit
            }

            1 -> {
                // The argument must be a Map.Entry; its key is looked up through N.j on value and
                // its value is cast to w1.g1_2.
                val key = (p1 as Map.Entry<*, *>)
                val k = key.key
                val value = key.value as w1.g1_2
                val subcomposeState = (this.value as w1.h0_2)
                val slotIndex = subcomposeState.N.j(k)
                // An index outside the range 0 until F triggers a() on the entry's value and
                // reports true; an index inside it reports false. With F = 3, indexes -1 and 3
                // both give true and index 2 gives false.
                if (slotIndex < 0 || slotIndex >= subcomposeState.F) {
                    value.a()
                    true
                } else
                    false
            }

            2 -> {
                val focusTarget = (p1 as d1.m_2)
                (this.value as t0.h_2).c(focusTarget)
                // Case 2 reports true after calling c on value, whatever c did.
                true
            }

            3 -> {
                val canvas = (p1 as j1.q_2)
                val coordinator = (this.value as y1.j1_2)
                // When J.C() holds, the owner's snapshotObserver runs with d0 and a d0.q_2 built
                // from 11, the coordinator and the canvas, and a0 becomes false. Otherwise a0
                // becomes true and nothing is run.
                if (coordinator.J.C()) {
                    val owner = (y1.o0_2.l(coordinator.J) as z1.y_2)
                    owner.snapshotObserver.a(coordinator, y1.j1_2.d0, d0.q_2(11, coordinator, canvas))
                    coordinator.a0 = false
                } else
                    coordinator.a0 = true
                Unit
            }

            4 -> {
                // The cast only checks that p1 is an r0.o0_2; the result depends on value alone.
                val state = p1 as r0.o0_2
                return d.b_2(this.value as z1.u1_2, 5)
            }

            5 -> {
                val transactionsCounter = z1.z1_2.b
                // compareAndSet on the shared z1.z1_2.b flag lets only the caller that finds it
                // false and sets it true call o(Unit). Later calls do nothing until something else
                // sets the flag back to false, and this holds across every instance.
                if (transactionsCounter.compareAndSet(false, true))
                    (this.value as ol.g_2).o(Unit)
                Unit
            }

            6 -> {
                val semanticsOwner = (this.value as e2.f_2)
                // Case 6 passes the argument and the value's a field to e2.t_2.e.
                e2.t_2.e((p1 as e2.v_2), semanticsOwner.a)
                Unit
            }

            7 -> {
                val request = (p1 as l2.o0_2)
                val resolver = (this.value as l2.t_2)
                // The request is rebuilt with its first field set to null and b through e copied.
                // The rebuilt request goes to the resolver, and the value of the result is
                // returned.
                return resolver.a(
                    l2.o0_2(
                        null,
                        request.b,
                        request.c,
                        request.d,
                        request.e
                    )
                ).value
            }

            8 -> {
                // Case 8 passes p1 to ai.a_2.o and then always throws NullPointerException, so it
                // never returns normally.
                ai.a_2.o(p1)
                throw NullPointerException()
            }

            9 -> {
                val density = (p1 as s2.b_2)
                (this.value as androidx.compose.ui.node.a_2).U(density)
                Unit
            }

            10 -> {
                val scope = p1 as j1.z_2
                val transform = (this.value as c3.f_2)
                // NaN in a field of transform means "leave unchanged", so only non-NaN fields are
                // pushed to the scope. Fields d and e form a pair: if either one is set, both are
                // applied, and the missing one defaults to 0.5. For example, d = 0.2 and e = NaN
                // gives h(0.2, 0.5).
                if (!transform.d.isNaN() || !transform.e.isNaN()) {
                    val floatA = if (transform.d.isNaN()) 0.5f else transform.d
                    val floatB = if (!transform.e.isNaN()) transform.e else 0.5f
                    (scope as j1.k0_2).n(androidx.compose.ui.graphics.a_2.h(floatA, floatB))
                }
                // Fields f through k and n each map to one setter on the scope and are applied
                // independently.
                if (!transform.f.isNaN())
                    (scope as j1.k0_2).d(transform.f)

                if (!transform.g.isNaN())
                    (scope as j1.k0_2).f(transform.g)

                if (!transform.h.isNaN())
                    (scope as j1.k0_2).g(transform.h)

                if (!transform.i.isNaN())
                    (scope as j1.k0_2).q(transform.i)

                if (!transform.j.isNaN())
                    (scope as j1.k0_2).s(transform.j)

                if (!transform.k.isNaN())
                    (scope as j1.k0_2).j(transform.k)

                // Fields l and m form a pair that defaults to 1.0. l = NaN and m = 2 calls h(1.0)
                // and then i(2.0); both NaN calls neither.
                if (!transform.l.isNaN() || !transform.m.isNaN()) {
                    val scaleX = if (transform.l.isNaN()) 1.0f else transform.l
                    val layerScope = scope as j1.k0_2
                    layerScope.h(scaleX)
                    layerScope.i(if (!transform.m.isNaN()) transform.m else 1.0f)
                }
                if (!transform.n.isNaN())
                    (scope as j1.k0_2).a(transform.n)

                Unit
            }

            11 -> {
                // Case 11 reaches the else branch of onError.
                onError((p1 as Throwable?))
                Unit
            }

            12 -> {
                val conditionKey = (p1 as String)
                val deepLink = (this.value) as c5.z_2
                val frameworkStartRn = deepLink.d

                // The b field of each value in the h map is added to one list through yk.k_2.n.
                val entriesOfMessageBus = (deepLink.h.value as Map<*, *>).values

                val listWithEntries = ArrayList<Any?>()
                for (element in entriesOfMessageBus) {
                    val allTopicEntries = (element as c5.w_2).b
                    yk.k_2.n(allTopicEntries, listWithEntries)
                }

                // The collected list and d go to yk.n_2.H. That result and the k list go to H
                // again, and the case returns true only when conditionKey is absent from the final
                // result.
                val activityState = yk.n_2.H(listWithEntries, frameworkStartRn)
                val entriesOfAllActiveTriggers = (deepLink.k.value as List<*>)
                val flagFrameworkSenderResumed =
                    !yk.n_2.H(entriesOfAllActiveTriggers, activityState)
                        .contains(conditionKey)

                return flagFrameworkSenderResumed
            }

            13 -> {
                val entry = (p1 as c5.k_2)
                val navigator = (this.value as f5.m_2)
                // Case 13 returns c.d_2 built from 2, the navigator value and the entry.
                return c.d_2(2, navigator, entry)
            }

            14 -> {
                // The error itself is not read, but p1 must be an IOException or the cast throws;
                // the only effect is setting L on value.
                val error = (p1 as IOException)
                val cache = (this.value as x5.i_2)
                cache.L = true
                Unit
            }

            15 -> {
                val latLng = (p1 as LatLng)
                val cameraState = (this.value as zh.k_2)
                // Moves the camera to the given point and keeps the current zoom read from d(). A
                // zoom of 15 stays 15 and only the target changes.
                cameraState.g(CameraPosition.fromLatLngZoom(latLng, cameraState.d().zoom))
                Unit
            }

            16 -> {
                onLocation(p1 as Location)
                Unit
            }

            17 -> {
                onPlaceSelected(p1 as AddressItem?)
                Unit
            }

            18 -> {
                // The callback is picked by whether SaveAddressBottomSheet.callbackHolder.kind
                // equals 13. Either onPickupConfirmed or onAddressSaved gets the Boolean, whether
                // it is true or false, and then j() runs on the sheet.
                val savedAddress = (p1 as Boolean)
                (if (SaveAddressBottomSheet.callbackHolder.kind == 13) ConfirmPickupBottomSheet.onPickupConfirmed else SaveAddressBottomSheet.onAddressSaved).invoke(
                    savedAddress
                )

                val savedAddressBottomSheet = (this.value) as SaveAddressBottomSheet
                savedAddressBottomSheet.j()

                Unit
            }

            19 -> {
                onPlaceSelected(p1 as AddressItem?)
                Unit
            }

            20 -> {
                onPlaceSelected(p1 as AddressItem?)
                Unit
            }

            21 -> {
                onLocation(p1 as Location)
                Unit
            }

            22 -> {
                onLocation(p1 as Location)
                Unit
            }

            23 -> {
                val otpSendState = p1 as OtpUiState
                // A loading state launches ShowProgressJob for the fragment, and any other state
                // launches HideProgressJob; both jobs go to ib.c_2.m with 3.
                if (otpSendState.isLoading) {
                    val phoneNumberFragment = this.value as PhoneNumberFragment
                    ib.c_2.m(
                        ml.g0_2.a(rl.q_2.a),
                        null,
                        null,
                        ShowProgressJob(phoneNumberFragment, null),
                        3
                    )
                } else {
                    val phoneNumberFragment = this.value as PhoneNumberFragment
                    ib.c_2.m(
                        ml.g0_2.a(rl.q_2.a),
                        null,
                        null,
                        HideProgressJob(phoneNumberFragment, null),
                        3
                    )
                    val errorMessageException = otpSendState.errorMessage
                    // A toast appears only for a non-null, non-blank message, so null, "" or "   "
                    // shows nothing.
                    if (null != errorMessageException && !errorMessageException.isBlank())
                        Toast.makeText(
                            phoneNumberFragment.requireContext(),
                            errorMessageException,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                }
                // navigateToOtp is checked whether or not the state is loading. Navigation needs
                // the fragment to be visible at that moment, so a state that arrives while the
                // fragment is hidden does not navigate.
                if (otpSendState.navigateToOtp) {
                    val otpOpenState = this.value as PhoneNumberFragment
                    if (otpOpenState.isVisible)
                        u3.i_2.R(otpOpenState)
                            .k(R.id.action_phoneNumberFragment_to_OTPFragment)
                }

                Unit
            }

            24 -> {
                val phoneNumber = (p1 as String)
                // Case 24 passes the entered text and the InputViewModel to SubmitTextJob,
                // launched the same way as the progress jobs.
                ib.c_2.m(
                    ml.g0_2.a(rl.q_2.a),
                    null,
                    null,
                    SubmitTextJob(phoneNumber, this.value as InputViewModel, null),
                    3
                )
                Unit
            }

            25 -> {
                val focusState = p1 as h1.p_2
                // When a() on the focus state is true, the query is reset to an empty string.
                if ((focusState as h1.q_2).a())
                    (this.value as PickupViewModel).onQueryChanged("")

                Unit
            }

            26 -> {
                val appUpdateInfo = (p1 as ve.a_2)
                try {
                    // Nothing happens unless a equals 2. In that case the update listener is
                    // registered and an intent sender is started with request code 21211, built
                    // from ve.j_2(1, false).
                    if (appUpdateInfo.a == 2) {
                        val updateHelper = this.value as InAppUpdateHelper
                        val myAppInAppUpdateManager = updateHelper.appUpdateManager
                        myAppInAppUpdateManager.a(updateHelper.updateListener)

                        val myAppInAppUpdateManager2 = updateHelper.appUpdateManager
                        val appUpdateActivity = updateHelper.mActivity
                        val options =
                            ve.j_2(1, false)

                        val r = ub.r_2(18, appUpdateActivity)

                        // a(options) is called once for the null check and again for the intent
                        // sender. The h flag stops the same info object from starting the flow
                        // twice.
                        if ((appUpdateInfo.a(options) != null)
                            && !appUpdateInfo.h
                        ) {
                            // h is set before the launch, so a repeated callback with this same
                            // object skips the launch even if startIntentSenderForResult throws.
                            appUpdateInfo.h = true
                            (r.y as Activity).startIntentSenderForResult(
                                appUpdateInfo.a(options).intentSender,
                                21211,
                                null,
                                0,
                                0,
                                0,
                                null
                            )
                        }
                    }
                } catch (exception: Exception) {
                    // Any exception in this case is printed and swallowed, so invoke still returns
                    // Unit.
                    exception.printStackTrace()
                }

                Unit
            }

            27 -> {
                onPlaceSelected(p1 as AddressItem?)
                Unit
            }

            28 -> {
                // Case 28 takes the fetched place, wraps its coordinates in a PlacesResponse that
                // holds exactly one PlaceResult, and passes them to the view model chosen by the
                // handler's type.
                val response = p1 as FetchPlaceResponse
                val place = response.place
                Log.i(
                    "PlacesPrediction",
                    "Place Detail found: " + place.name
                )
                Log.i("PlacesPrediction", "Place found: " + place)
                val finalPrediction = PlacesResponse(0, 0)
                val finalPredictions = ArrayList<PlaceResult>()
                val prediction = PlaceResult()
                val _geometry = Geometry()
                val _location = GeoPoint()
                // A place with no latLng leaves lat and lng null, and the !! further down then
                // throws NullPointerException.
                _location.lat = place.latLng?.latitude
                _location.lng = place.latLng?.longitude
                _geometry.location = _location
                prediction.geometry = _geometry
                finalPredictions.add(prediction) // Added Lat-Long
                finalPrediction.results = finalPredictions

                val detailsHandler = this.value as PlaceDetailsHandler
                val autoCompleteApiType = detailsHandler.type
                val onLatLongFetched = detailsHandler.onLatLongFetched
                val markerLatLong = detailsHandler.marker
                val finalMarker = markerLatLong
                val viewModel = detailsHandler.viewModel
                // A type of 0 goes to PickupViewModel and any other type goes to BookingViewModel.
                // Both size checks pass, because exactly one prediction was added above.
                when (autoCompleteApiType) {
                    0 -> {
                        val predictions =
                            finalPrediction.results
                        if (null != predictions && predictions.size > 0) {
                            val predictions22 = finalPrediction.results
                            val prediction1 =
                                predictions22?.get(0)
                            val geometry1stPred = prediction1?.geometry
                            val locationLatLong = geometry1stPred?.location
                            val latE = locationLatLong?.lat
                            val longE = locationLatLong?.lng
                            val pickupViewModel = viewModel as PickupViewModel
                            val context = detailsHandler.context

                            // The view model is updated first. Then the handler's marker is
                            // changed in place and passed to onLatLongFetched, so whoever holds
                            // that marker sees the new coordinates.
                            pickupViewModel.updateLocation(context, latE!!, longE!!)
                            finalMarker.latitude = latE
                            finalMarker.longitude = longE
                            onLatLongFetched.invoke(finalMarker)

                            var stateData = pickupViewModel.state.value as PickupUiState
                            // The current state is copied with every optional argument null and
                            // 2047 as the last argument, and the copy is emitted through k.
                            stateData = PickupUiState.copyWith(
                                stateData,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                2047
                            )
                            pickupViewModel.state.k(stateData)
                        }
                    }

                    else -> {
                        val predictions =
                            finalPrediction.results
                        if (null != predictions && predictions.size > 0) {
                            val predictions22 = finalPrediction.results
                            val prediction1 =
                                predictions22?.get(0)
                            val geometry1stPred = prediction1?.geometry
                            val locationLatLong = geometry1stPred?.location
                            val latE = locationLatLong?.lat
                            val longE = locationLatLong?.lng
                            val intentBookVM = viewModel as BookingViewModel
                            val context = detailsHandler.context

                            // The booking variant is a static call that takes the view model first
                            // and the context last, unlike the pickup call.
                            BookingViewModel.updateLocation(intentBookVM, latE!!, longE!!, context)
                            finalMarker.latitude = latE
                            finalMarker.longitude = longE
                            onLatLongFetched.invoke(finalMarker)

                            var stateData = intentBookVM.state.value as BookingUiState
                            // The same re-emit pattern as the pickup branch, with eight nulls and
                            // 131071 as the last argument.
                            stateData = BookingUiState.copyWith(
                                stateData,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                null,
                                131071
                            )
                            intentBookVM.state.k(stateData)
                        }
                    }
                }

                Unit
            }

            else -> {
                // Final branch: a linear scan of f returns the first zh.j1_2 whose b equals the
                // marker, or null if none matches.
                val marker = p1 as kd.k_2
                var markerNode: Any? = null
                for (node in (this.value as zh.f0_2).f) {
                    if (node is zh.j1_2 && node.b == marker) {
                        markerNode = node
                        break
                    }
                }
                markerNode as zh.j1_2?
            }
        }
    }

    /**
     * Case 0 passes the error to a pending continuation. Every other caseId, which is 11 when
     * reached from invoke, reports the error and removes the file's entry.
     */
    fun onError(e1: Throwable?) {
        when (this.caseId) {
            0 -> {
                val owner = (this.value as p0_2)
                val continuation = owner.D
                if (null != continuation)
                    continuation.n(e1)
                // D is cleared after use, so a second onError call finds no continuation and does
                // nothing.
                owner.D = null
            }

            else -> {
                // A null error skips the report, but the map entry below is still removed.
                if (null != e1)
                    (this.value as i4.i0_2).g.k(i4.i_2(e1))
                val requestManagers = i4.i0_2.k
                val imageRequester = (this.value as i4.i0_2)
                // Holding the lock on the shared static k serializes removals from the shared map
                // j across threads. The key is the absolute path of d().
                synchronized(requestManagers) {
                    val absoluteFile = imageRequester.d().absolutePath
                    i4.i0_2.j.remove(absoluteFile)
                }
            }
        }
    }

    /**
     * Case 16 leaves a ride screen, case 21 stores the location in tracking state, and any other
     * caseId, which is 22 from invoke, runs the login-screen location setup.
     */
    fun onLocation(location: Location) {
        when (this.caseId) {
            16 -> {
                // Navigation happens only while RideSession.current is non-null; the location
                // argument itself is not used.
                if (null != RideSession.current) {
                    val homeActivity = HomeActivity.instance
                    val rideActivity = this.value as RideActivity
                    Navigator.openHome(rideActivity)
                    rideActivity.finish()
                }
            }

            21 -> {
                val stateFlowEditor = (this.value as TrackingViewModel)
                val stateFlow =
                    stateFlowEditor.state
                val stateData = stateFlow.value as TrackingUiState

                val newLocation = location
                // The tracking state is copied with the new location and 63 as the last argument,
                // then emitted through k.
                val newLocationState = TrackingUiState.copyWith(stateData, null, null, null, null, newLocation, 63)

                stateFlow.k(newLocationState)
            }

            else -> {
                // The whole setup is skipped once LocationHelper.currentLocation is set.
                if (null == LocationHelper.currentLocation) {
                    val activity = this.value as LoginActivity
                    val launcherRequestLocationUpdates = SplashLocationCallback.DEFAULT
                    Log.d("getSingleUpdateLocationSplashV2", "getSingleUpdateLocationSplashV2 1")
                    // A result of 0 for fine location leads to the request path. Any other result
                    // passes the same permission to l3.g_2.e with request code 123.
                    if (m3.g_2.a(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        val locationManager =
                            activity.getSystemService("location") as LocationManager
                        // With the gps or network provider enabled, a single update is requested.
                        // With both disabled, the settings or IP fallback runs.
                        if (locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled(
                                "network"
                            )
                        ) {
                            // The shared client is created only when absent, so later calls and
                            // other branches reuse it.
                            if (LocationHelper.fusedLocationClient == null) {
                                LocationHelper.fusedLocationClient =
                                    dd.b_2(
                                        activity,
                                        dd.b_2.k,
                                        nc.b_2.p,
                                        nc.e_2.c
                                    )
                            }

                            Log.d("getSingleUpdateLocationSplashV2", "getSingleUpdateLocationSplashV2 2")
                            val requestLocation =
                                SingleUpdateCallback(activity, launcherRequestLocationUpdates)
                            // The callback is stored globally before the job starts, which lets
                            // the fallback at the settings branch find it later.
                            LocationHelper.locationCallback = requestLocation
                            ib.c_2.m(
                                ml.g0_2.a(rl.q_2.a),
                                null,
                                null,
                                RequestLocationJob(
                                    activity,
                                    launcherRequestLocationUpdates,
                                    null
                                ),
                                3
                            )
                        } else {
                            Log.d("getSingleUpdateLocationSplashV2", "getSingleUpdateLocationSplashV2 4")
                            // The fallback does nothing for an activity that is finishing or
                            // destroyed.
                            if (!activity.isFinishing && !activity.isDestroyed) {
                                Log.d("getSingleUpdateLocationSplashV2", "getSingleUpdateLocationSplashV2 4")
                                val settingsClient = LocationHelper.fusedLocationClient
                                if (settingsClient != null) {
                                    val locationSettingsRequestBuilder =
                                        com.google.android.gms.common.api.internal.q_2()
                                    val leLocationService = em.l_2.x
                                    locationSettingsRequestBuilder.e = leLocationService
                                    locationSettingsRequestBuilder.d = 2414
                                    // A non-null result from d(0, request) builds a second,
                                    // identical request and attaches a LocationCompleteListener to
                                    // its task. Both paths return here and skip the IP fallback.
                                    if (settingsClient.d(
                                            0,
                                            locationSettingsRequestBuilder.a()
                                        ) != null
                                    ) {
                                        val settingsClient2 = LocationHelper.fusedLocationClient
                                        if (settingsClient2 != null) {
                                            val lsrB = com.google.android.gms.common.api.internal.q_2()
                                            lsrB.e = leLocationService
                                            lsrB.d = 2414

                                            val locationSettingsResponseTask2 =
                                                settingsClient2.d(0, lsrB.a())
                                            if (locationSettingsResponseTask2 != null) {
                                                locationSettingsResponseTask2.addOnCompleteListener(LocationCompleteListener(
                                                    activity,
                                                    launcherRequestLocationUpdates,
                                                    0
                                                ))
                                                return
                                            }
                                        }
                                        return
                                    }
                                }
                                // This point is reached when the client is null or d returned
                                // null. The stored callback goes to e on the client, and
                                // FetchIpLocationJob is launched with v.m0_2 built from 15 and the
                                // launcher.
                                Log.d("getSingleUpdateLocationSplashV2", "getSingleUpdateLocationSplashV2 6")
                                val locationRequest = LocationHelper.locationCallback
                                if (locationRequest != null) {
                                    val settingsClientLocationRequest = LocationHelper.fusedLocationClient
                                    if (settingsClientLocationRequest != null) {
                                        settingsClientLocationRequest.e(locationRequest)
                                    }
                                }
                                val mlocRequestLocationUpdatesLauncher =
                                    v.m0_2(
                                        15,
                                        launcherRequestLocationUpdates
                                    )
                                ib.c_2.m(
                                    ml.g0_2.a(v0_2.b),
                                    null,
                                    null,
                                    FetchIpLocationJob(mlocRequestLocationUpdatesLauncher, null),
                                    3
                                )
                            }
                        }
                    } else
                        l3.g_2.e(
                            activity,
                            arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                            123
                        )
                }
            }
        }
    }

    /**
     * Cases 17, 19 and 20 forward the item to a static callback and then call j() on their sheet.
     * Any other caseId, which is 27 from invoke, updates a stop in the multi-stop screen.
     */
    fun onPlaceSelected(addressItem: AddressItem?) {
        when (this.caseId) {
            17 -> {
                // A null item skips the callback, but the sheet's j() still runs. The callback is
                // picked by ConfirmPickupBottomSheet.callbackHolder.kind being 13.
                if (null != addressItem)
                    (if (ConfirmPickupBottomSheet.callbackHolder.kind == 13) ConfirmPickupBottomSheet.onPickupConfirmed else SaveAddressBottomSheet.onAddressSaved).invoke(
                        addressItem
                    )

                val confirmPickupBottomSheet = (this.value) as ConfirmPickupBottomSheet
                confirmPickupBottomSheet.j()
            }

            19 -> {
                if (null != addressItem)
                    // Same pattern as case 17, but with a single fixed callback.
                    SelectLocationBottomSheetFragment.onLocationSelected.invoke(addressItem)
                val selectLocationBottomSheetFragment =
                    (this.value) as SelectLocationBottomSheetFragment
                selectLocationBottomSheetFragment.j()
            }

            20 -> {
                if (null != addressItem)
                    SelectLocationToAddAddressBottomSheet.onLocationSelected.invoke(addressItem)
                val selectLocationToAddAddressBottomSheet =
                    (this.value) as SelectLocationToAddAddressBottomSheet
                selectLocationToAddAddressBottomSheet.j()
            }

            else -> {
                // The item is written even when it is null, and only the row at
                // selectedStopPosition is refreshed. A position outside items throws.
                val multiStopActivity = (this.value) as MultiStopBookRideActivity
                val adapter = multiStopActivity.stopsAdapter
                if (null != adapter) {
                    val stopPosition = multiStopActivity.selectedStopPosition
                    (adapter.items[stopPosition] as HandleMutliStopRequest).setAddressLocal(addressItem)
                    adapter.notifyItemChanged(stopPosition)
                }

                // RefreshStopsJob is launched even when the adapter is null, so the stop refresh
                // runs after every selection.
                ib.c_2.m(
                    ml.g0_2.a(v0_2.b),
                    null,
                    null,
                    RefreshStopsJob(multiStopActivity, null),
                    3
                )
            }
        }
    }
}
