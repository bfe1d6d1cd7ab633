package app.actions

/** A row's click, remembered once per action (PromoListItem's add-card row): runs [action]. */
class ClickAction(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
