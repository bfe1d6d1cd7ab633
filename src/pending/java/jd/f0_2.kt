/*
 * For transaction code 1 on an id.z_2 subclass, reads a ground-overlay delegate binder, passes it
 * to kd.g_2 and replies with no exception; other codes return false.
 */
package jd

import android.os.Parcel

abstract class f0_2(descriptor: String, code: Int) : yc.c_2(descriptor, code) {

    final override fun C(transactionCode: Int, data: Parcel, reply: Parcel): Boolean {

        if (transactionCode == 1) {
            val binder = data.readStrongBinder()
            // A null binder gives null; a local ed.p_2 is used directly, and any other binder is
            // wrapped in ed.o_2 under the same descriptor.
            val delegate: ed.p_2? = if (binder == null) {
                null
            } else {
                val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate")
                if (local is ed.p_2) local
                else ed.o_2(binder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 4)
            }
            ed.i_2.b(data)
            val owner = this as id.z_2
            kd.g_2(delegate)
            // Walks the nodes without acting on them
            for (item in owner.f.a.f) {
            }
            reply.writeNoException()
            return true
        }
        else return false
    }
}
