package profile

import app.home2.HomeUiState

/** The profile screen's state under the name the delete-account row reads: the profile settings' HomeUiState. */
typealias ProfileState = HomeUiState

/** Its profile part, whose requestedForAccountDeletion marks a pending request: the stored autos. */
val HomeUiState.profile get() = autos
