/*
 * Tracks the activity in the foreground from lifecycle callbacks. It is set on each resume and
 * cleared on pause, so between one activity's pause and the next one's resume none is held.
 */
package p8

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Holds the activity in front (AppUtils.activityHolder), so a push can show its banner there.
 */
class ActivityHolder : Application.ActivityLifecycleCallbacks {
    var activity: Activity? = null

    override fun onActivityResumed(activity: Activity) { this.activity = activity }
    /**
     * The identity check means a pause from an activity other than the one held leaves the held
     * one in place.
     */
    override fun onActivityPaused(activity: Activity) { if (this.activity === activity) this.activity = null }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
