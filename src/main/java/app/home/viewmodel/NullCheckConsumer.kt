package app.home.viewmodel

import android.location.Location

// Shared no-op callbacks: kind 0 takes a Location, any other kind takes a String.
public final class NullCheckConsumer
/**
 * Kind selects the type check; the cast is the only effect, so a mismatched argument throws
 * ClassCastException.
 */
constructor(val kind: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> p1 as Location
            else -> p1 as String
        }
    }

    companion object {

        @JvmField
        val locationConsumer: NullCheckConsumer = NullCheckConsumer(0)

        @JvmField
        val stringConsumer: NullCheckConsumer = NullCheckConsumer(1)
    }
}
