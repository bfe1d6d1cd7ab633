/*
 * Packs many small actions into one lambda class, where the integer kind fixed at construction
 * picks which branch runs and how target and arg are cast. invoke handles kinds 0, 1, 2, 4, 5 and
 * 15 itself and returns a computed value. Every other kind goes to dispatch, which only performs a
 * side effect, so invoke returns Unit for those kinds. Kinds with no branch in dispatch fall to
 * its else branch, which calls target as a one-argument function with arg. A kind paired with the
 * wrong target or arg types fails with a ClassCastException at the first cast.
 */
package app.ui.actions2

import android.content.Context
import com.example.myapplication.zNetwork.models.authResponseModel.AutoCoupon
import com.example.myapplication.zNetwork.models.authResponseModel.GetRideSummaryResponseModel
import com.example.myapplication.zNetwork.models.authResponseModel.LocaleSet
import com.example.myapplication.zNetwork.models.authResponseModel.Promotion
import com.example.myapplication.zNetwork.models.authResponseModel.PushPref
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import email.EmailViewModel
import email.SendEmailCoroutine
import app.home.lambdas.r2_2
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import l0.z0_2
import app.location.LocationHelper
import map.MapViewState
import r0.f1_2
import r0.j1_2
import r0.s3_2
import ui.StateUpdateCoroutine
import app.layout.y0_2
import y1.t0_2
import z1.s2_2
import z1.t2_2

/**
 * Runs one of several small actions, selected by [kind], on [target] and [arg].
 */
