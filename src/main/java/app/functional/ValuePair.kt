/*
 * ValuePair is a read-only two-component contract with a component-wise match check.
 */
package app.functional

interface ValuePair {
    fun first(): Any?
    fun second(): Any?

    fun matches(first: Any?, second: Any?): Boolean {
        return first == this.first() && second == this.second()
    }
}
