/*
 * Loads the seekers and owners list for a String parameter from SeekersOwnersRepository. On
 * Success it fills each item's derived partner fields in place, and it always returns the same
 * Result object, so Failure and Loading pass through untouched.
 */
package com.vellera.domain.interaction.trade.seekersowners

import com.vellera.domain.model.Result
import com.vellera.domain.model.SeekersOwnersListModel
import com.vellera.domain.repository.SeekersOwnersRepository
import com.vellera.domain.utility.enum_.TradeScoreFormat
import com.vellera.domain.utility.extensions.ListExtension.findStatsPercentage
import com.vellera.domain.utility.extensions.ListExtension.findStatsValue

class SeekersOwnersUseCaseImpl(private val repository: SeekersOwnersRepository) :
    SeekersOwnersUseCase {

    override suspend operator fun invoke(param: String): Result<SeekersOwnersListModel> {
        val result = repository.getSeekerOwners(param)

        return getSeekersOwnersListData(result)
    }

    private fun getSeekersOwnersListData(resultData: Result<SeekersOwnersListModel>): Result<SeekersOwnersListModel> {
        if (resultData is Result.Success) {
            // A Success must carry a non-null seekersOwnerList for the !! to pass, and because
            // items are changed in place, callers see the new fields through the returned result.
            resultData.data.seekersOwnerList!!.forEach { item ->
                item.apply {
                    // A null trader_score is passed to valueOf as null rather than being skipped.
                    val score = TradeScoreFormat.valueOf(trader_score?.toInt())
                    item.partner_score_value = score.first
                    item.partner_score_bg_color = score.second
                    // Core stats yield both a value and a percentage, while special stats yield
                    // only a value, and a null stats list leaves the matching field null.
                    item.partner_core_progress_value = item.core_stats?.findStatsValue()
                    item.partner_core_progress_percentage = item.core_stats?.findStatsPercentage()
                    item.partner_special_progress_value = item.special_stats?.findStatsValue()
                }
            }
        }
        return resultData
    }
}
