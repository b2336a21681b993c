/*
 * Turns search requests and sett-matrix URLs into observable results. Callers post a
 * SearchPrintsParams or a URL through the setters, and switchMap runs the matching use case on the
 * IO dispatcher, emitting Loading first and then the outcome. Search results are paired with the
 * request's isNextPage flag so observers can tell a first page from a further one.
 */
package com.vellera.aos.presentation.views.searchprints.viewmodels

import com.vellera.data.networking.ServerSetting
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.vellera.aos.utilities.enums.FilterType
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.SearchPrintsParams
import com.vellera.domain.entity.PrintListEntity
import com.vellera.domain.entity.SettMatrixEntity
import com.vellera.domain.interaction.ownedsettmatrix.OwnedSettMatrixUseCase
import com.vellera.domain.interaction.searchprints.SearchPrintsUseCase
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.SearchPrintsParam
import kotlinx.coroutines.Dispatchers
import org.koin.core.KoinComponent
import org.koin.core.inject

class SearchPrintsViewModel(
    private val useCase: SearchPrintsUseCase,
    private val settMatrixUseCase: OwnedSettMatrixUseCase
) : ViewModel(), KoinComponent {
    var userId: Int? = null
    var partnerUserId: Int? = null
    var selectedFilters: List<FilterType> = listOf()

    /**
     * The same list reference goes into every search request, so later changes to it affect
     * searches made after them.
     */
    var effacePrintsId: MutableList<Int> = mutableListOf()

    //next page data
    var nextPageUrl: String? = null

    val dbUtility: DBUtility by inject()

    // Id of the logged-in user, 0 when no user details are stored
    private val myUserId: Int by lazy {
        // Lazy, so user details are read from the database on the first search and then reused.
        dbUtility.getUserDetails()?.user_id ?: 0
    }

    private val requestData = MediatorLiveData<SearchPrintsParams>()
    /**
     * switchMap follows only the latest request, so emissions from an earlier, replaced request no
     * longer reach observers.
     */
    var requestObserver: LiveData<Pair<Result<PrintListEntity>, Boolean>> = requestData
        .switchMap {requestObserver ->
            liveData(Dispatchers.IO) {
                // Loading carries the page flag too, so the UI can show the right kind of
                // progress.
                emit(Pair(Result.Loading(), requestObserver.isNextPage))
                val result =
                    useCase.invoke(SearchPrintsParam(requestObserver.url, requestObserver.userId, requestObserver.partnerUserId, myUserId, effacePrintsId))
                emit(Pair(result, requestObserver.isNextPage))
            }
        }

    private val settMatrixRequestData = MediatorLiveData<String>()
    var settMatrixRequestObserver: LiveData<Result<List<SettMatrixEntity>>> = settMatrixRequestData
        .switchMap { url ->
            liveData(Dispatchers.IO) {
                emit(Result.Loading())
                // A new URL replaces the previous request the same way as searches do.
                emit(settMatrixUseCase.invoke(url))
            }
        }

    fun setSearchRequestData(inputParams: SearchPrintsParams){
        requestData.value = inputParams
    }
    fun setSettMatrixRequestData(url: String){
        settMatrixRequestData.value = url
    }

    val settMatrixUrl: String
        get() {
            // userId is read when this getter runs: with userId 42 the URL ends in
            // user/42/owned-setts-metrics, and a null userId becomes the segment "null".
            val ne = ServerSetting.baseUrl + "user"
            return Uri.parse(ne).run {
                //user
                buildUpon().appendPath(this@SearchPrintsViewModel.userId.toString())
                    //owned-setts-metrics
                    .appendPath("owned-setts-metrics").toString()
            }
        }
}
