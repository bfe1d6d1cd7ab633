// Stand-in for Glide's engine Resource (Glide is not in the build): a loaded value that can be recycled.
package engine

interface Resource<Z> {
    fun get(): Z
    fun recycle()
}
