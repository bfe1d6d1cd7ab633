// Stand-in for androidx.compose.ui.Alignment: the named alignments, not applied (the stand-in does not lay out).
package androidx.compose.ui

interface Alignment {
    interface Vertical

    companion object {
        val TopStart = object : Alignment {}
        val Center = object : Alignment {}
        val Top = object : Vertical {}
        val CenterVertically = object : Vertical {}
    }
}
