/*
 * Contract for loading one page of the user's favorite series from a String parameter, giving
 * display entities with pagination plus the matching SeriesListModel.
 */
package com.vellera.domain.interaction.userprofile.favseries

import com.vellera.domain.base.BaseUseCase
import com.vellera.domain.entity.SeriesEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel
import com.vellera.domain.model.common.PaginationModel

interface FavSeriesListUseCase:BaseUseCase<String, Result<Pair<PaginationModel<SeriesEntity>,SeriesListModel>>> {
    override suspend operator fun invoke(param: String): Result<Pair<PaginationModel<SeriesEntity>,SeriesListModel>>
}
