package app.destination

/**
 * What a view model's address lookup is doing: idle, loading, or its result (a SealedResult:
 * SuccessResult or ErrorResult).
 */
abstract class LoadState {
    object Idle : LoadState()
    object Loading : LoadState()
}
