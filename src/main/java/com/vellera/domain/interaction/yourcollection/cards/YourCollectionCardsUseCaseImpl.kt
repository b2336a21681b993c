/*
 * Fetches prints for the given string from the repository and converts a successful page of
 * PieceModel values into a PieceEntityList, which carries the pieces and the next link. Other
 * outcomes are passed on as results.
 */
package com.vellera.domain.interaction.yourcollection.cards

import com.vellera.domain.entity.PieceEntityList
import com.vellera.domain.model.PieceModel
import com.vellera.domain.model.Result
import com.vellera.domain.model.common.PaginationModel
import com.vellera.domain.repository.YourCollectionCardsRepository
import com.vellera.domain.utility.extensions.PieceModelExtension.getPieceEntity

class YourCollectionCardsUseCaseImpl(val repository: YourCollectionCardsRepository) :
    YourCollectionCardsUseCase {
    override suspend fun invoke(param: String): Result<PieceEntityList> =
        run {
            // Failure is returned unchanged. Loading is rebuilt with no payload so that it fits
            // the PieceEntityList result type.
            when (val result = repository.getPrints(param)) {
                is Result.Success -> Result.Success(getPieceEntityList(result.data))
                is Result.Failure ->result
                is Result.Loading -> Result.Loading()
            }
        }

    /**
     * A null result list gives an empty pieces list, and nextUrl copies the page's next value.
     */
    private fun getPieceEntityList(value: PaginationModel<PieceModel>): PieceEntityList =
        PieceEntityList(nextUrl = value.next, pieces = value.result?.map { it.getPieceEntity() }.orEmpty())

}
