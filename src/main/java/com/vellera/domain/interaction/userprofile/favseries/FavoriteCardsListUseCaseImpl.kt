/*
 * Fetches a page of favorite cards from the repository and, on success, maps every piece model to
 * an entity while keeping the next-page value. Failure is returned unchanged, and loading produces
 * a new Loading. It keeps no state between calls.
 */
package com.vellera.domain.interaction.userprofile.favseries

import com.vellera.domain.entity.PieceEntityList
import com.vellera.domain.model.Result
import com.vellera.domain.model.common.FavoriteCardsPayLoad
import com.vellera.domain.repository.FavoriteCardsListRepository
import com.vellera.domain.utility.extensions.PieceModelExtension.getPieceEntity

class FavoriteCardsListUseCaseImpl(private val repository: FavoriteCardsListRepository) : FavoriteCardsListUseCase {
    override suspend fun invoke(param: String):Result<PieceEntityList>{
       return when (val result = repository.getFavoriteCardsList(param)) {
            is Result.Success -> {
                val favoritePieceList: FavoriteCardsPayLoad = (result).data
                Result.Success(getPieceEntityList(favoritePieceList))
            }
            is Result.Failure -> result
            is Result.Loading -> Result.Loading()

        }
    }
    /**
     * Keeps the order of resultList, mapping each element through getPieceEntity, and copies
     * payLoad.next into nextUrl for paging.
     */
    private fun getPieceEntityList(favoritePieceModelList: FavoriteCardsPayLoad): PieceEntityList {
        return PieceEntityList(
            nextUrl = favoritePieceModelList.payLoad.next,
            pieces = favoritePieceModelList.payLoad.resultList.map {
                it.getPieceEntity()
            }
        )
    }

}
