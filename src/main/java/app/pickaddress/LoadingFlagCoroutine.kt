/*
 * Sets loadingFlow to true and then straight back to false, with no work in between.
 */
package app.pickaddress

class LoadingFlagCoroutine(private val viewModel: AddressPickerViewModel) {

    suspend operator fun invoke() {
        runCatching {
            viewModel.loadingFlow.value = true
        }
        viewModel.loadingFlow.value = false
    }
}
