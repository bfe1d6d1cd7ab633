package app.promoitems

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.promo.PromoModel

/** A promotion or coupon in the promo list (PromoListItem): its title and description; a tap picks it. [selected] is the one picked when the list was built. */
@Composable
fun FindCoursePromotionListItem(promo: PromoModel, selected: PromoModel, onClick: (Any) -> Unit) {
    Column(Modifier.clickable { onClick(promo) }.padding(12.dp)) {
        Text(promo.title.orEmpty())
        promo.description?.let { Text(it) }
    }
}
