package app.ride.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFonts
import production.rydecust.customer.R

/** Content showing the 1-based [index] on an orange rounded badge. */
fun CounterTextLambda(index: Int): @Composable () -> Unit = {
    Text(
        text = "${index + 1}",
        modifier = Modifier
            .background(color = colorResource(R.color.orange), shape = RoundedCornerShape(20.dp))
            .padding(20.dp),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = TextStyle(fontWeight = FontWeight(600), fontFamily = AppFonts.fontFamily)
    )
}
