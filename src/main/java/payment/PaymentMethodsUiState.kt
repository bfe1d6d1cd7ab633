package payment

import com.example.myapplication.zNetwork.models.authResponseModel.CardData

/**
 * No cards and no error until the first load answers.
 */
data class PaymentMethodsUiState(
    val isLoading: Boolean = false,
    val data: List<CardData> = emptyList(),
    val error: String? = null
)
