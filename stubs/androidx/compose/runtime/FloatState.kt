// Stand-in for androidx.compose.runtime's mutableFloatStateOf: a MutableState holding a Float.
package androidx.compose.runtime

fun mutableFloatStateOf(value: Float): MutableFloatState = FloatStateHolder(mutableStateOf(value))
