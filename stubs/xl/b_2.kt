package xl

/**
 * Stands in for the thread factory (java.util.concurrent.ThreadFactory) under the obfuscated name
 * that app.threading.TaskExecutor takes.
 */
typealias b_2 = java.util.concurrent.ThreadFactory
