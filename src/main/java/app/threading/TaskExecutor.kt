/*
 * Pool that hands each task to an idle or new thread; threads idle for sixty seconds end.
 */
package app.threading

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class TaskExecutor(threadFactory: xl.b_2) {

    val executor = ThreadPoolExecutor(
        0,
        Int.MAX_VALUE,
        60, TimeUnit.SECONDS,
        SynchronousQueue<Runnable>(),
        threadFactory
    )
}
