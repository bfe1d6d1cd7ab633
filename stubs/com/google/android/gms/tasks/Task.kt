// Stand-in for Play services Tasks: a result that completes once and tells its listeners.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }
fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(e: Exception) }

open class Task<T> {
    private var done = false
    private var value: T? = null
    var exception: Exception? = null
        private set
    private val listeners = mutableListOf<(Task<T>) -> Unit>()

    val isComplete get() = done
    val isSuccessful get() = done && exception == null
    // These tasks are never cancelled.
    val isCanceled get() = false
    /**
     * Before the task completes this gives null, where Play services throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    val result: T get() = exception?.let { throw RuntimeException(it) } ?: value as T

    internal fun complete(result: T?, error: Exception?): Boolean {
        if (done) return false
        done = true; value = result; exception = error
        listeners.toList().forEach { it(this) }
        return true
    }

    private fun listen(action: (Task<T>) -> Unit): Task<T> {
        if (done) action(this) else listeners.add(action)
        return this
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>) = listen { listener.onComplete(it) }
    fun addOnSuccessListener(listener: OnSuccessListener<in T>) = listen { if (it.isSuccessful) listener.onSuccess(it.result) }
    fun addOnFailureListener(listener: OnFailureListener) = listen { t -> t.exception?.let { listener.onFailure(it) } }
}

class TaskCompletionSource<T> {
    val task = Task<T>()
    /**
     * A second call is silently ignored here, where Play services throws once the task is already
     * complete.
     */
    fun setResult(result: T) { task.complete(result, null) }
    fun trySetResult(result: T): Boolean = task.complete(result, null)
    fun setException(e: Exception) { task.complete(null, e) }
    fun trySetException(e: Exception): Boolean = task.complete(null, e)
}
