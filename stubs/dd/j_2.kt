// Play services' internal location client (obfuscated name): B removes a listener by its holder.
package dd

import com.google.android.gms.tasks.TaskCompletionSource

interface j_2 {
    fun B(holder: com.google.android.gms.common.api.internal.j_2, removeAll: Boolean, result: TaskCompletionSource<Any?>)
}
