/*
 * Declares a use case that takes an Int and suspends until it yields a Result wrapping a
 * UserProfileEntity.
 */
package com.vellera.domain.interaction.userprofile.currentuser

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.UserProfileEntity
import com.vellera.domain.model.Result

interface CurrentUserUseCase : BaseUseCase<Int, Result<UserProfileEntity>>{
    override suspend operator fun invoke(param: Int):  Result<UserProfileEntity>
}
