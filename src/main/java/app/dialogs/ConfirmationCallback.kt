package app.dialogs

/** Told which button of a confirmation the user chose. */
interface ConfirmationCallback {
    fun onConfirm()

    fun onCancel()
}
