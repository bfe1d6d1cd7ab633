package deletion

import app.home2.requestDeleteAccount
import profile.ProfileViewModel

/** What the account-deletion dialog does with the reason typed: it asks for the deletion (POST /request_delete_account). */
class DeletionCallback(private val viewModel: ProfileViewModel) : (String) -> Unit {
    override fun invoke(reason: String) {
        requestDeleteAccount(viewModel, reason)
    }
}
