/*
 * Picks how to submit post-ride feedback from the earnings in a DoubleRef. A positive amount sets
 * refreshing and launches addTipCoroutine2 without waiting, and zero or less calls rateDriver with
 * the rating only.
 */
package app.booking

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

suspend fun submitFeedbackCoroutine(
    finalEarnings: Ref.DoubleRef,
    sharedViewModel: SetDestinationViewModel2,
    rating: Float,
    feedback: String
) {
    val earnings = finalEarnings.element
    if (earnings > 0) {
        sharedViewModel.uiState.value = sharedViewModel.uiState.value.copy(refreshing = true, errorMessage = "")
        sharedViewModel.viewModelScope.launch {
                        addTipCoroutine2(sharedViewModel ,earnings,rating,feedback)
                    }





    }
    else{
        sharedViewModel.rateDriver(rating)
    }
}
