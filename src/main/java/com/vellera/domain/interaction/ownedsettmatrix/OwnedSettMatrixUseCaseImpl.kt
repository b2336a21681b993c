/*
 * Fetches series from the repository for the given String and, on success, maps each series in
 * order to one SettMatrixEntity. Each entity holds the series' image URL, name, creator username
 * and id. Failure passes through unchanged, and Loading is recreated as this use case's own result
 * type.
 */
package com.vellera.domain.interaction.ownedsettmatrix

import com.vellera.domain.entity.SettMatrixEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.SeriesModel
import com.vellera.domain.repository.OwnedSettsMatrixRepository

class OwnedSettMatrixUseCaseImpl(val repository: OwnedSettsMatrixRepository) :
        OwnedSettMatrixUseCase {

    override suspend operator fun invoke(param: String): Result<List<SettMatrixEntity>> {
        return when (val result = repository.getOwnedSettMatrix(param)) {
            is Result.Success -> Result.Success(getSettMatrixEntity(result.data))
            is Result.Failure -> result
            is Result.Loading -> Result.Loading()
        }
    }

    private fun getSettMatrixEntity(seriesModels: List<SeriesModel>): List<SettMatrixEntity> {
        val entityList: MutableList<SettMatrixEntity> = ArrayList(seriesModels.size)
        for (series in seriesModels) {
            // A missing sett_assets gives a null image URL, and a missing creator or username
            // gives an empty string.
            entityList.add(
                SettMatrixEntity(
                    series.sett_assets?.getAvailableFormattedImageUrl(),
                    series.name,
                    series.creator?.username ?: "",
                    series.id
                )
            )
        }
        return entityList
    }
}
