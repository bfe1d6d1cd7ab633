package onboarding

// 1️⃣ Data model for pager content
data class HorizontalPagerContent(
    val title: String,
    val res: Int,                 // drawable resource id
    val description: String
)