class DispatchLambda(val kind: Int, val target: Any?, val arg: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * The order is swapped here: the state becomes target and the camera state becomes arg, which
     * is the order case 18 casts them back in.
     */
    constructor(cameraState: zh.k_2, state: s3_2) : this(18, state, cameraState)

    /**
     * Needed because several branches cast target or arg to Function1<Any?, Any?>, which the
     * runtime cannot check generically.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        when (kind) {
            3 -> {
                val value = target as m2.z_2
                val state = arg as j1_2
                // Skips the write when g2.e0_2.a holds for the b fields and the c fields are
                // equal, so an equal value never reaches setValue. Any difference in either field
                // stores the new value.
                if (g2.e0_2.a(value.b, (state.getValue() as m2.z_2).b)) {
                    val current = (state.getValue() as m2.z_2).c
                    if (value.c == current) {
                        return
                    }
                }
                state.setValue(value)
            }
            6 -> {
                val composition = target as r0.r_2
                // the argument has to be present
                arg as f1_2
                r0.r_2.b(composition, null, null)
            }
            7 -> {
                val set = target as t0.c_2
                val observer = arg as r0.e0_2
                val values = set.y
                // Only the first set.x entries of set.y are visited, so the backing array may be
                // longer than the live count. Each entry goes to the observer's z, with the
                // observer recast from r0.e0_2 to r0.y_2.
                for (index in 0 until set.x) {
                    (observer as r0.y_2).z(values[index])
                }
            }
            8 -> (target as g1.c_2).Q.invoke(arg as g1.d_2)
            10 -> {
                val scope = target as t0_2
                val wrapped = scope.a().L
                // resolved even though only the static placement calls below do the work
                val placement = wrapped?.I ?: (y1.o0_2.l(scope.a) as z1.y_2).getPlacementScope()
                val placeable = arg as y1.r0_2
                val layerBlock = placeable.b0
                // With no layer block, placement goes through y0_2.e. With one, it goes through
                // y0_2.l together with the block. Both calls take the placeable's c0 and d0.
                if (layerBlock == null) {
                    y0_2.e(scope.a(), placeable.c0, placeable.d0)
                } else {
                    y0_2.l(scope.a(), placeable.c0, placeable.d0, layerBlock)
                }
            }
            11 -> {
                val coordinator = target as y1.j1_2
                val canvas = arg as j1.q_2
                coordinator.I0(canvas)
            }
            12 -> {
                val owner = target as z1.y_2
                val handler = owner.`getAndroidViewsHandler$ui_release`()
                val holder = arg as v2.h_2
                // Removes the holder from the view handler first, then clears both lookup maps.
                // The node returned by removing the holder entry is the key used to drop the
                // reverse entry, so the two maps stay mirror images.
                handler.removeViewInLayout(holder)
                val layoutNodeToHolder = owner.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                val node = owner.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(holder)
                layoutNodeToHolder.remove(node)
                // Sets the value 0, which Android defines as IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                holder.setImportantForAccessibility(0)
            }
            13 -> {
                val observation = target as s2_2
                val horizontal = observation.F
                val vertical = observation.G
                val oldHorizontal = observation.D
                val oldVertical = observation.E
                // Each delta is the current value from F or G minus the last recorded D or E. It
                // is 0 when either side is null. For example, D = 10 and a current value of 25
                // give deltaX = 15.
                val deltaX = if (horizontal != null && oldHorizontal != null)
                    (horizontal.a.invoke() as Number).toFloat() - oldHorizontal else 0f
                val deltaY = if (vertical != null && oldVertical != null)
                    (vertical.a.invoke() as Number).toFloat() - oldVertical else 0f
                // Accessibility updates run only when something moved. A delta of exactly 0 on
                // both axes skips straight to recording the new baselines.
                if (deltaX != 0f || deltaY != 0f) {
                    val delegate = arg as z1.q0_2
                    val virtualId = delegate.H(observation.x)
                    // The entry stored under delegate.N is looked up separately from the scrolled
                    // node, and its screen bounds are refreshed from delegate.m.
                    val focused = delegate.u().get(delegate.N) as t2_2?
                    if (focused != null) {
                        try {
                            val info = delegate.O
                            if (info != null) {
                                info.setBoundsInScreen(delegate.m(focused))
                            }
                        } catch (e: IllegalStateException) {
                            // the bounds stay as they were
                        }
                    }
                    delegate.E.invalidate()
                    // The node under the observation's virtual id receives the horizontal and
                    // vertical observations in Q and R, but only when it has a semantics node with
                    // a non-null c. D is then called with that c.
                    val scrolled = delegate.u().get(virtualId) as t2_2?
                    if (scrolled != null) {
                        val semanticsNode = scrolled.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    delegate.Q.put(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    delegate.R.put(virtualId, vertical)
                                }
                                delegate.D(layoutNode)
                            }
                        }
                    }
                }
                // The baselines are updated whether or not anything moved, so the next call
                // measures its delta from these values.
                if (horizontal != null) {
                    observation.D = horizontal.a.invoke() as Float?
                }
                if (vertical != null) {
                    observation.E = vertical.a.invoke() as Float?
                }
            }
            14 -> {
                val state = target as j1_2
                // Flips the stored Boolean. It then sets E to true on the arg object.
                state.setValue(!(state.getValue() as Boolean))
                (arg as y2.w_2).E = true
            }
            16 -> (target as e5.n_2).i(arg as c5.k_2, false)
            17 -> (target as Function1<Any?, Any?>).invoke(arg)
            18 -> {
                // Nothing happens without a last known location, and centerPending keeps its value
                // in that case.
                val location = LocationHelper.lastLocation
                val cameraState = arg as zh.k_2
                val state = target as s3_2
                if (location != null) {
                    // Centers on the last location at zoom 12. Once the position is handed to
                    // cameraState.g, the map state's centerPending is cleared.
                    val position = CameraPosition.fromLatLngZoom(LatLng(location.latitude, location.longitude), 12.0f)
                    cameraState.g(position)
                    (state.getValue() as MapViewState).centerPending = false
                }
            }
            // Kinds 17 to 28 mostly forward arg to the function held in target. Where a model type
            // is expected, arg is cast first, so a wrong type fails before the call.
            19 -> (target as Function1<Any?, Any?>).invoke(arg as String)
            // The callback receives the locale as text through toString, not the LocaleSet itself.
            20 -> (target as Function1<Any?, Any?>).invoke((arg as LocaleSet).locale.toString())
            21 -> {
                val pref = target as PushPref
                val editable = pref.isEditable
                // The callback runs only when isEditable is exactly 1. A null or any other value
                // does nothing.
                if (editable != null && editable == 1) {
                    (arg as Function1<Any?, Any?>).invoke(pref)
                }
            }
            22 -> ib.c_2.m(target as ml.f0_2, null, null, StateUpdateCoroutine(arg as p0.a1_2, null), 3)
            23 -> (target as Function1<Any?, Any?>).invoke(arg as Promotion)
            24 -> (target as Function1<Any?, Any?>).invoke(arg as AutoCoupon)
            25 -> (target as Function1<Any?, Any?>).invoke(arg)
            26 -> (target as Function1<Any?, Any?>).invoke(arg as GetRideSummaryResponseModel)
            27 -> {
                val viewModel = target as EmailViewModel
                // The Context in arg is wrapped with the number 5 into e5.q_2. That result goes
                // into SendEmailCoroutine together with the view model, and the scope is obtained
                // from the view model through androidx.lifecycle.y0_2.f.
                val onEmailSent = e5.q_2(arg as Context, 5)
                ib.c_2.m(androidx.lifecycle.y0_2.f(viewModel), null, null, SendEmailCoroutine(viewModel, onEmailSent, null), 3)
            }
            28 -> (target as Function1<Any?, Any?>).invoke(arg)
            else -> (target as Function1<Any?, Any?>).invoke(arg)
        }
    }

    override operator fun invoke(): Any? {
        // Each branch yields the value of its last expression, and that value is what the caller
        // receives.
        return when (kind) {
            0 -> {
                val provider = (target as s3_2).getValue() as k_2
                val gridState = arg as q0_2
                // Kinds 0 and 1 follow the same pattern with different types. They read the
                // current provider from the state, build a key index map from the IntRange held in
                // the grid state plus that provider, and construct the result from all three.
                val keyIndexMap = e0.y0_2(gridState.a.e.getValue() as IntRange, provider)
                o_2(gridState, provider, keyIndexMap)
            }
            1 -> {
                val provider = (target as s3_2).getValue() as f0.s_2
                val gridState = arg as f0.k0_2
                val keyIndexMap = e0.y0_2(gridState.e.f.getValue() as IntRange, provider)
                f0.u_2(gridState, provider, keyIndexMap)
            }
            2 -> {
                val bounds = target as i1.d_2?
                if (bounds == null) {
                    val coordinates = (arg as g0.g_2).L0()
                    if (coordinates != null) {
                        val size = sa.f_2.Y(coordinates.I())
                        sa.e_2.i(i1.c_2.b, size)
                    } else {
                        null
                    }
                } else {
                    bounds
                }
            }
            4 -> {
                val handler = (target as r2_2).u
                val action = (arg as m2.o_2).e
                // The action taken from arg is wrapped in m2.n_2 before reaching the handler. The
                // branch always returns true, whatever the handler does.
                handler.invoke(m2.n_2(action))
                true
            }
            5 -> {
                val manager = target as l0.w0_2
                val magnifierSize = ((arg as j1_2).getValue() as s2.k_2).a
                val dragPosition = manager.i()
                val center: Long
                // Every missing piece leaves center at i1.c_2.d. That covers no drag position,
                // null or empty text, no handle, no layout result or no layout text.
                if (dragPosition != null) {
                    val text = manager.d?.a?.a
                    if (text != null && text.x.length != 0) {
                        val handle = manager.n.getValue() as j0.y0_2?
                        val mapped = if (handle == null) -1 else z0_2.`$SwitchMap$j0$y0_2`[handle.ordinal]
                        if (mapped != -1) {
                            val selection: Long
                            // Mapped values 1 and 2 take the upper 32 bits of manager.k().b, and 3
                            // takes the lower 32 bits. For b = 0x0000000500000009, the upper part
                            // is 5 and the lower part is 9. Any other mapped value throws.
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                selection = manager.k().b and 0xffffffffL
                            } else {
                                selection = manager.k().b shr 32
                            }
                            val rawOffset = selection.toInt()
                            val layoutResult = manager.d?.d()
                            if (layoutResult != null) {
                                val layoutText = manager.d?.a?.a
                                if (layoutText != null) {
                                    // The raw offset is translated through manager.b.b, then
                                    // clamped to the text length so the line lookup stays in
                                    // range.
                                    val offset = manager.b.b(rawOffset).coerceIn(0, layoutText.x.length)
                                    val x = i1.c_2.d(layoutResult.d(dragPosition.a))
                                    val paragraph = layoutResult.a
                                    val line = paragraph.f(offset)
                                    val lineLeft = paragraph.h(line)
                                    val lineRight = paragraph.i(line)
                                    // Using min and max makes the clamp work whichever of lineLeft
                                    // and lineRight is larger.
                                    val clampedX = x.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                    // Compares the distance of the drag x from the clamped x with
                                    // half of the upper 32 bits of the size. For lineLeft 10,
                                    // lineRight 200, x 250 and an upper part of 80, the distance
                                    // is 50 and half is 40. That case falls back to i1.c_2.d.
                                    if (abs(x - clampedX) > (magnifierSize shr 32).toInt() / 2) {
                                        center = i1.c_2.d
                                    } else {
                                        val top = paragraph.k(line)
                                        // The vertical center is halfway between the line's k
                                        // value (top) and d value. For k = 100 and d = 140, the
                                        // result is 120.
                                        center = ra.c_2.e(clampedX, (paragraph.d(line) - top) / 2 + top)
                                    }
                                } else {
                                    center = i1.c_2.d
                                }
                            } else {
                                center = i1.c_2.d
                            }
                        } else {
                            center = i1.c_2.d
                        }
                    } else {
                        center = i1.c_2.d
                    }
                } else {
                    center = i1.c_2.d
                }
                i1.c_2(center)
            }
            15 -> {
                val context = target as Context
                val name = (arg as k4.b_2).a
                val fileName = name + ".preferences_pb"
                // The path always sits under the application context's files directory. For a name
                // of "settings", the result is datastore/settings.preferences_pb.
                File(context.applicationContext.filesDir, "datastore/" + fileName)
            }
            else -> {
                dispatch()
                Unit
            }
        }
    }
}
