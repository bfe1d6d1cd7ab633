/*
 * Forwards a Task's success value unchanged to callback, and every kind value takes the same path.
 */
package app.location

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(private val kind: Int, private val callback: Function1<Any?, Unit>) : OnSuccessListener<Any?> {
    override fun onSuccess(it: Any?) {
        when (kind) {
            0-> callback.invoke(it)
            1-> callback.invoke(it)
            2-> callback.invoke(it)
            else-> callback.invoke(it)
        }
    }
}
