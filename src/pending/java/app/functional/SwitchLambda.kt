/*
 * SwitchLambda is one composable callable that picks what to render by caseIndex, casting captured
 * to the type its case needs. Most cases forward to a content function with flags or'd with 1 and
 * passed through ComposeFlags.updateChangedFlags. Cases 1, 2 and 4 instead treat flags as a global
 * item index: they find the interval holding it and render the item at its offset within that
 * interval. Those item cases and case 17 first check the changed mask and skip to the group end
 * when nothing changed and the composer is skipping.
 */
package app.functional

import app.booking.EndRideViewState
import app.chat.ChatController
import app.chat.ChatInputState
import app.countrypicker.ComposeUtils
import app.eta.EtaState
import app.flags.ComposeFlags
import app.helpers2.AppHelpers
import app.helpers2.MapView
import app.layout.LayoutMath
import app.layout.PanelState
import app.lambda.LazyItem
import app.lambda.LazyItemProvider
import app.models.RideTypeModel
import app.navigation.NavHelper
import app.notifications.NotificationItemModel
import app.pager.PageItem
import app.pager.PageScope
import app.pager.PagerItemProvider
import app.pages.PageModel
import app.ride.compose.ActionScope
import app.ride.compose.GridItem
import app.ride.compose.ItemProvider
import app.ride.ui.RideFeedbackScreens
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.support.ChatSupportScreen
import app.ui.BottomSheet
import app.ui.helpers.ComposeHelpers
import app.ui.internal.LauncherHelper
import app.sheet.DialogComposeView
import app.window.DialogContent
import app.window.PopupContent

/**
 * flags serves as a change mask in the forwarding cases, as an item index in cases 1, 2 and 4, and
 * as packed bits in case 17.
 */
class SwitchLambda(
    val flags: Int,
    val caseIndex: Int,
    val captured: Any?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content(composer, changed)
    }

    fun content(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> (captured as PaymentOptionState).content(composer, ComposeFlags.updateChangedFlags(flags or 1))
            1 -> {
                // skip when nothing changed and the composer is skipping
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val provider = captured as LazyItemProvider
                // intervalAt finds the interval holding the global index, and subtracting its
                // startIndex gives the local index; for example, flags 7 in an interval starting
                // at 5 renders item 2.
                val item = provider.content.intervals.intervalAt(flags)
                val index = flags - item.startIndex
                (item.value as LazyItem).item.invoke(
                    provider.scope,
                    index,
                    composer,
                    0
                )
            }

            2 -> {
                // The mask test keeps bits 0, 1 and 3: a changed value of 2 or 6 gives 2 and may
                // skip, while 3 gives 3 and always renders.
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Grid items resolve their index the same way as the lazy items above, but run in
                // ActionScope with 6 as their last argument.
                val item = (captured as ItemProvider).content.intervals.intervalAt(flags)
                val index = flags - item.startIndex
                (item.value as GridItem).item.invoke(
                    ActionScope,
                    index,
                    composer,
                    6
                )
            }

            3 -> BottomSheet.content(captured as Function3<*, *, *, *>, composer, ComposeFlags.updateChangedFlags(flags or 1))
            4 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Pager items resolve their index through intervals() in the same way and run in
                // PageScope.
                val item = (captured as PagerItemProvider).content.intervals().intervalAt(flags)
                val index = flags - item.startIndex
                (item.value as PageItem).item.invoke(
                    PageScope,
                    index,
                    composer,
                    0
                )
            }

            // Cases 5 to 16 each render the captured model through its screen or content function,
            // with the same flag handling as case 0.
            5 -> LayoutMath.content(captured as PanelState, composer, ComposeFlags.updateChangedFlags(flags or 1))
            6 -> (captured as EtaState).content(composer, ComposeFlags.updateChangedFlags(flags or 1))
            7 -> (captured as DialogContent).content(composer, ComposeFlags.updateChangedFlags(flags or 1))
            8 -> (captured as PopupContent).content(composer, ComposeFlags.updateChangedFlags(flags or 1))
            9 -> AppHelpers.pageScreen(captured as PageModel, composer, ComposeFlags.updateChangedFlags(flags or 1))
            10 -> RideFeedbackScreens.content(captured as EndRideViewState, composer, ComposeFlags.updateChangedFlags(flags or 1))
            11 -> NavHelper.rideTypeScreen(captured as RideTypeModel, composer, ComposeFlags.updateChangedFlags(flags or 1))
            12 -> ChatSupportScreen.content(captured as ChatController, composer, ComposeFlags.updateChangedFlags(flags or 1))
            13 -> LauncherHelper.notificationItem(captured as NotificationItemModel, composer, ComposeFlags.updateChangedFlags(flags or 1))
            14 -> NavHelper.chatInputScreen(captured as ChatInputState, composer, ComposeFlags.updateChangedFlags(flags or 1))
            15 -> ComposeHelpers.content(captured as Function0<*>, composer, ComposeFlags.updateChangedFlags(flags or 1))
            16 -> AppHelpers.mapScreen(captured as MapView, composer, ComposeFlags.updateChangedFlags(flags or 1))
            17 -> {
                if ((changed and 11) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }

                (captured as Function2<Composer, Int, Unit>).invoke(composer, (flags shr 21) and 14)
            }

            18 -> (captured as DialogComposeView).content(composer, ComposeFlags.updateChangedFlags(flags or 1))
            else -> ComposeUtils.textContent(ComposeFlags.updateChangedFlags(flags or 1), composer, captured as String?)
        }
    }
}
