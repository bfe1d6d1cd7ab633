package app.text

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes the first occurrence of link.first in the view's text a link that runs link.second; a text
 * without it is left as it is.
 */
fun linkifyText(textView: TextView, link: Pair<String, () -> Unit>) {
    val text = SpannableString(textView.text)
    val start = text.indexOf(link.first)
    if (start < 0) return
    text.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = link.second()
    }, start, start + link.first.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.setText(text, TextView.BufferType.SPANNABLE)
}
