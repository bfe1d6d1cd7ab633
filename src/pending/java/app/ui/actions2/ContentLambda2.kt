/*
 * Implements several unrelated two-argument callbacks in one class, chosen by kind. Kind 0
 * computes sizes and offsets for three grid columns, and kind 3 opens the OTP verification dialog.
 * Kinds 1, 2 and 4, and any other kind, treat the arguments as a composer and change flags and
 * draw UI through renderContent. The captured fields owner, dependency and extra change type with
 * kind, so a mismatched kind fails with ClassCastException at the first cast.
 */
package app.ui.actions2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.ui.address.AddressScreenLambda
import app.booking.BookRideViewState
import app.booking.SetDestinationViewModel
import collections.CollectionUtils
import com.example.myapplication.dialog.OTPVerifyDialogFragment
import com.example.myapplication.home.HomeActivity
import com.google.android.gms.maps.model.LatLng
import app.helpers2.AppHelpers
import app.home.viewmodel.HomeViewState
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import layout.ContentPadding
import layout.SpacedArrangement
import app.map.SearchState
import markers.MapMarker
import navigation.NavHelper
import otp.OTPCallback
import app.home2.EditProfileViewModel
import app.ride.ui.RideTypeClickAction
import app.home3.RideDetailViewState
import app.home3.RouteBoundsCoroutine
import routing.RouteController
import runtime.Effects
import runtime.MutableHolder
import runtime.SlotMarker
import runtime.StateHolder
import runtime.UiComposer
import runtime.UiComposerImpl
import units.ReadingDirection
import units.ScreenDensity
import units.SizeBounds
import windowing.WindowAnchor
import windowing.WindowHost
import windowing.WindowOptions

/**
 * kind selects the branch in both invoke and renderContent. For kind 3, owner is the activity
 * Context, dependency the EditProfileViewModel and extra the callback passed to OTPCallback.
 */
