/*
 * Places an action button, a text-field row and a divider inside the caller's ConstraintLayout.
 * The button's label depends on isPickMode, and clicking it calls onSaveClick. The field shows
 * pickUpLocationText from uiState, sends each edit to viewModel.onQueryChanged and reports focus
 * through inputFocus. The row is linked to the button's top and the divider to the row's bottom,
 * so moving the button moves the whole stack.
 */
package app.pickaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.components.PrimaryButton
import app.ui.address.AddressFieldContent
import app.ui.address.DefaultItemConstraints
import fonts.appFontFamily
import production.rydecust.customer.R

// Content of the address screen's ConstraintLayout: action button, address input row and divider.
@Composable
fun ConstraintLayoutScope.AddressScreenContent(
    isPickMode: Boolean,

    onSaveClick:() ->Unit,
    uiState: State<PickLocationViewState>,
    viewModel: PickLocationViewModel,
    inputFocus: MutableState<Boolean>
) {
    // The destructured references tie each child below to its constraints; buttonRef must be
    // created first in use, since the row's constraint refers to it.
    val (buttonRef, inputRowRef, dividerRef, anchorRef) = createRefs()
    // The lambda is remembered per onSaveClick, so a different callback passed later is used.
    val onClick = remember(onSaveClick) { { onSaveClick() } }
    // stringResource is read during composition, so the header follows isPickMode and the current
    // locale on each recomposition.
    val headerText =
        stringResource(if (isPickMode) R.string.pick_address else R.string.save_address)

    // The button's placement comes from DefaultItemConstraints. isLoading is fixed at false, so
    // this button never shows a loading state from here.
    PrimaryButton(
        text = headerText,
        onClick = onClick,
        isLoading = false,
        modifier = Modifier
            .constrainAs(buttonRef, DefaultItemConstraints)
            .background(colorResource(R.color.white), RectangleShape)
    )

    // Only the row's bottom is linked, to the button's top, so its vertical position follows the
    // button. The padding comes after the background in the chain, so the white fill also covers
    // the 16dp inset around the field.
    Row(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .constrainAs(inputRowRef) { bottom.linkTo(buttonRef.top) }
            .padding(16.dp)
    ) {
        // The shown text comes only from uiState, so typing appears once pickUpLocationText
        // changes; null shows as an empty field. Edits go to the view model, focus to inputFocus.
        TextField(
            value = uiState.value.pickUpLocationText ?: "",
            onValueChange = { viewModel.onQueryChanged(it) },
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .testTag("pickAddress")
                .onFocusChanged { inputFocus.value = it.isFocused },
            textStyle = TextStyle(color = Color.Black, fontFamily = appFontFamily),
            placeholder = AddressFieldContent.ADDRESS_FIELD.content,
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedTextColor = Color.Black,
                unfocusedTextColor = Color.Black,
                disabledTextColor = Color.Black,
                focusedContainerColor = Color(0xFFF5F5F5),
                unfocusedContainerColor = Color(0xFFF5F5F5),
                disabledContainerColor = Color(0xFFF5F5F5),
                focusedIndicatorColor = Color.Black,
                unfocusedIndicatorColor = Color.Transparent,
                unfocusedSupportingTextColor = Color.Black
            )
        )
    }

    // The divider's top links to the row's bottom, so it sits directly under the input row and is
    // drawn in the light gray resource color.
    Divider(
        modifier = Modifier
            .constrainAs(dividerRef) { top.linkTo(inputRowRef.bottom) }
            .height(10.dp),
        color = colorResource(R.color.lightGray)
    )
}
