package cards

/**
 * A screen that shows the saved cards and can load them again, for example after a card was
 * added in a web page.
 */
fun interface CardsRefresher {
    fun refresh()
}
