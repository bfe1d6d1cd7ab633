package account

import com.example.myapplication.zNetwork.models.authResponseModel.LocaleSet

/**
 * An empty, idle list until the first fetch answers.
 */
data class LocaleUiState(
    val isLoading: Boolean = false,
    val data: List<LocaleSet> = emptyList(),
    val error: String? = null
)
