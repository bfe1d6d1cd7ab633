package runnables

import android.content.Context
import android.widget.Toast

/** Posted to the main thread to show a message; kind 10 is the home's (HomeRouteLambda index 5). */
class ToastRunnable(val kind: Int, val message: String, val context: Context) : Runnable {
    override fun run() = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
