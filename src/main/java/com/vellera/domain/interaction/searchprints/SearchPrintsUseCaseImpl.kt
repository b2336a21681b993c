/*
 * Searches for prints and combines each result with how many copies the current user and their
 * partner own. invoke runs the search, then fetches ownership for each user unless the shared
 * saved ID already matches, and caches what it gets in the shared top-level saved values.
 * getPrintEntities then turns the search models and both ownership maps into display entities. If
 * any of the three parts is missing, a Failure wrapping the last caught exception is returned.
 */
package com.vellera.domain.interaction.searchprints

import com.vellera.domain.entity.PrintEntity
import com.vellera.domain.entity.PrintListEntity
import com.vellera.domain.model.HttpError
import com.vellera.domain.model.PrintListModel
import com.vellera.domain.model.Result
import com.vellera.domain.parametermodel.SearchPrintsParam
import com.vellera.domain.repository.FetchOwnershipRepository
import com.vellera.domain.repository.SearchPrintsRepository
import com.vellera.domain.utility.CommonDomainMember
import com.vellera.domain.utility.enum_.MIMEType
import com.vellera.domain.utility.extensions.StringExtension.includeHttpsIfRequired
import com.vellera.domain.utility.savedMyOwnership
import com.vellera.domain.utility.savedPartnerID
import com.vellera.domain.utility.savedPartnerOwnership
import com.vellera.domain.utility.savedUserID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class SearchPrintsUseCaseImpl(private val searchPrintsRepository: SearchPrintsRepository,
                              private val ownershipRepository: FetchOwnershipRepository) : SearchPrintsUseCase {

    override suspend operator fun invoke(param: SearchPrintsParam): Result<PrintListEntity> = coroutineScope{
        var searchResult: PrintListModel? = null
        var getHttpError: Exception? = null
        val myUserId = param.myUserId
        // The partner is whichever ID is not myUserId; for example, myUserId 5, userIdOne 5 and
        // userIdTwo 9 give partner 9. If myUserId matches neither ID, userIdOne is chosen.
        val partnerId = if (param.myUserId == param.userIdOne) param.userIdTwo else param.userIdOne

        // The search is awaited at once, before either ownership fetch starts, so the three calls
        // run one after another rather than together.
        val searchPrintsCall = async { searchPrintsRepository.searchPrints(param.url) }
        val getSearchResult = try {
            searchPrintsCall.await()
        } catch (e: Exception) {
            getHttpError = e
            null
        }
        // A non-Success result leaves searchResult null without setting getHttpError, so only a
        // thrown exception supplies a specific error message.
        if(getSearchResult is Result.Success) {
            searchResult = getSearchResult.data
        }

        //api call to get my ownership
        val getMyOwnerShipResult = if (savedUserID != myUserId){
            // Runs only when the cached savedUserID differs from myUserId; otherwise the earlier
            // savedMyOwnership is reused with no request.
            try {
                async { ownershipRepository.fetchOwnership(myUserId) }.await()
            } catch (e: Exception) {
                getHttpError = e
                null
            }
        } else {
            null
        }

        //api call to get partner ownership
        val getPartnerOwnershipResult = if (savedPartnerID != partnerId){
            try {
                async { ownershipRepository.fetchOwnership(partnerId) }.await()
            } catch (e: Exception) {
                getHttpError = e
                null
            }
        } else {
            null
        }

        // A successful fetch updates the cache and its ID together. A failed fetch for a different
        // user clears the old map, so counts cached for another user are never combined with this
        // search.
        if (getMyOwnerShipResult is Result.Success) {
            savedMyOwnership = getMyOwnerShipResult.data
            savedUserID = myUserId
        } else if (savedUserID != myUserId) {
            savedMyOwnership = null
        }
        if (getPartnerOwnershipResult is Result.Success) {
            savedPartnerOwnership = getPartnerOwnershipResult.data
            savedPartnerID = partnerId
        } else if (savedPartnerID != partnerId) {
            savedPartnerOwnership = null
        }

        // When a fetch was skipped, the cached ownership map counts here, so a search can succeed
        // with only one network call.
        if (searchResult != null && savedMyOwnership != null && savedPartnerOwnership != null){
            val result = getPrintEntities(searchResult!!,
                    savedMyOwnership!!,
                    savedPartnerOwnership!!,
                    param.printsToBeRemoved)
            Result.Success(result)
        } else {
            // Each catch overwrites getHttpError, so when several calls throw, the exception from
            // the latest call wins.
            val httpError = if (getHttpError != null) getHttpError!! else Exception("Something went wrong!")
            Result.Failure(HttpError(httpError))
        }

    }


    private fun getPrintEntities(prints: PrintListModel,
                                 myOwnership: Map<Int, Int>,
                                 partnerOwnership: Map<Int, Int>,
                                 printsToBeRemoved: List<Int>): PrintListEntity {
        // results must be non-null here. Prints whose id is in printsToBeRemoved are dropped
        // before mapping, and each check scans the whole list.
        val printEntity = prints.results!!.mapNotNull {
            if (printsToBeRemoved.contains(it.id)) return@mapNotNull null
            // A print missing from an ownership map counts as owned zero times, which drives the
            // zero-count label colour and isNewPrint.
            val myCounter = myOwnership.get(it.id) ?: 0
            val partnerCounter = partnerOwnership.get(it.id) ?: 0
            // Each count picks the first colour only when it is zero. isLastPrint is true only
            // when the user owns exactly one copy. videoUrl takes the first source whose MIME type
            // is MP4.
            PrintEntity(
                    id = it.id,
                    imageUrl = it.pieceAsset?.image?.medium?.url,
                    name = it.name,
                    description = it.description,
                    videoUrl = it.pieceAsset?.video?.medium?.sources?.filter { it.mimeType == MIMEType.MP4.type }?.firstOrNull()?.url?.includeHttpsIfRequired(),
                    videoWidth = it.pieceAsset?.video?.medium?.width,
                    videoHeight = it.pieceAsset?.video?.medium?.height,
                    assetType = it.assetType,
                    printId = it.printId,
                    setId = it.settId,
                    printNumber = it.printNumber,
                    numPrintTotal = it.totalNumberOfPrints,
                    settName = it.settName,

                    // extra
                    cardInfo = "#" + it.printNumber + " of " + CommonDomainMember.getTotalPrintNumber(it.totalNumberOfPrints),
                    ownCount = myCounter,
                    ownCountText = "You own " + myCounter,
                    ownCountTextColor = if (myCounter == 0) "#E82C8E" else "#191417",
                    partnerOwnCountText = "They own " + partnerCounter,
                    partnerOwnCountTextColor = if (partnerCounter == 0) "#E82C8E" else "#191417",
                    isLimitedSetts = it.isLimitedSetts,
                    isNewPrint = myCounter == 0,
                    rarity = it.rarity?.className,
                    rarityName = it.rarity?.name,
                    rarityId = it.rarity?.rarity,
                    isLastPrint = myCounter == 1
            )
        }
        // nextUrl from the search is passed through unchanged alongside the filtered entities.
        return PrintListEntity(prints.nextUrl, printEntity)
    }
}
