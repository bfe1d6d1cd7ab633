package app.util

/** A rating with one decimal, e.g. 4.75 gives "4.8". */
fun formatRating(rating: Double): String = String.format(java.util.Locale.US, "%.1f", rating)
