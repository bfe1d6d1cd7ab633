// Stand-in for Jetpack Compose runtime's mutableIntStateOf: an Int state like any other.
package androidx.compose.runtime

fun mutableIntStateOf(value: Int): MutableIntState = object : MutableIntState, MutableState<Int> by mutableStateOf(value) {}
