// Stand-in for Glide's BytesResource (Glide is not in the build): holds a byte array; recycling does nothing.
package bytes

import engine.Resource

class BytesResource(private val bytes: ByteArray) : Resource<ByteArray> {
    override fun get() = bytes
    override fun recycle() {}
}
