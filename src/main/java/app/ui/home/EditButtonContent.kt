/*
 * Draws the inside of a small edit button: a 16 dp edit icon tinted orange, centred in a column
 * that fills the button. It extends RowScope so it can be called straight from a Material3 Button
 * content lambda, which runs in RowScope, and its empty description gives the icon no spoken
 * label.
 */
package app.ui.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import production.rydecust.customer.R

@Composable
fun RowScope.editButtonContent() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(id = R.drawable.edit),
            contentDescription = "",
            Modifier.size(16.dp),
            tint = colorResource(id = R.color.orange)
        )
    }
}
