/*
 * ObjectPair is an immutable pair of nullable values, and it counts as equal to any ValuePair
 * whose two components are equal to its own.
 */
package app.functional

class ObjectPair(
    val first : Any?,
    val second : Any?
) : ValuePair {
    override fun first(): Any? {
        return first;
    }

    override fun second(): Any? {
        return second;
    }

    override fun equals(other: Any?): Boolean {
        // Any ValuePair implementation can be equal to this pair, not only another ObjectPair,
        // because the comparison goes through the interface accessors.
        if(other is ValuePair){
            return first() == other.first() && second() == other.second()
        }
        return false
    }

    override fun hashCode(): Int {
        // A null component hashes as 0, so a pair of two nulls hashes to 0.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }
}
