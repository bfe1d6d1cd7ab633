package app.location

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

/**
 * Never reports cancellation and never calls a registered listener, so a task cannot be cancelled
 * through this token.
 */
class NonCancellableToken : CancellationToken() {
    override fun onCanceledRequested(onTokenCanceledListener: OnTokenCanceledListener): CancellationToken? {
        // Ignore the listener and hand back the token of a fresh source
        return CancellationTokenSource().token
    }

    override fun isCancellationRequested(): Boolean = false
}
