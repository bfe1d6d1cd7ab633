// AndroidX ContextCompat under obfuscated names: g_2.a is checkSelfPermission, b_2.a is getColor.
package m3

import android.content.Context
import androidx.core.content.ContextCompat

object g_2 {
    @JvmStatic
    fun a(context: Context, permission: String) = ContextCompat.checkSelfPermission(context, permission)
}

object b_2 {
    @JvmStatic
    fun a(context: Context, color: Int) = ContextCompat.getColor(context, color)
}
