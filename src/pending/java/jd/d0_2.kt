/*
 * For transaction code 1 on an id.e0_2 subclass, reads an int, stores the matching zh.b_2 entry in
 * f.a.e.b and sets f.a.e.a to true.
 */
package jd

import android.os.Parcel

abstract class d0_2(descriptor: String, code: Int) : yc.c_2(descriptor, code) {

    final override fun C(transactionCode: Int, data: Parcel, reply: Parcel): Boolean {
         if (transactionCode == 1) {
            val readInt = data.readInt()
            ed.i_2.b(data)

            (this as id.e0_2).f.a.apply {
                // Matches on each entry's x; an int that no entry carries falls back to UNKNOWN.
                e.b.value = zh.b_2.values().firstOrNull { it.x == readInt } ?: zh.b_2.UNKNOWN
                e.a.value = true
            }

            reply.writeNoException()

            return true

        }
        return false
    }
}
