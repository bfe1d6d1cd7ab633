package app.ui.picker

/** Function that ignores its argument and returns `null`. */
internal class NullResultLambda : Function1<Any?, Any?> {
  /**
   * Returns null for every input, including null.
   */
  override fun invoke(input: Any?): Any? = null

  companion object {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    val INSTANCE = NullResultLambda()
  }
}
