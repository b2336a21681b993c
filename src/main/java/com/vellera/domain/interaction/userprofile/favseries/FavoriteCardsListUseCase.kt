/*
 * Contract for loading one page of favorite cards from a String parameter as a PieceEntityList.
 */
package com.vellera.domain.interaction.userprofile.favseries

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.PieceEntityList
import com.vellera.domain.model.Result

interface FavoriteCardsListUseCase:BaseUseCase<String, Result<PieceEntityList>> {
    override suspend operator fun invoke(param: String): Result<PieceEntityList>
}
