/*
 * For transaction code 1, sets f.a.e.a to false and copies f.a.a.d() into f.a.e.c on the id.h0_2
 * that this is cast to; other codes return false.
 */
package jd

import android.os.Parcel

abstract class a0_2(descriptor: String, code: Int) : yc.c_2(descriptor, code) {

    final override fun C(transactionCode: Int, data: Parcel, reply: Parcel): Boolean {

        if (transactionCode == 1) {
            val mapNode = (this as id.h0_2).f.a
            mapNode.e.a.value = false
            mapNode.e.c.value = mapNode.a.d()

            reply.writeNoException()

            return true

        }
        return false
    }
}
