/*
 * Composable body that shows the activity's ride screen for index 0 and its schedule screen for
 * any other index. Both get the same keys, flag and composer.
 */
package app.home.ui

import com.example.myapplication.home.HomeActivity
import composition.ComposeUtils
import runtime.Composer

class HomeActivityContent(
    private val activity: HomeActivity,
    private val keys: String,
    private val type: Int,
    private val flag: Int,
    private val index: Int
) : Function2<Composer, Int, Unit> {

    fun drawContent(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // type or 1 sets the lowest bit before updateChangedFlags, so type 4 becomes 5
                // while 5 stays 5.
                activity.RideScreen(
                    ComposeUtils.updateChangedFlags(type or 1),
                    flag,
                    composer,
                    keys
                )
            }
            else -> {
                activity.ScheduleScreen(
                    ComposeUtils.updateChangedFlags(type or 1),
                    flag,
                    composer,
                    keys
                )
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        drawContent(p1, p2)
    }
}
