@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Invokes this suspend function with [receiver], passing it a continuation wrapper around [completion]
 * so that its resumptions go through a continuation implementation.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).startCoroutineUninterceptedOrReturn(
    receiver: R,
    completion: Continuation<T>
): Any? {
    val context = completion.context
    // RestrictedContinuationImpl accepts only a completion whose context is EmptyCoroutineContext,
    // so any other context goes through ContinuationImpl.
    val wrapper: Continuation<Any?> = if (context === EmptyCoroutineContext)
        object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
            // A failed result is rethrown here, and a value passes unchanged to the completion.
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
    else
        object : ContinuationImpl(completion as Continuation<Any?>, context) {
            override fun invokeSuspend(result: Result<Any?>): Any? = result.getOrThrow()
        }
    // A suspend function with a receiver is callable as Function2 with the continuation last; it
    // returns the result or COROUTINE_SUSPENDED.
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapper)
}

/**
 * Creates unintercepted coroutine with [receiver] and result type [T].
 * To start executing the created coroutine, invoke `resume(Unit)` on the returned [Continuation] instance.
 */
@Suppress("UNCHECKED_CAST")
public fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // A suspend lambda is already a BaseContinuationImpl, and create() binds a fresh instance that
    // has not started to the receiver and completion.
    return if (this is BaseContinuationImpl)
        create(receiver, completion)
    else {
        val context = completion.context
        // The first resume starts the function; the next one passes on its result.
        if (context === EmptyCoroutineContext)
            object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
                private var started = false

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    // A failure passed to the first resume is thrown before the function runs, so
                    // the function never starts.
                    val value = result.getOrThrow()
                    if (started) return value
                    started = true
                    // Passing this as the continuation routes the function's later result back
                    // through invokeSuspend.
                    return (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                }
            }
        else
            object : ContinuationImpl(completion as Continuation<Any?>, context) {
                private var started = false

                override fun invokeSuspend(result: Result<Any?>): Any? {
                    val value = result.getOrThrow()
                    if (started) return value
                    started = true
                    return (this@createCoroutineUnintercepted as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                }
            }
    }
}

/**
 * Obtains the continuation instance from this continuation instance that
 * intercepts all resumptions using the continuation interceptor that is present in the
 * coroutine context of this instance, if it is present.
 * Repeated invocations of this function on the same instance
 * produce the same continuation instance.
 */
public fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
