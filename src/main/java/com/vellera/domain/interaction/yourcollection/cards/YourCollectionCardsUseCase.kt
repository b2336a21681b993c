package com.vellera.domain.interaction.yourcollection.cards

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.PieceEntityList
import com.vellera.domain.model.Result

interface YourCollectionCardsUseCase:BaseUseCase {
    /**
     * Result carries one page of pieces and the link to the next page.
     */
    suspend operator fun invoke(param:String):Result<PieceEntityList>
}
