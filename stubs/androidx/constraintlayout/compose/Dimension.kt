// Stand-in for constraintlayout-compose's Dimension (a constrained width or height); the stand-in
// records it and solves nothing.
package androidx.constraintlayout.compose

class Dimension private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val fillToConstraints = Dimension("fillToConstraints")
        val wrapContent = Dimension("wrapContent")
    }
}
