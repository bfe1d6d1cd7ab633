package app.offers.data

/** A selectable option: its title, and the description shown under it (SelectableOptionContent). */
class ItemAction(val title: String, val description: String)
