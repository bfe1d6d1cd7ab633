/*
 * Notification entry holding display text and an optional date and time, with value-style equals,
 * hashCode and toString written by hand.
 */
package app.notifications

class NotificationItemModel(
    val title: String,
    val description: String,
    val label: String,
    val date: String?,
    val time: String?
) {
    /**
     * Always NONE and never taken from the constructor, so leaving it out of equals still gives
     * equal items equal hash codes.
     */
    val type: NotificationType = NotificationType.NONE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationItemModel) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (label != other.label) return false
        if (date != other.date) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        // Adds the same constant to every item's hash, so it does not change which items collide.
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationItemModel(" +
            "title=" + title +
            ", description=" + description +
            ", label=" + label +
            ", date=" + date +
            ", time=" + time +
            ", type=" + type +
            ')'
    }
}
