// Stand-in for androidx.compose.ui.res.colorResource: the resource's colour.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun colorResource(id: Int): Color = Color(LocalContext.current.getColor(id).toLong() and 0xFFFFFFFFL)
