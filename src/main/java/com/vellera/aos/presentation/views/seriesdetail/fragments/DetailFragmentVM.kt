/*
 * Fetches series detail, leaderboard preview and leaderboard pages on an IO coroutine in response
 * to params objects, and exposes every result through one LiveData. Each setter writes
 * requestData. switchMap then replaces the previous liveData block with a new one built for that
 * param, so only the latest request's emissions reach requestObserver. Each branch emits a loading
 * Resource tagged with the request type before it calls the repository.
 */
package com.vellera.aos.presentation.views.seriesdetail.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.vellera.aos.domain.SeriesDetailRepository
import com.vellera.data.networking.Resource
import com.vellera.data.networking.model.LeaderBoardMainRequestParams
import com.vellera.data.networking.model.LeaderBoardPreviewRequestParams
import com.vellera.data.networking.model.SeriesDetailRequestParams
import com.vellera.domain.utility.enum_.RequestTypesEnum

import kotlinx.coroutines.Dispatchers

class DetailFragmentVM (
    private val seriesDetailRepository: SeriesDetailRepository
) : ViewModel(){

    private val requestData = MutableLiveData<Any>()

    var requestObserver = Transformations.switchMap(requestData){requestParam ->
        liveData(Dispatchers.IO) {
            // Params of any other type match no branch, so the block emits nothing.
            when(requestParam){
                is SeriesDetailRequestParams ->{
                    emit(Resource.loading(null,requestParam.requestType))
                    emit(seriesDetailRepository.seriesDetailItemFetch(requestParam))
                }
                is LeaderBoardPreviewRequestParams ->{
                    emit(Resource.loading(null,requestParam.requestType))
                    emit(seriesDetailRepository.leaderBoardPreviewFetch(requestParam))
                }
                is LeaderBoardMainRequestParams ->{
                    emit(Resource.loading(null,requestParam.requestType))
                    // A LeaderBoardMainRequestParams whose requestType is neither
                    // LEADER_BOARD_MAIN nor LEADER_BOARD_MAIN_LOAD_MORE emits only the loading
                    // state and never a result.
                    if (requestParam.requestType == RequestTypesEnum.LEADER_BOARD_MAIN){
                        emit(seriesDetailRepository.leaderBoardMainFetch(requestParam))
                    }else if(requestParam.requestType == RequestTypesEnum.LEADER_BOARD_MAIN_LOAD_MORE){
                        emit(seriesDetailRepository.leaderBoardMainFetchLoadMore(requestParam))
                    }

                }
            }
        }
    }


    fun setSeriesDetailsParam(seriesRequestParam: SeriesDetailRequestParams){
        requestData.value = seriesRequestParam
    }

    fun setLeaderBoardPreviewParam(leaderBoardPreviewRequestParams: LeaderBoardPreviewRequestParams){
        requestData.value = leaderBoardPreviewRequestParams
    }

    fun setLeaderBoardMainParam(leaderBoardMainRequestParams: LeaderBoardMainRequestParams){
        requestData.value = leaderBoardMainRequestParams
    }
}
