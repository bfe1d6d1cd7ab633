// Stand-in for an alert dialog library's parameters (title, message, colours, gravity), which the app's
// dialog builder (com.google.protobuf.j_2) collects; mm.f_2 is the same class under its obfuscated name.
package alertdialog

class AlertParams {
    var title: CharSequence? = null
    var message: CharSequence? = null
    var backgroundColor = 0
    var messageColor = 0
    var titleColor = 0
    var gravity = 0

    // The same fields under the obfuscated names.
    var a by ::title
    var b by ::message
    var e by ::backgroundColor
    var g by ::messageColor
    var f by ::titleColor
    var i by ::gravity
}
