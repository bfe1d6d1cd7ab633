/*
 * Builds ViewModels for a ViewModelProvider by finding the first initializer whose class exactly
 * equals the requested class and running its lambda with the creation extras. Subclasses do not
 * match, and a class with no initializer raises IllegalArgumentException.
 */
package app.viewmodel.init

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelProvider

class InitializerViewModelFactory(
    vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        val kClass = modelClass.kotlin
        return initializers
            .find { it.clazz == kClass }
            ?.initializer
            ?.invoke(extras) as T?
            ?: throw IllegalArgumentException(
                "No initializer set for given class ${kClass.qualifiedName}"
            )
    }
}
