package app.address

import java.util.Locale
import production.rydecust.customer.R

/**
 * Kinds of a saved address, by the type text the server stores (value), with the string shown for
 * it (label) and its icon; DEFAULT is any other place (a prediction, or an address saved under a
 * name of its own); ADD_NEW marks the list's trailing "add new" entry.
 */
enum class AddressType(val value: String, val label: Int, val iconRes: Int) {
    HOME("home", R.string.home, R.drawable.ic_location),
    WORK("work", R.string.work, R.drawable.ic_location),
    DEFAULT("other", R.string.other, R.drawable.ic_location),
    ADD_NEW("add_new", R.string.add_new, R.drawable.ic_add);

    companion object {
        /** The kind whose type text is the given one, ignoring case (Locale.ROOT); DEFAULT when none is. */
        fun findByName(value: String?): AddressType =
            entries.find { it.value.lowercase(Locale.ROOT) == value?.lowercase(Locale.ROOT) } ?: DEFAULT
    }
}
