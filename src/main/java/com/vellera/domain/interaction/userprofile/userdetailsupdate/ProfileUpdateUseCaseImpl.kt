/*
 * Updates a profile through ProfileUpdateRepository.getResultStatus, passing the pair on
 * unchanged, and turns a successful repository payload into a UserProfileEntity with
 * convertAsUserProfileEntity.
 */
package com.vellera.domain.interaction.userprofile.userdetailsupdate

import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.interaction.userprofile.currentuser.convertAsUserProfileEntity
import com.vellera.domain.model.Result
import com.vellera.domain.repository.ProfileUpdateRepository

class ProfileUpdateUseCaseImpl(private val repository: ProfileUpdateRepository) :
    ProfileUpdateUseCase {
    override suspend operator fun invoke(param: Pair<Map<String, String>, String>): Result<UserProfileEntity> {
        // Failure is returned unchanged, while Loading is rebuilt as a new empty Loading, so
        // nothing from the repository's loading state is carried over.
        return when (val result = repository.getResultStatus(param)) {
            is Result.Success -> Result.Success(convertAsUserProfileEntity(result.data))
            is Result.Failure -> result
            is Result.Loading -> Result.Loading()
        }
    }
}
