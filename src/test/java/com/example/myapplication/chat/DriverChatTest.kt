/*
 * Exercises the driver chat end to end: sending messages, push notifications that show a banner
 * and count unread messages, and ride-flag pushes reaching two listeners. logIn signs up through
 * LoginActivity against BackendServer and then sets AppConstants.lastRide, which the chat screen
 * reads. Chat screens are built through openChat so closeChat can destroy them after each test.
 * waitFor advances the main looper's clock as well, so work the app schedules with a delay runs
 * during the test.
 */
package com.example.myapplication.chat

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.helpers.AppConstants
import app.helpers.UserDataStore
import app.messaging.JsonMessage
import app.ride.RideStateListener
import app.ui.common.AppUtils
import backend.BackendServer
import backend.Endpoints
import com.example.myapplication.login.LoginActivity
import com.example.myapplication.service.RydeFirebaseMessagingService
import com.example.myapplication.zNetwork.models.authResponseModel.LastRide
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import production.rydecust.customer.R
import java.time.Duration
import viewmodel.RideViewModel

@RunWith(RobolectricTestRunner::class)
class DriverChatTest {
    // Signs up a new number through the login screens against the backend stand-in; the ride in
    // progress is engagement 7001, as the status reply gives it (last_engagement_info).
    @Before
    fun logIn() {
        UserDataStore.instance = null
        BackendServer.start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Draws numbers 55532100 to 55532999 until one matches no existing user's phone. A rerun
        // in the same process therefore still signs up a new account.
        val phone = generateSequence { "55532" + (100..999).random() }.first { n -> Endpoints.users.values.none { it.phone.endsWith(n) } }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(login, R.id.et_phoneNumber, phone)
        view(login, R.id.btn_phoneNumber).performClick()
        // singleOrNull yields null until the code request has been answered, so waitFor keeps
        // polling rather than failing.
        val code = waitFor("code") { Endpoints.codes.entries.singleOrNull { it.key.endsWith(phone) }?.value }
        listOf(R.id.et_OTP, R.id.et_OTP1, R.id.et_OTP2, R.id.et_OTP3).forEachIndexed { i, id -> type(login, id, code[i].toString()) }
        view(login, R.id.btnOTP).performClick()
        // A stored access token marks the login as finished. This setup does not wait for the name
        // screen.
        waitFor("stored login") { UserDataStore.getPreferences().getAccessToken() }
        AppConstants.lastRide = Gson().fromJson("""{"engagement_id": 7001, "status": 1, "driver_name": "Ravi"}""", LastRide::class.java)
    }

    private val chats = ArrayList<ActivityController<DriverChatActivity>>()
    /**
     * intent may be null, which builds the activity with Robolectric's default intent. Each
     * controller is recorded for closeChat.
     */
    private fun openChat(intent: android.content.Intent? = null) = Robolectric.buildActivity(DriverChatActivity::class.java, intent).setup().also { chats.add(it) }.get()

    // The open chat asks the server again every few seconds, and the ride is process-wide: both end with the test.
    @After
    fun closeChat() {
        chats.forEach { it.destroy() }
        AppConstants.lastRide = null
    }

    // Runs the main looper (its clock too) while the network answers, until the condition holds.
    private fun <T> waitFor(what: String, condition: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward 50 ms each pass, so delayed tasks such as the
            // chat's repeated fetch also come due. Plain idle() runs only tasks that are already
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            condition()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("waited in vain for $what")
    }

    /**
     * Unlike the other tests' view helpers, this one also waits for isEnabled, so clicks never
     * land on a button that is still off.
     */
    private fun view(a: Activity, id: Int) = waitFor("view $id") { a.findViewById<View>(id)?.takeIf { it.isShown && it.isEnabled } }
    private fun type(a: Activity, id: Int, text: String) = (view(a, id) as EditText).setText(text)
    /**
     * Walks the tree depth first and collects TextView texts in child order. EditText is a
     * TextView, so inputs count too. Any other leaf adds nothing.
     */
    private fun texts(root: View): List<String> = when (root) {
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        is TextView -> listOf(root.text.toString())
        else -> emptyList()
    }

