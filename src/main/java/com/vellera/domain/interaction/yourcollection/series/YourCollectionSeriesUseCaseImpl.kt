/*
 * Loads a page of series from the repository for the given string. On success, it pairs a
 * PaginationModel of SeriesEntity values built from that page with the unchanged SeriesListModel,
 * so callers get both display entities and the raw page. Failure passes through as is, and Loading
 * is recreated for the new result type.
 */
package com.vellera.domain.interaction.yourcollection.series

import com.vellera.domain.entity.SeriesEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel
import com.vellera.domain.model.SeriesModel
import com.vellera.domain.model.common.PaginationModel
import com.vellera.domain.repository.YourCollectionSeriesRepository
import com.vellera.domain.utility.enum_.DifficultyTypes
import com.vellera.domain.utility.enum_.backgroundColors
import com.vellera.domain.utility.enum_.getName

import org.koin.core.KoinComponent

class YourCollectionSeriesUseCaseImpl(private val repository: YourCollectionSeriesRepository) :
    YourCollectionSeriesUseCase, KoinComponent {
    override suspend fun invoke(param: String): Result<Pair<PaginationModel<SeriesEntity>, SeriesListModel>> =
        run {
            when (val result = repository.getYourCollectionSeries(param)) {
                is Result.Success -> Result.Success(
                    Pair(
                        PaginationModel(result.data.results.map { getSeriesEntity(it) },result.data.next),
                        result.data
                    )
                )
                is Result.Failure -> result
                is Result.Loading -> Result.Loading()
            }
        }

    /**
     * Flattens one SeriesModel into display fields and fills in missing values: a null creator or
     * image becomes an empty string, a null favorite becomes false, and a missing difficulty level
     * is looked up as 0.
     */
    private fun getSeriesEntity(series: SeriesModel): SeriesEntity {
        // bannerType is read once because both the banner name and its background colors are
        // derived from it.
        val type = series.bannerType
        return SeriesEntity(
            id = series.id,
            name = series.name,
            nameSlug = series.nameSlug,
            creatorName = series.creator?.name ?: "",
            imageUrl = series.sett_assets?.availableImage ?: "",
            coreSetCompletionProgress = series.coreProgressValue(),
            coreSetCompletionProgressText = series.corePercentageValue(),
            specialSetCompletionProgress = series.specialProgressValue(),
            isFavourite = series.favorite ?: false,
            difficultyImage = DifficultyTypes.getFrom(series.difficulty?.level?: 0).drawable,
            bannerName =type.getName(),
            bannerBackgroundColors = type.backgroundColors(),
            freebiesDiscontinued = series.freebiesDiscontinued,
            dailyFreebies = series.dailyFreebies,
            discontinueDate = series.discontinueDate
        )
    }
}
