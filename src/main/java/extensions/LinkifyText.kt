package extensions

import android.widget.TextView

/** app.text.linkifyText as an extension, under the name the OTP dialog calls. */
fun TextView.linkifyText(link: Pair<String, () -> Unit>) = app.text.linkifyText(this, link)
