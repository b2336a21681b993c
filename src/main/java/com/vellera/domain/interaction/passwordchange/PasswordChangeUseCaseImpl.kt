/*
 * Forwards the parameter pair unchanged to the repository and maps its Result: on success a
 * GeneralModel is rebuilt from the data's result and status fields, failures pass through as they
 * are, and loading becomes a fresh Loading.
 */
package com.vellera.domain.interaction.passwordchange

import com.vellera.domain.model.GeneralModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.PasswordChangeRepository

class PasswordChangeUseCaseImpl(
    private val repository: PasswordChangeRepository,
) : PasswordChangeUseCase {

    override suspend operator fun invoke(param: Pair<Map<String, String>, String>): Result<GeneralModel> {
        return when (val result = repository.getGeneralResult(param)) {
            is Result.Success -> {
                val data = result.data
                val model = GeneralModel(data.result, data.status)
                Result.Success(model)
            }
            is Result.Failure -> result
            is Result.Loading -> Result.Loading()
        }
    }

}
