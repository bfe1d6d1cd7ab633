package app.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.compose.Composer
import app.models.PaymentMethodModel

/** A payment method in the payment list (a saved card, cash): its description (the card's masked number) or title; a tap picks it. */
@Composable
fun CardPickListItem(card: PaymentMethodModel, onClick: (Any) -> Unit) {
    Column(Modifier.clickable { onClick(card) }.padding(12.dp)) { Text(card.description.ifEmpty { card.title }) }
}

/** A colour resource, read from lowered code (which hands its composer). */
@Composable
fun colorFromResource(id: Int, composer: Composer): Color = colorResource(id)
