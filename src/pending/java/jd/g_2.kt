/*
 * For transaction code 1 on an id.h_2 subclass, reads a LatLng from the parcel and passes it to
 * f.function; other codes return false.
 */
package jd

import android.os.Parcel
import com.google.android.gms.maps.model.LatLng

abstract class g_2(descriptor: String, code: Int) : yc.c_2(descriptor, code) {

    final override fun C(transactionCode: Int, data: Parcel, reply: Parcel): Boolean {

        if (transactionCode == 1) {

            val arg = ed.i_2.a(data, LatLng.CREATOR) as LatLng

            ed.i_2.b(data)

            (this as id.h_2).f.function.invoke(arg)

            reply.writeNoException()

            return true


        }
     return false
    }
}
