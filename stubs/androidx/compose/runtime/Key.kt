// Stand-in for Jetpack Compose runtime's key(): what the block remembers starts afresh when the keys change.
package androidx.compose.runtime

@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T = currentComposer.keyed(keys.toList(), block)
