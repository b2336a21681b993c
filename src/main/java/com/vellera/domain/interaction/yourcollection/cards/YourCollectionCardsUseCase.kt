/*
 * Declares a suspend use case that turns a String parameter into a Result wrapping a
 * PieceEntityList.
 */
package com.vellera.domain.interaction.yourcollection.cards

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.PieceEntityList
import com.vellera.domain.model.Result

interface YourCollectionCardsUseCase:BaseUseCase<String, Result<PieceEntityList>> {
    override suspend operator fun invoke(param:String):Result<PieceEntityList>
}
