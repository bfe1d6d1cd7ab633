// A library's model-loader factory types under obfuscated names, as FcmTokenListener implements them.
package m2

interface j0_2 {
    fun a(source: g2.e_2): h0_2
}

class h0_2(val source: g2.e_2, val fetcher: r_2)

class r_2 private constructor() {
    companion object {
        @JvmField
        val a = r_2()
    }
}
