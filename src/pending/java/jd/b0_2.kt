/*
 * For transaction code 1, sets f.a.e.a to false on the id.g0_2 that this is cast to and replies
 * with no exception; other codes return false.
 */
package jd

import android.os.Parcel

abstract class b0_2(descriptor: String, code: Int) : yc.c_2(descriptor, code) {

    final override fun C(transactionCode: Int, data: Parcel, reply: Parcel): Boolean {

        if (transactionCode == 1) {

            (this as id.g0_2).f.a.e.a.value = false

            reply.writeNoException()

            return true

        }
        else return false
    }
}
