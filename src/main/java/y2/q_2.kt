package y2

import android.content.Context
import android.widget.Toast

/**
 * A merged callback under its obfuscated name; only kind 12 is here: the profile save's result
 * (the server's message or error text), shown as a toast.
 */
class q_2(private val kind: Int, private val onSuccess: () -> Unit, private val context: Context) : (String) -> Unit {
    override fun invoke(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
