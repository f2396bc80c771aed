/*
 * Exposes the two sign-out deletes as suspend calls that return the use case's results unchanged;
 * callers supply the coroutine.
 */
package dordeza.meetly.app.viewmodel

import androidx.lifecycle.ViewModel
import app.usecase.ProfileUseCase

/**
 * Its deletes run from Java through `jobs.DeleteMeetingsJob` / `jobs.DeleteScheduledMeetingsJob` on this view model's scope.
 */
class ProfileViewModel(private val profileUseCase: ProfileUseCase) : ViewModel() {

    suspend fun deleteAllMeetings() = profileUseCase.deleteAllMeetings()

    suspend fun deleteAllScheduledMeetings() = profileUseCase.deleteAllScheduledMeetings()
}
