// A library's provider type under an obfuscated name, as FcmTokenListener implements it.
package ze

interface o_2 {
    fun get(): Any
}
