package com.example.myapplication.zNetwork

/**
 * The one setting for where the app's clients go: when the system property [PROPERTY] is set (the
 * start and the tests set it to the backend stand-in on 127.0.0.1), it replaces every client's
 * default base URL; otherwise each client keeps its own default.
 */
object BaseUrls {
    const val PROPERTY = "ryde.baseUrl"

    fun of(default: String): String = System.getProperty(PROPERTY) ?: default
}
