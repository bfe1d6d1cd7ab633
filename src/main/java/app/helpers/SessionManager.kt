package app.helpers

/** The stored session (access token) under the name LoadWalletCoroutine uses. */
typealias SessionManager = UserDataStore
