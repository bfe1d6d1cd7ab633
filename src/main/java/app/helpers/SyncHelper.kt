package app.helpers

// One per process, made by NotificationHelper.getSyncHelper.
class SyncHelper {
    companion object {
        var instance: SyncHelper? = null
    }
}
