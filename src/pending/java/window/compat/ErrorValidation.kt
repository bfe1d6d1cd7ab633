/*
 * Represents a failed check. It builds a WindowStrictModeException when it is constructed, and
 * resolve reacts according to the verification mode: it throws the exception, logs the message, or
 * does nothing.
 */
package window.compat

import android.util.Log
import androidx.window.core.WindowStrictModeException

internal class ErrorValidation(
    private val value: Any,
    private val tag: String,
    private val message: String,
    private val logger: DestinationUiState,
    private val verificationMode: VerificationMode
) : StopListController() {

    override fun resolve(): Any? {
        return when (verificationMode) {
            VerificationMode.STRICT -> {
                // The exception was created in init, so its trimmed stack trace points at where
                // this object was constructed, not at this resolve call.
                throw exception
            }
            VerificationMode.LOG -> {
                val outputMessage = buildMessage(value, message)
                logger.log(tag, outputMessage)
                null
            }
            VerificationMode.QUIET -> {
                null
            }
        }
    }

    private val exception: WindowStrictModeException

    init {
        val outputMessage = buildMessage(value, message)
        val exception = WindowStrictModeException(outputMessage)
        val stackTrace = exception.stackTrace
        // Drop the topmost 2 elements from the stack trace
        val subElements = stackTrace.size - 2
        val limitedStackTrace = stackTrace
            .takeLast(if (subElements < 0) 0 else subElements).toTypedArray()
        exception.stackTrace = limitedStackTrace

        this.exception = exception
    }

    /**
     * Further conditions are ignored, so the message reported is always the one from the first
     * failure.
     */
    override fun validate(message: String, condition: (value: Any) -> Boolean): StopListController {
        return this
    }
}
