/*
 * Presents a holder's value as a read-only property reference named value; get casts the receiver
 * to s3_2 and reads it.
 */
package app.lambda

import kotlin.jvm.internal.PropertyReference0Impl
import r0.j0_2
import r0.s3_2

class ValuePropertyRef(receiver: j0_2) :
    PropertyReference0Impl(receiver, s3_2::class.java, "value", "getValue()Ljava/lang/Object;", 0) {
    override fun get(): Any? = (receiver as s3_2<*>).value
}
