package app.ui.address

import androidx.compose.runtime.MutableState
import app.address.AddressType

/**
 * Each enum constant represents a different type of input handling strategy
 */
enum class InputChangeHandler(
    val handler: (
        textState: MutableState<Any?>,
        targetState: MutableState<Any?>
    ) -> (Any) -> Unit
) {
    /**
     * Handler for home/work address selection (AddressType enum)
     */
    HOME_WORK({ text, targetState ->
        { value: Any ->
            val type = value as AddressType
            // The cast throws ClassCastException if the value is not an AddressType.
            text.value = type
            // Reads the type back from the text state, so both states change together.
            targetState.value = (text.value as AddressType).label
        }
    }),
    
    /**
     * Handler for address field text (String values)
     */
    ADDRESS_FIELD({ text, targetState ->
        { value: Any ->
            val newText = value as String
            text.value = newText
            // The target state gets whatever findByName returns for the typed text.
            targetState.value = AddressType.findByName(newText)
        }
    }),
    
    /**
     * Clears the text and passes the selected address type on (AddressType enum)
     */
    PLACE_NAME({ text, targetState ->
        { value: Any ->
            val type = value as AddressType
            // Clears the text but keeps the chosen type in the target state.
            text.value = ""
            targetState.value = type
        }
    }),

    /**
     * Handler for show autocomplete switch (Boolean values)
     */
    SHOW_AUTOCOMPLETE_SWITCH({ text, targetState ->
        { value: Any ->
            val newShow = value as Boolean
            // The text state is always reset to false, whatever the input.
            text.value=false
            // The target state is only ever set to true here, never back to false.
            if(newShow)
            {
                targetState.value=true
            }
        }
    }),
    
    /**
     * Handler for location picker result (AddressType enum)
     */
    LOCATION_PICKER({ text, targetState ->
        { value: Any ->
            val type = value as AddressType
            // Same behavior as HOME_WORK.
            text.value = type
            targetState.value = (text.value as AddressType).label
        }
    })
}
