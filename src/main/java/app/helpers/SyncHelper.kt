package app.helpers

// One per process, made by NotificationHelper.getSyncHelper.
class SyncHelper {
    // Called when a ride or its request is cancelled; it holds nothing yet.
    fun clear() {}

    companion object {
        var instance: SyncHelper? = null
    }
}
