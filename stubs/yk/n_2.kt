// Kotlin's collection helpers (obfuscated name): L is lastOrNull.
package yk

object n_2 {
    @JvmStatic
    fun L(list: List<*>): Any? = list.lastOrNull()
}
