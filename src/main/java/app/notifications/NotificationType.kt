package app.notifications

/**
 * The kind of an inbox item; every item the app builds is NONE.
 */
enum class NotificationType { NONE }