class ContentLambda2(
    @JvmField val owner: Any?,
    @JvmField val dependency: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {

    /**
     * Every branch first tries to skip, then casts the captured fields to the types its kind
     * expects. Only kind 2 and the fallback branch open their own groups. Each of those groups is
     * closed with endGroup(false) on every path, so the composer's group stack stays balanced.
     */
    fun renderContent(composer: UiComposer, changed: Int) {
        when (this.kind) {
            1 -> {
                // Nothing changed and the composer may skip: jump past this group
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 1 hands the captured anchor, window options and content lambda straight to
                // WindowHost.content.
                WindowHost.content(this.owner as WindowAnchor, this.dependency as WindowOptions, this.extra as Function2<*, *, *>, composer, 72)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 2 reads the available and selected payment methods from the booking state
                // again on each run, so the section shows the holder's current value.
                val bookRideState = this.owner as StateHolder
                val enumEntries = (bookRideState.value as BookRideViewState).availablePaymentMethods
                val spinnerState = (bookRideState.value as BookRideViewState).selectedPaymentMethod
                val selectedVehicleState = this.dependency as MutableHolder
                val setDestinationViewModel = this.extra as SetDestinationViewModel
                // The click action is built anew on every run rather than remembered, so it always
                // wraps the captured vehicle holder and view model.
                val rideTypeClickAction = RideTypeClickAction(selectedVehicleState, setDestinationViewModel)
                val composerImpl = composer as UiComposerImpl
                composerImpl.startGroup(511388516)
                // Uses or rather than ||, so changed is called on both holders even when the first
                // call already returns true.
                val paymentChanged = composerImpl.changed(bookRideState) or composerImpl.changed(selectedVehicleState)
                var paymentNav: Function1<*, *>?
                val existingNav = composerImpl.rememberedValue()

                // The navigation lambda is rebuilt when either holder changed or nothing is stored
                // yet (the slot holds SlotMarker.EMPTY). Otherwise the stored instance is reused,
                // so paymentSection gets the same lambda across runs.
                if (paymentChanged || existingNav === SlotMarker.EMPTY) {
                    paymentNav = AddressScreenLambda(selectedVehicleState, bookRideState, 3)
                    composerImpl.updateRememberedValue(paymentNav)
                } else {
                    paymentNav = existingNav as Function1<*, *>
                }

                composerImpl.endGroup(false)
                NavHelper.paymentSection(enumEntries, spinnerState, rideTypeClickAction, paymentNav, composerImpl, 8)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 4 draws the drawer from the captured route controller and the home state's
                // current value.
                val homeActivity = this.owner as HomeActivity
                val navController = this.dependency as RouteController
                val homeViewState = this.extra as StateHolder
                val context = HomeActivity.instance
                homeActivity.DrawerContent(navController, homeViewState.value as HomeViewState, composer, 584)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.canSkip()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // In the fallback branch, dependency holds the ride detail state, extra the search
                // state, and owner the Context used to build the marker icons.
                val rideDetailState = this.dependency as StateHolder
                val searchState = this.extra as SearchState

                // The effect is keyed on the constant true, so its key is the same on every run.
                Effects.launchedEffect(true, RouteBoundsCoroutine(rideDetailState, searchState, null), composer)

                val composerImpl = composer as UiComposerImpl
                // Each conditional marker sits in its own group. The group is opened and closed
                // whether or not its address is set.
                composerImpl.startGroup(-1572377524)
                if ((rideDetailState.value as RideDetailViewState).startFrom != null) {
                    val context = this.owner as Context
                    AppHelpers.markerFromDrawable(context, (rideDetailState.value as RideDetailViewState).startFrom!!, "Pickup", production.rydecust.customer.R.drawable.ic_circle, composerImpl, 456)
                }
                composerImpl.endGroup(false)

                composerImpl.startGroup(-1572377167)
                if ((rideDetailState.value as RideDetailViewState).selectedDropAddress != null) {
                    val context = this.owner as Context
                    AppHelpers.markerWithIcon(context, (rideDetailState.value as RideDetailViewState).selectedDropAddress!!, "Drop", production.rydecust.customer.R.drawable.ic_end_marker, composerImpl, 456)
                }
                composerImpl.endGroup(false)

                // Waypoint markers are drawn with no surrounding group, one per list entry, in
                // list order.
                if ((rideDetailState.value as RideDetailViewState).waypoints != null) {
                    val waypoints = (rideDetailState.value as RideDetailViewState).waypoints!! as ArrayList<MapMarker>
                    for (waypoint in waypoints) {
                        val context = this.owner as Context
                        // A waypoint with a null position, latitude or longitude makes the !!
                        // throw NullPointerException.
                        val position = LatLng(waypoint.position?.latitude!!, waypoint.position?.longitude!!)
                        AppHelpers.markerWithIcon(context, position, waypoint.title, production.rydecust.customer.R.drawable.ic_location, composerImpl, 72)
                    }
                }
            }
        }
    }

    /**
     * Kinds 1, 2, 4 and unknown kinds unbox the second argument as an Int and forward to
     * renderContent. Kind 0 returns a MultiStopState, and every other path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> {
                val density = p1 as ScreenDensity
                val constraints = p2 as SizeBounds
                val maxWidth = SizeBounds.maxWidthOf(constraints.packed)
                // Int.MAX_VALUE means the width is unbounded. The column sizes are divided out of
                // this width, so that case is rejected.
                if (maxWidth == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.".toString())
                }
                // The direction is fixed to left-to-right here; it is not taken from the caller.
                val layoutDirection = ReadingDirection.Ltr
                val paddingStart = this.owner as ContentPadding

                val paddingHorizontal = androidx.compose.foundation.layout.c_2.e(paddingStart, layoutDirection) + androidx.compose.foundation.layout.c_2.d(paddingStart, layoutDirection)
                // Usable width is the maximum width minus the horizontal padding converted to
                // pixels.
                val totalWidth = maxWidth - density.toPixels(paddingHorizontal)

                val slotSizes = this.dependency as ColumnCells
                val verticalArrangement = this.extra as SpacedArrangement
                val totalSpacing = density.toPixels(verticalArrangement.spacing())

                // Any ColumnCells that isn't FixedColumnCells throws ClassCastException here.
                slotSizes as FixedColumnCells

                // Three columns leave two gaps. Example: totalWidth 1000 and spacing 16 give
                // availableWidth 968, baseSize 322 and remainder 2. The sizes come out as 323, 323
                // and 322, which add back up to 968.
                val availableWidth = totalWidth - (2 * totalSpacing)
                val baseSize = availableWidth / 3
                val remainder = availableWidth % 3

                val arrayList = ArrayList<Int>(3)

                // The first `remainder` columns get one extra pixel
                for (i in 0 until 3) {
                    val size: Int
                    if (i < remainder) {
                        size = baseSize + 1
                    } else {
                        size = baseSize
                    }
                    arrayList.add(size)
                }

                val slots = CollectionUtils.toIntArray(arrayList)
                val positions = IntArray(slots.size)
                // arrange fills positions with one entry per column. It is given totalWidth, the
                // width before the gaps were taken off.
                verticalArrangement.arrange(density, totalWidth, slots, layoutDirection, positions)

                // The result pairs each column size with the position at the same index.
                return MultiStopState(slots, positions)
            }
            1 -> renderContent(p1 as UiComposer, (p2 as Number).toInt())
            2 -> renderContent(p1 as UiComposer, (p2 as Number).toInt())
            3 -> {
                // Kind 3: p1 is the country code and p2 the phone number, both set on a new dialog
                // fragment.
                val code = p1 as String
                val phone = p2 as String
                OTPVerifyDialogFragment.requestCode
                val context = this.owner as Context
                // owner must be an AppCompatActivity, because its support fragment manager hosts
                // the dialog.
                val supportFragmentManager: FragmentManager = (context as AppCompatActivity).supportFragmentManager
                @Suppress("UNCHECKED_CAST")
                val callback = OTPCallback(this.dependency as EditProfileViewModel, this.extra as Function0<Unit>, context)
                val fragment = OTPVerifyDialogFragment()
                fragment.countryCode = code
                fragment.phone = phone
                fragment.callbackOTPFragment = callback
                // The fixed tag lets the fragment manager find this dialog by name.
                fragment.show(supportFragmentManager, "OTPVerifyDialogFragment")
            }
            4 -> renderContent(p1 as UiComposer, (p2 as Number).toInt())
            else -> renderContent(p1 as UiComposer, (p2 as Number).toInt())
        }
        return Unit
    }
}
