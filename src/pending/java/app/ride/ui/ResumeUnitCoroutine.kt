package app.ride.ui

import input.TouchInputScope

// Suspending block that does nothing with its scope.
class ResumeUnitCoroutine : suspend (TouchInputScope) -> Unit {
    /**
     * Returns at once without suspending, so the caller resumes immediately.
     */
    override suspend fun invoke(scope: TouchInputScope) {
    }
}
