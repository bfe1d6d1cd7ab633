package app.pickaddress

/** 忽略参数的回调 */
object IgnoreResultCallback : Function1<h1.p_2, Unit> {
    /** 调用 */
    override operator fun invoke(it: h1.p_2): Unit = Unit
}
