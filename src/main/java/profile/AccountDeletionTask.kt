package profile

import app.home2.removeDeleteAccount
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Withdraws the user's account-deletion request (POST /remove_delete_account_request) with the
 * reason given; the profile's delete-account row launches it when a request is pending.
 */
class AccountDeletionTask(
    private val viewModel: ProfileViewModel,
    private val reason: String,
    private val continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        removeDeleteAccount(viewModel, reason)
    }
}
