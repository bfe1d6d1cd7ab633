// Compose runtime's ComposableLambdaImpl(key, block, tracked) under an invented name: composables are plain calls, so
// it only holds its block.
package composelambda

class TrackedComposable<out F>(val key: Int, val block: F, val tracked: Boolean)
