/*
 * Picks one action by n: set the shared state to false or true, flip it, or, for n 0, return its
 * value as a list.
 */
package app.home.lambdas

import androidx.compose.runtime.MutableState
import com.example.myapplication.home.HomeActivity

class BooleanToggleLambda (val iState: MutableState<Any?>, val n:Int): Function0<Any?> {
    override fun invoke(): Any? {
        when(n){
            0-> return iState.value as List<*>?
            1,2,3,4,11,12,13,14-> iState.value =false
            5,6,7,8,9,10,16-> iState.value =true
            // Needs a non-null Boolean already in the state, or the cast throws.
            15-> iState.value= !(iState.value as Boolean)

            17, 18 -> {
                iState.value=false
                HomeActivity.instance?.hideKeyboard()
            }
            19-> iState.value=true

            else-> iState.value=false

        }
        return Unit
    }

}
