// Play services' Preconditions (obfuscated name): F checks that a string is not empty.
package id

object d_2 {
    @JvmStatic
    fun F(message: String, value: String): String {
        require(value.isNotEmpty()) { message }
        return value
    }
}
