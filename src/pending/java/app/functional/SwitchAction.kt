/*
 * SwitchAction is one callable class that picks among unrelated actions by caseIndex, reading up
 * to four captured values and casting each to the type its case expects. invoke sends cases 0 to 7
 * through run() and returns Unit; any other index resolves an initial country choice and returns
 * it wrapped by States.stateOf. The secondary constructor builds a case-0 action and reorders its
 * arguments into the slots that run() reads. Each case needs captures whose runtime types match
 * its casts; a mismatch, or a null where a non-null cast is made, throws at call time.
 */
package app.functional

import android.content.Context
import android.icu.util.Calendar
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.booking.EndRideViewState
import app.booking.SetDestinationViewModel2
import app.booking.SubmitFeedbackCoroutine
import app.changelist.ChangeList
import app.util.CoroutineLauncher
import app.countries.Country
import app.countrypicker.ComposeUtils
import app.dialogs.AlertDialogs
import app.helpers2.AppHelpers
import app.listeners.DismissListener
import onboarding.AutoAdvanceCoroutine
import app.pager.PagerController
import app.runtime.ComposerImpl
import app.runtime.EtaText
import app.runtime.MarkerRotation
import app.runtime.MovableContentReference
import app.runtime.MutableState
import app.runtime.SlotReader
import app.state.States
import app.text.TextFieldValue
import app.ui.picker.CalendarHolder
import app.ui.sheet.BottomSheetProperties
import app.ui.sheet.BottomSheetState
import app.unit.LayoutDirection
import app.window.MapView2
import app.window.ScreenState
import java.text.SimpleDateFormat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import production.rydecust.customer.R

