/*
 * Fetches a page of favorite series and builds two matching views of it: a PaginationModel of
 * SeriesEntity for display and a SeriesListModel holding the underlying SeriesModel objects. While
 * mapping, each model's core and special stats may be replaced, rarity by rarity, with the user's
 * owned counts from SessionConstant.userSettsStats. Each mapped model is then appended to the
 * seriesModelList field. That field is reset on every success and read afterwards by
 * getSeriesListModel, so calls on one instance must not overlap. A failure is passed through
 * unchanged, and loading is answered with a new Loading.
 */
package com.vellera.domain.interaction.userprofile.favseries

import com.vellera.domain.entity.SeriesEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesListModel
import com.vellera.domain.model.SeriesModel
import com.vellera.domain.model.Stats
import com.vellera.domain.model.common.FavoriteSeriesPayLoad
import com.vellera.domain.model.common.PaginationModel
import com.vellera.domain.repository.FavoriteSeriesListRepository
import com.vellera.domain.utility.CommonDomainMember
import com.vellera.domain.utility.enum_.DifficultyTypes
import com.vellera.domain.utility.enum_.backgroundColors
import com.vellera.domain.utility.enum_.getName
import com.vellera.domain.utility.session.SessionConstant
import org.koin.core.KoinComponent

class FavSeriesListUseCaseImpl(private val repository: FavoriteSeriesListRepository) : FavSeriesListUseCase,
    KoinComponent {
    /**
     * Holds one entry per series mapped in the latest call. Because it is lateinit, reading it
     * before the first successful invoke throws.
     */
    lateinit var seriesModelList: MutableList<SeriesModel>
    override suspend fun invoke(param: String): Result<Pair<PaginationModel<SeriesEntity>,SeriesListModel>> {
        return when (val result = repository.getFavoriteSeriesList(param)) {
            is Result.Success -> {
            val favoritePieceList: FavoriteSeriesPayLoad = (result).data
                // Must be reset before mapping because getSeriesEntity appends to it. The mapping
                // runs before getSeriesListModel is called, so results sees the full page.
                seriesModelList= mutableListOf()
            // Both the pagination and the list model take their next value from payLoad.next, so
            // the two views always point to the same following page.
            Result.Success(Pair(PaginationModel(
                favoritePieceList.payLoad.resultList.map {
                    getSeriesEntity(it)
                },
                favoritePieceList.payLoad.next),getSeriesListModel(favoritePieceList)))
      }
            is Result.Failure -> result
            is Result.Loading -> Result.Loading()

        }
    }

    /**
     * Pairs each user stat with each series stat of equal rarity. For example, series core stats
     * of common (total 50) and rare (total 10), with a user core entry of rare owned 3, give one
     * Stats of rare, total 10, owned 3.
     */
    private fun getSeriesEntity(seriesModel: SeriesModel):SeriesEntity{
        val bannerType = seriesModel.bannerType
        val core_stats = mutableListOf<Stats>()
        val special_stats = mutableListOf<Stats>()
        // Merge the user's owned counts into the series stats, matched by rarity
        if(SessionConstant.userSettsStats!=null){
            SessionConstant.userSettsStats?.forEach {

                // Only session entries with a non-null id equal to this series id take part; if
                // several match, each one appends its own pairs.
                if(it.id!=null && it.id==seriesModel.id){
                    it.coreStats?.forEach { userCore_stats->
                        seriesModel.core_stats?.forEach { cord_stats ->
                            if(userCore_stats.rarity==cord_stats.rarity){
                                // Total, name, className and totalPrints come from the series
                                // stat, and owned and rarity from the user stat; duplicate
                                // rarities on either side produce duplicate entries.
                                core_stats.add(
                                    Stats(
                                      total = (cord_stats.total),
                                     owned = ((userCore_stats.owned)),
                                        rarity = userCore_stats.rarity,
                                        name = cord_stats.name,
                                        className = cord_stats.className,
                                        totalPrints = cord_stats.totalPrints))
                            }
                        }

                    }

                    it.specialStats?.forEach { userCoreStats ->
                        seriesModel.special_stats?.forEach { SpecialStats ->
                            if(userCoreStats.rarity==SpecialStats.rarity){
                                special_stats.add(
                                    Stats(
                                        total = (SpecialStats.total),
                                        owned = userCoreStats.owned,
                                        rarity = userCoreStats.rarity,
                                        name = SpecialStats.name,
                                        className = SpecialStats.className,
                                        totalPrints = SpecialStats.totalPrints
                                    ))
                            }


                        }
                    }
                }

            }
        }
        // The model's lists are replaced only when at least one rarity matched, so a series
        // without session data keeps its server stats, while a partial match drops unmatched
        // rarities.
        if(core_stats.size >0){
            seriesModel.core_stats = core_stats
        }
        if(special_stats.size >0){
            seriesModel.special_stats = special_stats
        }
        // The model is modified in place, so results carries the merged stats in the same order
        // as the entities.
        seriesModelList.add(seriesModel)
        // The completion values come from the merged lists, not from the model, so a series with
        // no matching session stats is measured on empty lists.
        return SeriesEntity(
            id = seriesModel.id,
            name = seriesModel.name,
            nameSlug = seriesModel.nameSlug,
            creatorName = seriesModel.creator?.name.orEmpty(),
            imageUrl = seriesModel.sett_assets?.availableImage.orEmpty(),
            coreSetCompletionProgress = CommonDomainMember.findStatsPercentage(core_stats),
            coreSetCompletionProgressText = CommonDomainMember.findStatsPercentage(core_stats).toString(),
            isFavourite = seriesModel.favorite ?: false,
            specialSetCompletionProgress = CommonDomainMember.findStatsPercentage(special_stats),
            difficultyImage = DifficultyTypes.getFrom(seriesModel.difficulty?.level?:0).drawable,
            bannerBackgroundColors = bannerType.backgroundColors(),
            bannerName = bannerType.getName(),
            freebiesDiscontinued = seriesModel.freebiesDiscontinued,
              dailyFreebies = seriesModel.dailyFreebies,
                discontinueDate = seriesModel.discontinueDate

        )
    }
    /**
     * Returns the shared field itself, so its contents are whatever the preceding mapping pass
     * appended.
     */
    private fun getSeriesListModel(favoritePieceModelList: FavoriteSeriesPayLoad): SeriesListModel {
        return SeriesListModel(
            next = favoritePieceModelList.payLoad.next,
            results = this.seriesModelList
        )
    }

}
