/*
 * Runs one of several click actions picked by n, reading the untyped inputs a1 and b1 through
 * casts, with the Boolean flag b2. The PromoModel constructor fixes n at 4, which falls to the
 * else branch and calls the click callback. Only n 0 returns true; every other branch returns
 * Unit.
 */
package app.home.lambdas

import app.promo.PromoModel

class ActionLambda(val a1:Any?, val b1:Any?, val b2:Boolean, val n:Int):Function0<Any> {

    constructor(onClick: (PromoModel?) -> Unit, b2:Boolean, promoModel: PromoModel?):this(onClick,promoModel,b2,4)

    /**
     * Holds the same fields with b2 first, so the argument order differs from the primary
     * constructor.
     */
    constructor(b2:Boolean,a1:Any?,b1:Any?,n1:Int):this(a1,b1,b2,n1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when(n){
            0->{
                val state = a1 as r2_2
                val focusRequester = b1 as h1.m_2
                val editable = !b2
                if (!state.b()) {
                    focusRequester.a()
                } else if (editable) {
                    val session = state.c
                    if (session != null) {
                        val input = (session as z1.s1_2).a
                        if (input.b.get() != null) {
                            (input.a as m2.d0_2).a(m2.b0_2.ShowKeyboard)
                        }
                    }
                }
                return true
            }
            1->{
                if(b2){
                    val drawerState = a1 as p0.a1_2
                    if (drawerState.a.d.invoke(p0.b1_2.Closed) as Boolean) {
                        ib.c_2.m(b1 as ml.f0_2, null, null, p0.d2_2(drawerState, null), 3)
                    }
                }
            }
            2->{
                if(b2){
                    val holder = a1 as m5.d_2
                    val key = b1 as String
                    holder.a.g(key)
                }
            }
            3->{
                (a1 as c5.n_2).e(b1 as c5.k_2)
            }

            else->
            {
                val onClick = a1 as (PromoModel?) -> Unit
                // Passes the promo only when b2 is false; when b2 is true the callback receives
                // null.
                onClick(if (!b2) b1 as PromoModel? else null)
            }

        }
        return Unit
    }
}
