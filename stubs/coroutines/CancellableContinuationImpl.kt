// kotlinx.coroutines' CancellableContinuation under the name of its internal implementation, which the copied Tasks code uses (cancel and resumeWith are on the public interface).
package coroutines

typealias CancellableContinuationImpl<T> = kotlinx.coroutines.CancellableContinuation<T>
