package com.vellera.domain.interaction.userprofile.avatarupload

import com.vellera.domain.model.NonceUrlModel
import com.vellera.domain.model.Result
import com.vellera.domain.repository.NonceRepository

class NonceUseCaseImpl(private val repository: NonceRepository) : NonceUseCase {
    override suspend fun invoke(param: Int): Result<NonceUrlModel> {
        // The param becomes the repository's url, and the result comes back unchanged.
        return repository.getNonceUrl(url = param)
    }
}
