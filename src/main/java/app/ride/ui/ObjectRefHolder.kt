/*
 * Wraps a Kotlin Ref.ObjectRef so it can be passed as an EtaCallback.
 */
package app.ride.ui

import app.booking.EtaCallback
import kotlin.jvm.internal.Ref

class ObjectRefHolder(val ref: Ref.ObjectRef<*>) : EtaCallback
