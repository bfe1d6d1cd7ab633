/*
 * For transaction code 1 on an id.s_2 subclass, reads a binder through ed.b_2.D, wraps it with
 * kd.k_2, and offers the result to handler g of the matching zh.j1_2 nodes in f.a.f.
 */
package jd

import android.os.Parcel

abstract class d_2(descriptor: String, code: Int) : yc.c_2(descriptor, code) {

    final override fun C(transactionCode: Int, data: Parcel, reply: Parcel): Boolean {
        if (transactionCode == 1) {
            val delegate = ed.b_2.D(data.readStrongBinder())
            ed.i_2.b(data)
            val owner = this as id.s_2
            val marker = kd.k_2(delegate)
            val applier = owner.f.a

            // Runs the handlers of the nodes holding this marker until one consumes it
            for (item in applier.f) {
                if (item !is zh.j1_2) continue
                if (item.b != marker) continue
                val handler = item.g
                // Only a Boolean true stops the walk; nodes with a null handler are skipped.
                if (handler != null && handler.invoke(marker) == true) break
            }

            reply.writeNoException()

            return true

        }
        return false
    }
}
