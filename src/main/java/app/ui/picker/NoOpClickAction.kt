package app.ui.picker

/** Action that does nothing. */
internal class NoOpClickAction : Function0<Unit> {
  override fun invoke() {}

  companion object {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    val INSTANCE = NoOpClickAction()
  }
}
