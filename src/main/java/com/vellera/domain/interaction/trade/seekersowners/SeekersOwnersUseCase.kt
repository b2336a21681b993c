/*
 * Declares the suspendable use case that maps a String parameter to a Result holding a
 * SeekersOwnersListModel.
 */
package com.vellera.domain.interaction.trade.seekersowners

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeekersOwnersListModel

interface SeekersOwnersUseCase : BaseUseCase<String, Result<SeekersOwnersListModel>> {
    override suspend operator fun invoke(param: String): Result<SeekersOwnersListModel>
}
