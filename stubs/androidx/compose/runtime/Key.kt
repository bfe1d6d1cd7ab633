// Stand-in for androidx.compose.runtime.key: content whose remembered values belong to its keys.
package androidx.compose.runtime

@Composable
fun <T> key(vararg keys: Any?, block: @Composable () -> T): T = currentComposer.keyed(keys.toList(), block)
