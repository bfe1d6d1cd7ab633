/*
 * Wraps an already open buffered source as an ImageSource. Reads and closing are synchronized on
 * the instance, and reading after close fails with IllegalStateException.
 */
package app.imageload

import app.layout.LayoutMath
import app.navigation.LaunchTask
import app.util.closeQuietly
import okio.BufferedSource

internal class FileCacheEntry(
    bufferedSource: BufferedSource,
    launchTask: LaunchTask,
    private val fileSystem: LayoutMath,
) : ImageSource() {

    private var closed = false
    private val bufferedSource: BufferedSource? = bufferedSource
    private var onClose: (() -> Unit)? = null

    override fun fileSystem() = fileSystem

    override fun bufferedSource() =
        synchronized(this) {
            check(!closed) { "closed" }
            bufferedSource
        }!!

    override fun close() =
        synchronized(this) {
            // The flag is set before the source is closed, so later reads fail even if closing
            // does not finish normally.
            closed = true
            bufferedSource?.closeQuietly()
        }
}
