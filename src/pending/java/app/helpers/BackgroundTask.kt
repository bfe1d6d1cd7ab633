/*
 * Runs one of two timer jobs, chosen by taskType. TASK_DRIVER treats owner as a SocketHelper: it
 * pings the socket and re-subscribes the observer if the socket dropped during a ride. While a
 * ride is active, it also queues a fresh task to run again 30 seconds later. Any other type treats
 * owner as a ViewIndexer: it takes a screenshot on the UI thread, builds a JSON tree of the
 * activity name, the screenshot and the view hierarchy, and hands that tree to ViewIndexerRunnable
 * on the FacebookSdk executor. Before reading from ViewIndexer or IndexingManager it checks
 * CrashShieldHandler.crashingObjects, and it reports throwables from them to handleThrowable.
 */
package app.helpers

import android.app.Activity
import android.os.Handler
import android.util.Log
import codeless.IndexingManager
import codeless.ScreenshotTaker
import codeless.ViewIndexer
import codeless.ViewIndexerRunnable
import com.facebook.FacebookSdk
import crashshield.CrashShieldHandler
import hierarchy.ViewHierarchy
import json.JsonArray
import json.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import viewutil.ViewUtils
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit

internal class BackgroundTask(
    private val owner: Any,
    private val taskType: Int
) : TimerTask() {

    override fun run() {
        when (taskType) {
            TASK_DRIVER -> {
                val socketHelper = owner as SocketHelper

                try {
                    // A failed send is only printed, so the connection check and the rescheduling
                    // below still run.
                    socketHelper.socket!!.send("PING")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Log.e("SocketHelper", "setObserver connected= " + socketHelper.socket!!.connected())
                Log.e(
                    "SocketHelper",
                    "setObserver event connected = " + socketHelper.socket!!.hasListeners("update_driver_location")
                )
                // Re-subscribe when the socket dropped during an active ride
                if (!socketHelper.socket!!.connected() && RydeDataHolder.lastRideInfo != null) {
                    Log.e("SocketHelper", "RydeDataHolder.INSTANCE.getLastRideInfo()")
                    socketHelper.setObserver(socketHelper.observerKey, socketHelper.listener)
                }
                if (RydeDataHolder.lastRideInfo != null) {
                    // Runs on the main dispatcher because Handler() binds to the current thread's
                    // Looper, which a Timer thread does not have; there it binds to the main
                    // looper, so the next run happens on the main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        try {
                            // Cancels any schedule on the shared timer before the next task is
                            // queued.
                            SocketHelper.timer?.cancel()
                            SocketHelper.timer = Timer()
                            socketHelper.timerTask = BackgroundTask(socketHelper, TASK_DRIVER)
                            val timerTask = socketHelper.timerTask
                            if (timerTask != null) {
                                // Each run posts its successor only while lastRideInfo is set, so
                                // the 30-second loop ends on the first run after the ride clears.
                                Handler().postDelayed(timerTask, 30000L)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            else -> {
                try {
                    val viewIndexer = owner as ViewIndexer

                    var activityReference: Reference<*>? = null
                    if (!CrashShieldHandler.crashingObjects.contains(ViewIndexer::class.java)) {
                        try {
                            activityReference = viewIndexer.activityReference
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(ViewIndexer::class.java, e)
                        }
                    }
                    // If ViewIndexer is listed as crashing, activityReference stays null and this
                    // throws, which the outer catch logs as an indexing failure.
                    val activity = activityReference!!.get() as Activity?
                    val rootView = ViewUtils.getRootView(activity)
                    // The activity may have been collected or may have no root view yet; in either
                    // case nothing is indexed.
                    if (activity == null || rootView == null) {
                        return
                    }
                    val activityName = activity.javaClass.simpleName
                    if (CrashShieldHandler.crashingObjects.contains(IndexingManager::class.java)) {
                        return
                    }
                    try {
                        if (!IndexingManager.isIndexingEnabled.get()) {
                            return
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(IndexingManager::class.java, e)
                        return
                    }

                    val screenshotTaker = ScreenshotTaker()
                    screenshotTaker.rootView = WeakReference(rootView)
                    val screenshotTask = FutureTask(screenshotTaker)
                    var handler: Handler? = null
                    if (!CrashShieldHandler.crashingObjects.contains(ViewIndexer::class.java)) {
                        try {
                            handler = viewIndexer.uiThreadHandler
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(ViewIndexer::class.java, e)
                        }
                    }
                    // The screenshot must be drawn on the UI thread, so it is posted there while
                    // this thread waits on the FutureTask.
                    handler!!.post(screenshotTask)

                    var screenshot = ""
                    try {
                        // Waits at most one second; on timeout or error the tree is still built
                        // and sent, with no screenshot taken.
                        screenshot = screenshotTask.get(1L, TimeUnit.SECONDS) as String
                    } catch (e: Exception) {
                        Log.e(ViewIndexer.getTag(), "Failed to take screenshot.", e)
                    }

                    val viewTree = JsonObject()
                    try {
                        viewTree.put(activityName, "screenname")
                        viewTree.put(screenshot, "screenshot")
                        val viewArray = JsonArray()
                        viewArray.put(ViewHierarchy.getDictionaryOfView(rootView))
                        viewTree.put(viewArray, "view")
                    } catch (e: JSONException) {
                        Log.e(ViewIndexer.getTag(), "Failed to create JSONObject")
                    }
                    // Serialized even if a put above failed, so a partial tree can still be sent.
                    val tree = viewTree.toString()

                    // Checked both for the class and for this instance before the tree leaves this
                    // thread.
                    if (CrashShieldHandler.crashingObjects.contains(ViewIndexer::class.java)) {
                        return
                    }
                    try {
                        if (CrashShieldHandler.crashingObjects.contains(viewIndexer)) {
                            return
                        }
                        try {
                            FacebookSdk.getExecutor().execute(ViewIndexerRunnable(viewIndexer, tree, 2))
                        } catch (e: Throwable) {
                            CrashShieldHandler.handleThrowable(viewIndexer, e)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(ViewIndexer::class.java, e)
                    }
                } catch (e: Exception) {
                    Log.e(ViewIndexer.getTag(), "UI Component tree indexing failure!", e)
                }
            }
        }
    }


    companion object {
        /**
         * Any other taskType value selects view indexing.
         */
        const val TASK_DRIVER = 0
    }
}
