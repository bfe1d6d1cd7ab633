/*
 * Draws the menu icon from drawable resources at the Icon default size, tinted with the
 * greyscale900 colour resource.
 */
package app.offers.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import production.rydecust.customer.R

@Composable
fun MenuIconContent() {
    Icon(
        painter = painterResource(id = R.drawable.ic_menu),
        contentDescription = "",
        tint = colorResource(id = R.color.greyscale900)
    )
}
