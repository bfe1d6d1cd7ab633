/*
 * Restarts a box-with-constraints call during recomposition: invoke takes the composer and flags
 * from the runtime and replays the call with the captured arguments.
 */
package app.ui.lambda

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that re-invokes the box-with-constraints layout with its captured arguments.
 */
class ContentLambda(
    @JvmField val modifier: Modifier,
    @JvmField val arrangement: Alignment,
    @JvmField val enabled: Boolean,
    @JvmField val content: Function3<*, *, *, *>,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // Setting bit 0 of the changed flags forces the restarted call not to skip; the runtime's
        // int argument is read but unused.
        BoxWithConstraints(modifier, arrangement, enabled, content, composer, updateChangedFlags(changed or 1), defaultFlags)
        return Unit
    }
}
