// Stands in for androidx.lifecycle's ViewModelKt under its obfuscated name: f(vm) is viewModelScope.
package androidx.lifecycle

object y0_2 {
    @JvmStatic
    fun f(viewModel: ViewModel) = viewModel.viewModelScope
}
