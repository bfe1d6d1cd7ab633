package maps

/**
 * Stands in for Kotlin's map builders (emptyMap) under the invented name the code uses.
 */
object MapFactory {
    fun empty(): Map<Any?, Any?> = emptyMap()
}
