// Stand-in for androidx.compose.ui.Modifier: a chain of elements that set attributes on the node they are given to.
package androidx.compose.ui

import compose.Node

interface Modifier {
    fun applyTo(node: Node) {}
    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else if (this === Modifier) other else NodeModifier { applyTo(it); other.applyTo(it) }

    companion object : Modifier
}

/** A modifier element recording something on the node (onClick, test tag). */
class NodeModifier(private val set: (Node) -> Unit) : Modifier {
    override fun applyTo(node: Node) = set(node)
}
