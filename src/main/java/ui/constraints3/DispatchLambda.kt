/*
 * Zero-argument callback that hands a stored TripHeaderModel to a stored function. With mode 0 it
 * passes the model itself. With any other mode it passes scheduleData.pickupId converted to a
 * string.
 */
package ui.constraints3

import app.trip.TripHeaderModel

internal class DispatchLambda : () -> Unit {

    private val someNullable: TripHeaderModel
    private val modelKey: Int
    private val payload: Function1<Any?, Unit>

    constructor(
        function: Function1<*, *>,
        model: TripHeaderModel,
        mode: Int
    ) {
        this.someNullable = model

        this.modelKey = mode
        this.payload = function as Function1<Any?, Unit>
    }

    override fun invoke() {
        val key = modelKey
        if (key == 0) {
            payload(someNullable)
            return
        }
        payload(someNullable.scheduleData.pickupId.toString())
    }
}
