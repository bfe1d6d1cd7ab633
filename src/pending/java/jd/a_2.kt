/*
 * Handles transaction codes 1 and 2 on an id.y_2 subclass, replies with no exception for both, and
 * returns false for any other code; code 2 first reads an indoor-building delegate and passes it
 * to kd.h_2.
 */
package jd

import android.os.Parcel

abstract class a_2(descriptor: String, code: Int) : yc.c_2(descriptor, code) {

    final override fun C(transactionCode: Int, data: Parcel, reply: Parcel): Boolean {

        if (transactionCode != 1) {
            if (transactionCode != 2) {
                return false
            }
            val binder = data.readStrongBinder()
            // A null binder gives null; a local ed.r_2 from queryLocalInterface is used directly,
            // and any other binder is wrapped in ed.q_2 under the same descriptor.
            val delegate: ed.r_2? = if (binder == null) {
                null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate")
                if (local is ed.r_2) local
                else ed.q_2(binder, "com.google.android.gms.maps.model.internal.IIndoorBuildingDelegate", 4)
            }
            ed.i_2.b(data)
            val owner = this as id.y_2
            kd.h_2(delegate)
            owner.f.a.b.a.value as zh.b0_2 as zh.q_2
        } else {
            (this as id.y_2).f.a.b.a.value as zh.b0_2
        }

        reply.writeNoException()

        return true
    }
}
