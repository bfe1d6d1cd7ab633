/*
 * Holds a value that has passed every check so far. resolve returns the value unchanged. validate
 * either keeps this object or, on the first failing condition, hands off to an ErrorValidation
 * that carries the message, tag, logger and mode.
 */
package window.compat

internal class ConditionalValidation(
    private val value: Any,
    private val verificationMode: VerificationMode,
    private val logger: DestinationUiState
) : StopListController() {

    private val tag = "w"

    override fun resolve(): Any? {
        return value
    }

    override fun validate(message: String, condition: (value: Any) -> Boolean): StopListController {
        return if (condition(value)) {
            this
        } else {
            ErrorValidation(
                value,
                tag,
                message,
                logger,
                verificationMode
            )
        }
    }
}
