/*
 * Sends each typed string to the view model as the search query and sets the input state to true.
 * Both branches of the type check do the same, so type 0 and any other value behave alike.
 */
package app.addresspicker

class TextInputCallback(
    private val viewModel: app.destination.SetDestinationViewModel,
    private val inputState: androidx.compose.runtime.MutableState<Boolean>,
    private val type :Int
) : Function1<String, Unit> {
    override fun invoke(input: String) {
        when (type) {
            0 -> {
                viewModel.onQueryChanged(input)
                inputState.value = true
            }
            else -> {
                viewModel.onQueryChanged(input)
                inputState.value = true
            }
        }
    }
}
