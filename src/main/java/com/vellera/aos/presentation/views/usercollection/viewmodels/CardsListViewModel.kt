/*
 * Loads a user's collected pieces: a request string given to setRequestData is run through the use
 * case on the IO dispatcher, and its result comes out of requestObserver. buildPieceURL composes
 * that kind of string from the server base URL, the stored user id, the selected filters and a
 * fixed newest-acquired-first order. It leaves the string in nextUrl and sends nothing itself.
 */
package com.vellera.aos.presentation.views.usercollection.viewmodels

import com.vellera.data.networking.ServerSetting
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.vellera.aos.utilities.enums.FilterType
import com.vellera.data.database.DBUtility
import com.vellera.domain.entity.PieceEntityList
import com.vellera.domain.interaction.yourcollection.cards.YourCollectionCardsUseCase
import com.vellera.domain.model.Result
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent
import org.koin.core.inject

class CardsListViewModel(private val useCase: YourCollectionCardsUseCase) : ViewModel(), KoinComponent {

    private val dbUtility: DBUtility by inject()

    private val requestData = MediatorLiveData<String>()
    /**
     * switchMap replaces its source on each new input, so observers receive only the result for
     * the latest request string.
     */
    var requestObserver: LiveData<Result<PieceEntityList>> = requestData.switchMap { inputParams ->
        liveData(Dispatchers.IO) {
            emit(useCase.invoke(inputParams))
        }
    }

    fun setRequestData(inputParams: String) {
        requestData.value = inputParams
    }

    var selectedFilters: List<FilterType> = listOf()
    var nextUrl: String? = null
    var clearExistingDate = false

    fun buildPieceURL() {
        val uri = Uri.parse(ServerSetting.baseUrl).buildUpon()
            .let {
                it.appendEncodedPath("api/pieces/")
                it.appendQueryParameter("user", dbUtility.getUserDetails()?.user_id.toString())
                for (filter in selectedFilters) {
                    // A filter that gives no query pair for the user collection adds no parameter
                    // and the loop moves on.
                    val pair = filter.getQueryParamForUserCollection() ?: continue
                    it.appendQueryParameter(pair.first, pair.second)
                }
                it.appendQueryParameter("orderBy", "acquired")
                it.appendQueryParameter("order", "desc")
                it
            }

        nextUrl = uri.toString()
    }
}
