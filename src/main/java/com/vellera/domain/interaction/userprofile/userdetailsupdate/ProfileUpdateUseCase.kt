/*
 * Declares the profile-update use case contract: invoke takes a pair of a string-to-string map and
 * a string, and returns a Result wrapping a UserProfileEntity.
 */
package com.vellera.domain.interaction.userprofile.userdetailsupdate

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.model.Result

interface ProfileUpdateUseCase : BaseUseCase<Pair<Map<String, String>, String>, Result<UserProfileEntity>> {
    override suspend operator fun invoke(param: Pair<Map<String, String>, String>): Result<UserProfileEntity>
}
