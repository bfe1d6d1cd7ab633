package jd

import android.os.Parcel

/**
 * For transaction code 1 on an id.f0_2 subclass, copies f.a.a.d() into f.a.e.c and replies with no
 * exception; other codes return false.
 */
abstract class c0_2(descriptor: String, code: Int) : yc.c_2(descriptor, code) {

    final override fun C(transactionCode: Int, data: Parcel, reply: Parcel): Boolean {

        if (transactionCode == 1) {

            val mapNode = (this as id.f0_2).f.a
            mapNode.e.c.value = mapNode.a.d()

            reply.writeNoException()

            return true


        }
        return false
    }
}
