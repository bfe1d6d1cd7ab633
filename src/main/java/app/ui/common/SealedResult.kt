package app.ui.common

import app.destination.LoadState

/**
 * The result of a lookup: success with its data or an error (SuccessResult/ErrorResult,
 * ResultSuccess/ErrorState). It is the outcome the loading states end in.
 */
abstract class SealedResult<out T> : LoadState()
