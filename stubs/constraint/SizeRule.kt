// Stands in for constraintlayout-compose's Dimension under the invented names the offers' constraint
// blocks import: SizeRules.fill is Dimension.fillToConstraints; SizeRule(dimension) is that Dimension.
package constraint

import androidx.constraintlayout.compose.Dimension

object SizeRules {
    val fill = Dimension.fillToConstraints
}

fun SizeRule(dimension: Dimension) = dimension
