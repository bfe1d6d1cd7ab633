/*
 * Builds a Compose chat-support screen with a back header and three contact options, and holds the
 * launchers those options call. chatSupportContent stacks the header over a centered column of
 * picture, greeting and option rows, each made by chatOptionRow with a clickable modifier passed
 * in. Taps go to callSupport, whatsappSupport or a mailto intent, and the first two log an
 * analytics event before starting an activity. The navigation controller is used only by the
 * header's back icon.
 */
package app.support

import app.events.AnalyticsLogger
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController as h0_2
import com.example.myapplication.RydeApplication
import com.example.myapplication.home.HomeActivity
import app.helpers.NotificationHelper
import production.rydecust.customer.R

object ChatSupportScreen {

/**
 * Created once with the object and shared by the header title and every option row.
 */
val sofiaFont = FontFamily(Font(R.font.sofia_pro))

@Composable
fun chatSupportHeader(modifier: Modifier = Modifier, navController: h0_2) {
    Row(
        modifier = modifier.padding(horizontal = 12.dp, vertical = 12.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping pops the top destination off the back stack, returning to whatever screen opened
        // this one.
        Icon(
            painter = painterResource(R.drawable.ic_back), contentDescription = "Profile icons",
            modifier = Modifier.size(20.dp)
                .clickable(onClick = { navController.popBackStack() }),
        )
        Text(
            text = stringResource(R.string.chat_support),
            color = Color(0xFF171717),
            textAlign = TextAlign.Center,
            lineHeight = 1.22.em,
            style = TextStyle(fontFamily = sofiaFont, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        )
        // An empty third child lets SpaceBetween place the title in the middle of the row, between
        // the back icon and this blank slot.
        Text("")
    }
}

@Composable
fun chatSupportContent(navController: h0_2) {
    val context = LocalContext.current
    Box(Modifier.fillMaxSize().background(Color.White)) {
        chatSupportHeader(Modifier, navController)
        // Centered in the Box, then nudged 16dp right and 3.5dp up; because a Box stacks its
        // children, the header is drawn separately at the top-start corner.
        Column(
            modifier = Modifier.align(Alignment.Center).offset(x = 16.dp, y = (-3.5).dp),
            verticalArrangement = Arrangement.spacedBy(40.dp, Alignment.Top),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.chat_support_background), contentDescription = "12981629_5118754 1",
                modifier = Modifier.width(250.dp).height(230.dp)
            )
            Text(
                text = "Hello! How can we help you?",
                modifier = Modifier.width(282.dp),
                color = Color(0xFF27293D),
                textAlign = TextAlign.Center,
                lineHeight = 1.21.em,
                style = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.SemiBold)
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                // Passing an empty string means whatsappSupport appends no text parameter; the
                // cast requires the composition to be hosted by a FragmentActivity, otherwise the
                // click throws ClassCastException.
                chatOptionRow(chatOption = stringResource(R.string.contact_live_chat), modifier = Modifier.clickable { whatsappSupport(context as FragmentActivity, "") })
                Divider(Modifier.height(1.dp), color = colorResource(R.color.lightGray))
                // ACTION_SENDTO with a mailto URI limits the handlers to apps that accept email
                // addresses.
                chatOptionRow(chatOption = stringResource(R.string.sent_us_an_e_mail), modifier = Modifier.clickable { context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@mail.example", null))) })
                Divider(Modifier.height(1.dp), color = colorResource(R.color.lightGray))
                // The support number is read from stored user data when the row is tapped, not
                // when it is composed; the context must be a HomeActivity for the cast to succeed.
                chatOptionRow(chatOption = stringResource(R.string.call_us), modifier = Modifier.clickable { callSupport(context as HomeActivity, NotificationHelper.getPreferences().getUserData()?.userData?.supportNumber.toString()) })
            }
        }
    }
}

@Composable
fun chatOptionRow(chatOption: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(vertical = 12.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {
            Text(
                text = chatOption,
                color = Color(0xFF171717),
                style = TextStyle(fontFamily = sofiaFont, fontSize = 16.sp, fontWeight = FontWeight(500)),
            )
        }
        // The arrow row reuses the caller's modifier with extra horizontal padding
        Row(modifier.padding(horizontal = 30.dp)) {
            Icon(
                painter = painterResource(R.drawable.ic_right_arrow), contentDescription = "Profile icons",
                modifier = Modifier.size(20.dp), tint = Color(0xFF9CA3AF)
            )
        }
    }
}

fun callSupport(activity: android.app.Activity, phoneNumber: String) {
    // Analytics failures are swallowed so that a logging error does not stop the dial step that
    // follows.
    try {
        AnalyticsLogger.sendEvent(RydeApplication.getInstance().applicationContext, "cust_clicked_call_support", null)
    } catch (e: Exception) {
    }
    val intent = Intent("android.intent.action.VIEW")
    // A VIEW intent on a tel URI opens the dialer with the number filled in rather than placing
    // the call, so no call permission is needed.
    intent.data = Uri.parse("tel:$phoneNumber")
    activity.startActivity(intent)
}

fun whatsappSupport(activity: FragmentActivity, text: String) {
    try {
        AnalyticsLogger.sendEvent(RydeApplication.getInstance().applicationContext, "cust_clicked_whatsapp_support", null)
    } catch (e: Exception) {
    }

    // The text parameter is added only for non-empty input; for example "need help" becomes
    // "&text=need%20help" after Uri.encode, while an empty string leaves the bare send link.
    val message = "https://api.whatsapp.com/send?phone=+15550100199" +
        (if (text.length > 0) "&text=" + Uri.encode(text) else "")
    try {
        // This lookup throws NameNotFoundException when the WhatsApp package is not installed,
        // which sends control to the catch branch; the returned info itself is not used.
        activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setData(Uri.parse(message))
        activity.startActivity(intent)
    } catch (e: PackageManager.NameNotFoundException) {
        // Starts a VIEW intent for the same link, letting the system choose another handler such
        // as a browser.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(message)))
    }
}
}
