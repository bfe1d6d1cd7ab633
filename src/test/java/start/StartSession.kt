package start

import android.app.Activity
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import backend.BackendServer
import compose.ComposeDriver
import com.example.myapplication.splash.OldLauncherActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start: the backend stand-in on a free loopback port, then the manifest's launcher activity
 * under Robolectric. It prints the screen, then carries out one command a line from the file named
 * by -Dstart.file (or standard input): tap <id or text>, type <id> <text> (no text empties it), back, push <json> (a push
 * message handed to the app's messaging service, as Firebase would), wait <ms>, screen, restart (open
 * the app again as a fresh launch of its process: the open activities destroyed, its data kept),
 * pick <file> (the open system picker answers with that file; back cancels it). It ends when the
 * commands (or standard input) end.
 * The device is at the location -Dstart.location=<lat>,<lng> (by default in the seed's city), which
 * it reports through LocationManager, with the location permission granted and GPS on.
 * Views print as their id and text; Compose screens as the stand-in's node tree.
 * It does the host's part only: it creates each activity the app starts.
 */
@RunWith(RobolectricTestRunner::class)
class StartSession {
    private lateinit var current: Activity
    // The activities open, the top last, each with the intent that started it: a finished one gives way to the one below.
    private val stack = ArrayList<Pair<org.robolectric.android.controller.ActivityController<out Activity>, Intent>>()
    private var lastToast: Toast? = null
    // The system's picker (an ACTION_GET_CONTENT the app started), while it is open: pick or back answers it.
    private var picker: Intent? = null

    @Test
    fun run() {
        println("backend stand-in at ${BackendServer.start()}")
        // The device is online: Robolectric's network has no capabilities until the host gives some.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        locate()
        launch()
        printScreen()
        val file = System.getProperty("start.file").orEmpty()
        val lines = if (file.isEmpty()) generateSequence(::readLine) else File(file).readLines().asSequence()
        for (line in lines.map(String::trim).filter(String::isNotEmpty)) {
            println("> $line")
            val (command, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (command) {
                "tap" -> when {
                    find(rest)?.isEnabled == false -> println("\"$rest\" is disabled: nothing happens")
                    find(rest)?.performClick() == null && !ComposeDriver.tap(current, rest) -> println("nothing shows \"$rest\"")
                }
                "type" -> (rest.substringBefore(' ') to rest.substringAfter(' ', "")).let { (id, text) ->
                    if ((find(id) as? EditText)?.setText(text) == null && !ComposeDriver.type(current, id, text)) {
                        println("no text field \"$id\"")
                    }
                }
                // Back goes to the window in front: a dialog showing over the activity takes it first.
                "back" -> picker?.let { answer(it, Activity.RESULT_CANCELED, null) } ?: dialog()?.onBackPressed() ?: current.onBackPressed()
                "pick" -> picker?.let { answer(it, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(File(rest).absoluteFile))) } ?: println("no picker is open")
                "move" -> if (!ComposeDriver.move(current, rest)) println("no map shows")
                "push" -> org.json.JSONObject(rest).let { json ->
                    Robolectric.setupService(com.example.myapplication.service.RydeFirebaseMessagingService::class.java)
                        .onMessageReceived(com.google.firebase.messaging.RemoteMessage.Builder("app")
                            .setData(json.keys().asSequence().associateWith { json.get(it).toString() }).build())
                }
                "open" -> (current as? com.example.myapplication.home.HomeActivity)?.navController?.navigate(rest) ?: println("the home is not open")
                "wait" -> settle(rest.toLong())
                // As a fresh launch of the process: the open activities are destroyed (the top one paused and stopped first).
                "restart" -> stack.last().first.pause().stop().also { stack.asReversed().forEach { runCatching { it.first.destroy() } } }.let { launch() }
                "screen" -> {}
                else -> println("unknown command: $command")
            }
            settle(1000)
            printScreen()
        }
        println("(end of commands)")
    }

    // The device's position, from -Dstart.location or near the seed's places; GPS on, permission granted.
    private val location = Location(LocationManager.GPS_PROVIDER).apply {
        val (lat, lng) = (System.getProperty("start.location")?.takeIf { it.contains(',') } ?: "28.6140,77.2095")
            .split(',').map { it.trim().toDouble() }
        latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
    }

    private fun locate() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(manager).simulateLocation(location.apply { time = System.currentTimeMillis() })
    }

    // Opens the launcher, as the system does when the user opens the app; its data stays.
    private fun launch() = stack.clear().also { show(OldLauncherActivity::class.java, Intent(Intent.ACTION_MAIN)) }

    // The one below pauses and stops while the new one shows, as the system does; finished ones
    // (and, for a new task, all) go.
    private fun show(type: Class<out Activity>, intent: Intent) {
        stack.lastOrNull()?.first?.pause()?.stop()
        val gone = stack.filter { it.first.get().isFinishing || intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 }
        gone.forEach { runCatching { it.first.destroy() } }
        stack.removeAll(gone)
        val controller = Robolectric.buildActivity(type, intent)
        stack.add(controller to intent)
        current = controller.setup().get()
        settle(1500)
    }

    // The picker closes, giving its result to the activity that waits for it.
    private fun answer(request: Intent, code: Int, data: Intent?) {
        picker = null
        shadowOf(current).receiveResult(request, code, data)
    }

    // A finished activity goes; the one below gets its result, if it asked for one, and shows again.
    private fun back() {
        val (done, intent) = stack.removeAt(stack.size - 1)
        val below = stack.last().first
        below.restart().start()
        runCatching { shadowOf(below.get()).receiveResult(intent, shadowOf(current).resultCode, shadowOf(current).resultIntent) }
        below.resume()
        done.pause().stop().destroy()
        current = below.get()
        settle(1000)
    }

    // Runs the main looper while background work (network, coroutines) posts back to it, then
    // creates the activity that the app started, if any.
    private fun settle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        locate()
        do {
            // The device's clock moves with the host's, so delayed work (polls, timeouts) comes due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        current = stack.last().first.get() // a recreated activity (a language change) is a new instance
        val started = shadowOf(current).nextStartedActivity ?: return if (current.isFinishing && stack.size > 1) back() else Unit
        if (started.action == Intent.ACTION_GET_CONTENT) picker = started
        val name = started.component?.className ?: return println("(the app started ${describe(started)})")
        val type = runCatching { Class.forName(name).asSubclass(Activity::class.java) }.getOrNull()
            ?: return println("(the app started $name, which is not in the build)")
        show(type, started)
    }

    // An intent for another app (a chooser, a send, a dialer, a picker): its action, its data, its type and what it carries.
    private fun describe(intent: Intent): String {
        val inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)
        return listOfNotNull(intent.action, intent.dataString, intent.type, inner?.let { describe(it) }, intent.getStringExtra(Intent.EXTRA_TEXT)?.let { "text: $it" }).joinToString(" ")
    }

    // The latest dialog, while it shows over the current activity (its owner, or the activity its context wraps).
    private fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { d ->
        d.isShowing && (d.ownerActivity ?: generateSequence(d.context) { (it as? android.content.ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity }).let { o -> o == null || o == current }
    }

    private fun windows(): List<View> = listOfNotNull(current.window.decorView, dialog()?.window?.decorView)

    // "<id or text>#<n>": the n-th view that shows it (a list's rows share their ids).
    private fun find(key: String): View? = Regex("(.+)#(\\d+)").matchEntire(key)?.let { m ->
        windows().flatMap { all(it, m.groupValues[1]) }.getOrNull(m.groupValues[2].toInt() - 1)
    } ?: windows().firstNotNullOfOrNull { find(it, key) }

    private fun all(view: View, key: String): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOfNotNull(view.takeIf { idName(it) == key || (it as? TextView)?.text?.toString() == key }) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), key) } } ?: emptyList())

    private fun find(view: View, key: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (idName(view) == key || (view as? TextView)?.text?.toString() == key) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), key)?.let { return it }
        return null
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun printScreen() {
        println("== ${current.javaClass.simpleName}${if (current.isFinishing) " (finishing)" else ""}")
        windows().forEach { print(it, 0) }
        ShadowToast.getLatestToast()?.takeIf { it != lastToast }?.let { lastToast = it; println("toast: ${ShadowToast.getTextOfLatestToast()}") }
        if (ComposeDriver.hosts(current).isNotEmpty()) print(ComposeDriver.print(current))
    }

    private fun print(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = idName(view)
        val text = (view as? TextView)?.let { if (it is EditText) "[${it.text}]" else "\"${it.text}\"" }
            ?: (view as? android.webkit.WebView)?.url?.let { "page $it" }
        val state = listOfNotNull("(disabled)".takeIf { !view.isEnabled }, (view as? TextView)?.error?.let { "(error: $it)" })
        if (id != null || (view as? TextView)?.text?.isNotEmpty() == true || view is android.webkit.WebView) {
            println("  ".repeat(depth) + (listOfNotNull(id?.let { "#$it" }, text) + state).joinToString(" "))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartSession::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
