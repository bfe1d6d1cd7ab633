/*
 * Runs on a pool thread and keeps taking the controller's next task, running it until nextTask
 * yields null. When FINE logging is on, it logs the start, finish or failure of each task with its
 * elapsed time.
 */
package app.threading

import java.util.logging.Level

class WorkerRunnable(val runner: StopListController) : Runnable {

    override fun run() {

        while (true) {
            val task = synchronized(runner) { runner.nextTask() } ?: break

            val queue = task.queue!!
            var startNanos = -1L
            // Checked once per task, so startNanos is set only when logging is on, and each
            // elapsed time below is computed only under the same flag.
            val loggable = StopListController.logger.isLoggable(Level.FINE)
            if (loggable) {
                startNanos = System.nanoTime()
                ta.c_2.e(task, queue, "starting")
            }

            try {
                // On failure, the inner catch hands this runnable to a new thread so the loop
                // keeps going. It then rethrows so the outer catch can log, and the throw ends the
                // current thread.
                try {
                    runner.runTask(task)
                } catch (throwable: Throwable) {
                    // Hand this worker to a new thread before the failure propagates.
                    runner.taskExecutor.executor.execute(this)
                    throw throwable
                }
            } catch (failure: Throwable) {
                if (loggable) {
                    ta.c_2.e(
                        task, queue,
                        "failed a run in ${ta.c_2.u(System.nanoTime() - startNanos)}"
                    )
                }
                throw failure
            }

            if (loggable) {
                ta.c_2.e(
                    task, queue,
                    "finished run in ${ta.c_2.u(System.nanoTime() - startNanos)}"
                )
            }
        }
    }
}
