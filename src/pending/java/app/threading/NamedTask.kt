/*
 * Base for queued tasks: subclasses do their work in runOnce; toString returns the name.
 */
package app.threading

abstract class NamedTask(
    val name: String,
    val daemon: Boolean
) {

    var queue: TaskQueue? = null
    var nextExecuteNanos: Long = -1

    override fun toString(): String {
        return name
    }

    abstract fun runOnce(): Long
}
