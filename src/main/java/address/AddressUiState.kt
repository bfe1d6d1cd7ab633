package address

import com.example.myapplication.zNetwork.models.authResponseModel.AddressLocal

/**
 * An empty, idle list until the first fetch answers.
 */
data class AddressUiState(
    val isLoading: Boolean = false,
    val data: List<AddressLocal> = emptyList(),
    val error: String? = null
)