class SwitchAction(
    val caseIndex: Int,
    val captured: Any?,
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?
) : () -> Any? {

    /**
     * Builds a case-0 action: initial goes to captured, target to captured1, state to captured2
     * and spec to captured3, which is the order case 0 in run() reads them.
     */
    constructor(
        initial: Number,
        state: MultiStopState,
        target: Number,
        spec: ItemState
    ) : this(0, initial, target, state, spec)

    override fun invoke(): Any? {
        return when (caseIndex) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                run()
                Unit
            }

            else -> {
                // The country is resolved in this order: an exact phone-code match, then the entry
                // whose isoCode equals defaultIsoCode, then the device country, and otherwise the
                // captured3 fallback, which may be null.
                val initialPhoneCode = captured as String?
                val context = captured1 as Context
                val defaultIsoCode = captured2 as String?
                var fallback = captured3 as Country?
                val defaults = ComposeUtils.defaults
                // A code without a leading plus is only logged; the code still tries to match it
                // as given, and a match can only happen if some entry's phoneCode has the same
                // form.
                if (initialPhoneCode != null && !initialPhoneCode.startsWith("+")) {
                    Log.e("TogiCountryCodePicker", "initialCountryPhoneCode must start with +")
                }
                if (initialPhoneCode != null) {
                    val matches = ArrayList<Country>()
                    for (country in Country.entries) {
                        if (country.phoneCode == initialPhoneCode) {
                            matches.add(country)
                        }
                    }
                    val size = matches.size
                    // several countries share a code: prefer the device's country
                    val byPhoneCode: Country? = if (size != 0) {
                        // For example, with two matches for "+44", the match whose isoCode equals
                        // the device's is chosen; if neither does, the first match in
                        // Country.entries order wins.
                        if (size != 1) {
                            val deviceIsoCode = AppHelpers.deviceCountryCode(context)
                            // When several countries share "+1" and none is the device's country,
                            // UnitedStates is chosen instead of the first match.
                            matches.firstOrNull { it.isoCode == deviceIsoCode }
                                ?: if (initialPhoneCode == "+1") Country.UnitedStates else matches.first()
                        } else {
                            matches.first()
                        }
                    } else {
                        null
                    }
                    // A phone-code match returns at once, so defaultIsoCode and the device country
                    // are ignored in that case.
                    if (byPhoneCode != null) {
                        fallback = byPhoneCode
                        return States.stateOf(fallback)
                    }
                }
                val byIsoCode = Country.entries.firstOrNull { it.isoCode == defaultIsoCode }
                // The device lookup replaces the fallback only when Country.byIsoCode has an entry
                // for the device code; otherwise captured3 is returned unchanged.
                if (byIsoCode == null) {
                    val deviceCountry = Country.byIsoCode[AppHelpers.deviceCountryCode(context)]
                    if (deviceCountry != null) {
                        fallback = deviceCountry
                    }
                } else {
                    fallback = byIsoCode
                }
                States.stateOf(fallback)
            }
        }
    }

    fun run() {
        when (caseIndex) {
            0 -> {
                // The animation restarts only when the initial or the target value differs from
                // the stored one, so an identical pair leaves an animation that is already running
                // untouched.
                val state = captured2 as MultiStopState
                if (captured != state.initialValue || captured1 != state.targetValue) {
                    val spec = captured3 as ItemState?
                    state.initialValue = captured
                    state.targetValue = captured1
                    // A fresh SuggestionSource is built from the new endpoints; the flags then
                    // mark the parent as running and this state as unfinished and waiting to
                    // start.
                    state.animation =
                        SuggestionSource(spec, state.converter, captured, captured1, null)
                    state.parent.running.value = true
                    state.finished = false
                    state.pendingStart = true
                }
            }

            1 -> {
                // Runs content against a foreign change list and slot reader by temporarily
                // installing them on the composer and its writer.
                val composer = captured as ComposerImpl
                val writer = composer.changeListWriter
                val changes = captured1 as ChangeList
                val reader = captured2 as SlotReader
                val reference = captured3 as MovableContentReference?
                val savedChanges = writer.changeList
                // the composer and writer state is swapped in and restored afterwards
                try {
                    writer.changeList = changes
                    val savedReader = composer.reader
                    val savedNodeCounts = composer.nodeCounts
                    val savedNodeCountMap = composer.nodeCountMap
                    // The node counts are cleared while the content runs and the saved ones are
                    // put back in the finally below.
                    composer.nodeCounts = null
                    composer.nodeCountMap = null
                    try {
                        composer.reader = reader
                        val savedRootStart = writer.implicitRootStart
                        try {
                            writer.implicitRootStart = false
                            // A null reference throws IllegalStateException here, before any
                            // content is invoked.
                            checkNotNull(reference)
                            ComposerImpl.invokeContent(composer, null, null)
                        } finally {
                            writer.implicitRootStart = savedRootStart
                        }
                    } finally {
                        composer.reader = savedReader
                        composer.nodeCounts = savedNodeCounts
                        composer.nodeCountMap = savedNodeCountMap
                    }
                } finally {
                    writer.changeList = savedChanges
                }
            }

            2 -> (captured as MapView2).update(
                captured1 as Function0<*>?,
                captured2 as ScreenState?,
                captured3 as LayoutDirection?
            )

            3 -> {
                // Reads the rating and two text fields, publishes a copy of the current review
                // state with the first flag true and an empty string, then launches the feedback
                // submission.
                val setDestinationViewModel2 = captured as SetDestinationViewModel2
                val rating = (captured1 as MarkerRotation).floatValue()
                val value = (captured2 as MutableState<*>).value as String
                val value2 = (captured3 as MutableState<*>).value as String
                val reviewState = setDestinationViewModel2.reviewState
                reviewState.publish(
                    EndRideViewState.copyOf(
                        reviewState.value as EndRideViewState,
                        true,
                        "",
                        null,
                        null,
                        null,
                        2042
                    )
                )
                // The amount stays 0.0 when the second text is empty or not a number; "12.5"
                // becomes 12.5 and is passed to the coroutine through the ref.
                val ref = Ref.DoubleRef()
                if (value2.length > 0 && value2.toDoubleOrNull() != null) {
                    val d = value2.toDoubleOrNull()
                    ref.element = d!!
                }
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                CoroutineLauncher.launch(
                    setDestinationViewModel2.viewModelScope,
                    null,
                    null,
                    SubmitFeedbackCoroutine(ref, setDestinationViewModel2, rating, value, null),
                    3
                )
            }

            // Starts the auto-advance coroutine in the captured scope with the pager controller,
            // the callback and the state; a null scope is passed on as given.
            4 -> CoroutineLauncher.launch(
                captured as CoroutineScope?,
                null,
                null,
                AutoAdvanceCoroutine(
                    captured1 as PagerController?,
                    captured2 as Function0<*>?,
                    captured3 as MutableState<*>?,
                    null
                ),
                3
            )

            5 -> {
                val etaText = captured2 as EtaText
                // Worked example: a value of 27 gives 27 / 6 = 4 for the hour field and (27 % 6)
                // * 10 = 30 minutes.
                val num = etaText.intValue() / 6
                // The calendar fields set below are Calendar.HOUR (field 10, 12-hour clock) and
                // Calendar.MINUTE (field 12), so the minute can only be 0, 10, 20, 30, 40 or 50.
                val minute: Int = (etaText.intValue() % 6) * 10
                val holderState = captured3 as MutableState<*>
                (holderState.value as CalendarHolder).calendar.set(10, num)
                (holderState.value as CalendarHolder).calendar.set(12, minute)
                // The pattern formats with the default locale and time zone.
                val simpleDateFormat =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Only a time more than 360000 ms (300000 plus 60000, six minutes) after now is
                // accepted; at 10:00, a choice of 10:05 shows the alert, while 10:10 is formatted
                // and passed to the callback.
                if (Calendar.getInstance().time.time + 300000 + 60000 < (holderState.value as CalendarHolder).calendar.time.time) {
                    val formattedTime = simpleDateFormat.format((holderState.value as CalendarHolder).calendar.time)
                    Log.d("TIME", formattedTime)
                    (captured as Function1<String, Unit>)(formattedTime)
                } else {
                    // The context must be an AppCompatActivity, or the cast throws before the
                    // dialog is shown.
                    val context = captured1 as Context
                    val supportFragmentManager = (context as AppCompatActivity).supportFragmentManager
                    val string = context.getString(R.string.alert)
                    AlertDialogs.show(
                        supportFragmentManager,
                        string,
                        "Can't book in past time. ",
                        DismissListener()
                    )
                }
            }

            6 -> (captured as BottomSheetState).update(
                captured1 as Function0<*>?,
                captured2 as BottomSheetProperties?,
                captured3 as LayoutDirection?
            )

            else -> {
                // Clears the text field and collapses the dropdown, then reports the chosen
                // country's phone code and the text through the callback.
                val textState = captured1 as MutableState<Any?>
                val emptyValue = TextFieldValue("", 0L, 6)
                val defaults = ComposeUtils.defaults
                textState.value = emptyValue
                val expandedState = captured2 as MutableState<Boolean>
                expandedState.value = false
                val onChange = captured as Function2<Any?, Boolean, Unit>
                val phoneCode = ((captured3 as MutableState<*>).value as Country).phoneCode
                // The text is read back from the state that was just reset, and the flag passed is
                // the false that was just stored.
                val text = (textState.value as TextFieldValue).annotatedString.text
                onChange(Pair(phoneCode, text), expandedState.value)
            }
        }
    }
}
