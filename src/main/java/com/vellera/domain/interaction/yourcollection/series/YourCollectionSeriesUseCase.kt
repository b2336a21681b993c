/*
 * Declares a suspend use case that takes a String and returns a Result. On success, that Result
 * pairs a page of SeriesEntity values with a SeriesListModel.
 */
package com.vellera.domain.interaction.yourcollection.series

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.SeriesEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel
import com.vellera.domain.model.common.PaginationModel

import kotlin.Pair

interface YourCollectionSeriesUseCase : BaseUseCase<String, Result<Pair<PaginationModel<SeriesEntity>, SeriesListModel>>> {
    override suspend operator fun invoke(param: String): Result<Pair<PaginationModel<SeriesEntity>, SeriesListModel>>
}
