package md.netinfo.adminapp.data.utils

import java.text.SimpleDateFormat
import java.util.Locale

/** The date on the guest event cards, e.g. 17.05.2025. */
val displayDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

/** The dates an event carries into its tournament route, e.g. 2025-05-17. */
val routeDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
