package app.helpers

/**
 * Told by SmsRetrieverReceiver when the SMS consent wait ends without a message.
 */
interface SmsListener {
    fun onSmsTimeout() {}
    fun onSmsFailed() {}
}
