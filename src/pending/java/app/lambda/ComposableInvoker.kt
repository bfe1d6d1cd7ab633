/*
 * Packages one deferred call to a list item or screen renderer as a two-argument function, so it
 * can be stored and run later with a composer and flags. The kind field chooses the renderer:
 * kinds 0 to 17 each map to one call, and any other value falls through to the schedule list
 * screen. target and params are cast to the types that renderer expects, so an object built with
 * the wrong kind fails with ClassCastException when invoked.
 */
package app.lambda

import app.address.AddressViewModel
import app.destination.SetDestinationViewModel
import app.destination.SetDestinationScreens
import app.feedback.FeedbackScreens
import app.feedback.LastRideScreens
import app.feedback.model.FeedbackViewModel
import app.history.RideHistoryViewModel
import app.home3.RideDetailViewModel
import app.navigation.NavScreens
import app.payment.PaymentViewModel
import app.profile.ProfileScreens
import app.profile.model.ProfileViewModel
import app.ride.compose.ItemProvider
import app.ridedetail.RideDetailScreens
import app.schedule.ScheduleScreens
import app.schedule.list.ScheduleListScreens
import app.schedule.model.ScheduleListViewModel
import app.schedule.model.ScheduleViewModel
import app.screens.AppScreens
import app.support.ChatSupportScreen
import app.ui.actions2.ActionItemProvider
import app.ui.dialogs.TitledDialogs
import app.ui.compose.GpsGate
import app.ui.paging.PagedItemProvider
import app.history.TransactionHistoryViewModel
import app.history.WalletViewModel
import c5.h0_2
import c5.t_2
import com.example.myapplication.home.HomeActivity
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import d1.o_2
import r0.n_2
import vf.u1_2

class ComposableInvoker(
    val changed: Int,
    val changedBits: Int,
    val kind: Int,
    val target: Any?,
    val params: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Arguments arrive in a different order from the primary constructor: ComposableInvoker(this,
     * index, key, changed, 0) stores index in changed, key in params, the caller's flags in
     * changedBits and the provider in target.
     */
    constructor(provider: ItemProvider, changed: Int, params: Any?, changedBits: Int, kind: Int) :
        this(changed, changedBits, kind, provider, params)

    /**
     * changedFlags is not read; every flag value comes from the fields captured at construction.
     */
    fun renderContent(composer: n_2, changedFlags: Int) {
        when (kind) {
            // For kinds 0 to 2, changed is the item index and params is the key, and the lowest
            // bit is set on changedBits before it goes to u1_2.q.
            0 -> (target as LazyItemProvider).Item(changed, params, composer, u1_2.q(changedBits or 1))
            1 -> (target as ActionItemProvider).Item(changed, params, composer, u1_2.q(changedBits or 1))
            2 -> (target as PagedItemProvider).Item(changed, params, composer, u1_2.q(changedBits or 1))
            // From kind 3 on the roles swap: the lowest bit is set on changed for u1_2.q, and
            // changedBits is passed unchanged as the last argument.
            3 -> ProfileScreens.ProfileScreen(target as t_2, params as ProfileViewModel, composer, u1_2.q(changed or 1), changedBits)
            4 -> FeedbackScreens.FeedbackScreen(target as h0_2, params as FeedbackViewModel, composer, u1_2.q(changed or 1), changedBits)
            5 -> LastRideScreens.LastRideCard(target as o_2, params as LastRide, composer, u1_2.q(changed or 1), changedBits)
            // The cast to Function1 checks only the Function1 type itself, so a callback with
            // other parameter types fails only once it is called.
            6 -> TitledDialogs.ShowTitledDialog(target as String, params as Function1<Any?, Unit>, composer, u1_2.q(changed or 1), changedBits)
            7 -> GpsGate.GpsGateContent(target as o_2, params as Function1<Any?, Unit>, composer, u1_2.q(changed or 1), changedBits)
            8 -> AppScreens.WalletScreen(target as t_2, params as WalletViewModel, composer, u1_2.q(changed or 1), changedBits)
            9 -> NavScreens.TransactionHistoryScreen(target as t_2, params as TransactionHistoryViewModel, composer, u1_2.q(changed or 1), changedBits)
            10 -> NavScreens.PaymentScreen(target as t_2, params as PaymentViewModel, composer, u1_2.q(changed or 1), changedBits)
            11 -> (target as HomeActivity).HomeContent(params as o_2, composer, u1_2.q(changed or 1), changedBits)
            12 -> ChatSupportScreen.SupportScreen(target as o_2, params as h0_2, composer, u1_2.q(changed or 1), changedBits)
            13 -> NavScreens.RideHistoryScreen(target as t_2, params as RideHistoryViewModel, composer, u1_2.q(changed or 1), changedBits)
            14 -> RideDetailScreens.RideDetailScreen(target as t_2, params as RideDetailViewModel, composer, u1_2.q(changed or 1), changedBits)
            15 -> AppScreens.AddressScreen(target as h0_2, params as AddressViewModel, composer, u1_2.q(changed or 1), changedBits)
            16 -> SetDestinationScreens.SetDestinationScreen(target as h0_2, params as SetDestinationViewModel, composer, u1_2.q(changed or 1), changedBits)
            17 -> ScheduleScreens.ScheduleScreen(target as t_2, params as ScheduleViewModel, composer, u1_2.q(changed or 1), changedBits)
            else -> ScheduleListScreens.ScheduleListScreen(target as t_2, params as ScheduleListViewModel, composer, u1_2.q(changed or 1), changedBits)
        }
    }

    override fun invoke(composer: Any?, flags: Any?): Any? {
        renderContent(composer as n_2, (flags as Number).toInt())
        return Unit
    }
}
