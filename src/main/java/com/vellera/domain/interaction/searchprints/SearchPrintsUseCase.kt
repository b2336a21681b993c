package com.vellera.domain.interaction.searchprints

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.PrintListEntity
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.SearchPrintsParam

/**
 * Use case for getting the print list
 */
interface SearchPrintsUseCase : BaseUseCase<SearchPrintsParam, Result<PrintListEntity>> {

    /**
     * Returns a [Result] containing the list of print entities
     * Returns Result.Failure if there is any error
     * Returns Result.Success if successful
     *
     * @param param The parameters required for a search prints request
     */
    override suspend operator fun invoke(param: SearchPrintsParam): Result<PrintListEntity>
}
