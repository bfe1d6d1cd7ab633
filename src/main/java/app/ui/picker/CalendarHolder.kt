package app.ui.picker

import android.icu.util.Calendar

/** Holds a [Calendar]. */
internal class CalendarHolder(val calendar: Calendar)
