package app.threading

import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * kind picks the work: 0 runs a lambda, 1 scans a pool's idle connections, and any other value
 * calls Z on a dm.q_2.
 */
class CleanupTask(name: String, val kind: Int, val payload: Any?) : NamedTask(name, true) {

    constructor(pool: am.m_2, name: String) : this(name, 1, pool)

    override fun runOnce(): Long {

        when (kind) {
            0 -> {
                (payload as () -> Unit).invoke()
                // Returning -1 means the lambda runs only once.
                return -1
            }
            1 -> {
                val pool = payload as am.m_2

                val now = System.nanoTime()
                // Starts at Long.MIN_VALUE so the first idle connection always becomes the
                // longest.
                var longestIdleDurationNs = Long.MIN_VALUE
                var longestIdleConnection: am.l_2? = null
                var idleConnectionCount = 0
                var inUseConnectionCount = 0
                for (connection in pool.e as ConcurrentLinkedQueue<am.l_2>) {
                    synchronized(connection) {
                        // If the connection is in use, keep searching.
                        if (pool.b(connection, now) > 0) {
                            inUseConnectionCount++
                        } else {
                            idleConnectionCount++

                            // Track the connection that has been idle the longest.
                            val idleDurationNs = now - connection.q
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs
                                longestIdleConnection = connection
                            }
                        }
                    }
                }

                // Evicts when the longest idle time reaches pool.b or the idle count exceeds
                // pool.a. Otherwise it waits the remainder: with pool.b at 300 s and the longest
                // idle at 120 s, the next run is in 180 s.
                return if (longestIdleDurationNs >= pool.b
                    || idleConnectionCount > pool.a
                ) {
                    // We've found a connection to evict. Remove it from the list, then close it below
                    // (outside of the synchronized block).
                    val connection = longestIdleConnection!!
                    synchronized(connection) {
                        // Leave it alone if it was used again since the scan.
                        if (connection.p.isNotEmpty())
                            return 0L
                        // q must be unchanged since the scan. If it moved, the connection was used
                        // after the scan and is kept.
                        if (connection.q + longestIdleDurationNs != now)
                            return 0L
                        connection.j = true
                        pool.e.remove(longestIdleConnection)
                    }
                    xl.c_2.d(connection.d!!)
                    if (pool.e.isEmpty()) pool.c.a()
                    // Clean up again immediately.
                    0L
                } else if (idleConnectionCount > 0) {
                    // A connection will be ready to evict soon.
                    pool.b - longestIdleDurationNs
                } else if (inUseConnectionCount > 0) {
                    // All connections are in use. It'll be at least the keep alive duration 'til we run
                    // again.
                    pool.b
                } else {
                    // No connections, idle or in use.
                    -1L
                }
            }
            else -> {
                // Runs once. An IOException from Z is passed to the connection's b instead of
                // being thrown.
                val connection = payload as dm.q_2
                try {
                    connection.Z.Z(2, 0, false)
                } catch (e: IOException) {
                    connection.b(e)
                }
                return -1L
            }
        }
    }
}