    /**
     * Robolectric.setupService builds the service through its onCreate. The pairs become the
     * message's data map, e.g. "title" to "Ravi" gives data["title"] = "Ravi".
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.setupService(RydeFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(*data)).build())

    @Test
    fun aMessageSentToTheDriverComesBackInTheFetchedHistory() {
        val chat = openChat()
        assertEquals("Ravi", (view(chat, R.id.driverName) as TextView).text.toString())
        type(chat, R.id.messageInput, "I am at the gate")
        view(chat, R.id.sendButton).performClick()
        // The input is already empty straight after the click, before any server reply.
        assertEquals("", (view(chat, R.id.messageInput) as EditText).text.toString())
        // Equality on the whole list fails on duplicates or extra items too, not just on a missing
        // message.
        waitFor("the message in the history") { texts(chat.binding.messagesList).takeIf { it == listOf("I am at the gate") } }
        type(chat, R.id.messageInput, "Blue door")
        view(chat, R.id.sendButton).performClick()
        waitFor("both, oldest first") { texts(chat.binding.messagesList).takeIf { it == listOf("I am at the gate", "Blue door") } }
        val user = Endpoints.users.values.single { it.token == UserDataStore.getPreferences().getAccessToken() }
        // The backend keeps the chat in send order; reversed, the newest message comes first.
        assertEquals(listOf("Blue door", "I am at the gate"), user.chat.map { it.get("message").asString }.reversed())
        view(chat, R.id.backButton).performClick()
        assertEquals(true, chat.isFinishing)
    }

    @Test
    fun aChatPushShowsItsBannerCountsUnreadAndOpensTheChat() {
        // A plain Activity is in front, so the banner has to appear over whatever screen is
        // showing.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        push("title" to "Ravi", "chat_message" to "I have arrived")
        waitFor("the banner") { texts(screen.window.decorView).singleOrNull { it == "Ravi: I have arrived" } }
        // A freshly built RideViewModel reports 1, so the unread count lives outside any one view
        // model instance.
        assertEquals(1, RideViewModel().unreadMessages)
        waitFor("its action") { texts(screen.window.decorView).singleOrNull { it == "View" } }
        // Breadth-first walk: each level is the children of the previous level, ifEmpty(null) ends
        // the sequence at the leaves, and flatten visits every view to find the action's TextView.
        val action = generateSequence(listOf<View>(screen.window.decorView)) { level -> level.flatMap { v ->
            if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null } }
            .flatten().first { it is TextView && it.text.toString() == "View" }
        action.performClick()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DriverChatActivity::class.java.name, started.component!!.className)
        // Opening the chat with the intent the banner started is what resets the unread count to 0
        // below.
        openChat(started)
        assertEquals(0, RideViewModel().unreadMessages)
    }

    @Test
    fun aRideFlagPushReachesTheRideAndHomeListeners() {
        val heard = ArrayList<Int?>()
        // The two listeners read the flag differently, getIntOrNull versus optInt. Both recording
        // 4 shows the same payload reached each of them.
        AppUtils.primaryStore = object : RideStateListener { override fun onFlagReceived(response: JsonMessage?) { heard.add(response?.getIntOrNull("flag")) } }
        AppUtils.secondaryStore = object : RideStateListener { override fun onRideStateChanged(message: JsonMessage?) { heard.add(message?.optInt("flag")) } }
        push("message" to """{"flag": 4, "message": "Your ride has ended"}""")
        waitFor("both listeners") { heard.takeIf { it == listOf(4, 4) } }
        // These stores are static, so they are cleared so that no other test's push reaches these
        // listeners.
        AppUtils.primaryStore = null
        AppUtils.secondaryStore = null
    }
}
