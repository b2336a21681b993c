/*
 * Declares a suspending call that takes a URL string and returns a SeekersOwnersListModel result.
 */
package com.vellera.domain.repository

import com.vellera.domain.model.Result
import com.vellera.domain.model.SeekersOwnersListModel

interface SeekersOwnersRepository {
    suspend fun getSeekerOwners(url: String): Result<SeekersOwnersListModel>
}
