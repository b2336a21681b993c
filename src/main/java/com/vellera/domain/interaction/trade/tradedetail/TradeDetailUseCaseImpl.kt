/*
 * Turns a trade fetched by id into a TradeDetailEntity seen from one user's side. invoke asks the
 * repository for the trade and, on success, passes it with the user id to getTradeDetailEntity.
 * That method builds user info for both parties and maps each offered print through one shared
 * lambda that reads both parties' own counts. It then orders a combined list with the other
 * party's section first.
 */
package com.vellera.domain.interaction.trade.tradedetail

import com.vellera.domain.entity.PrintEntity
import com.vellera.domain.entity.TradeDetailEntity
import com.vellera.domain.entity.TradeAdapterInterface
import com.vellera.domain.entity.UserInfoEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.TradeModel
import com.vellera.domain.model.TradePrintModel
import com.vellera.domain.repository.TradeDetailRepository
import com.vellera.domain.utility.CommonDomainMember
import com.vellera.domain.utility.enum_.MIMEType
import com.vellera.domain.utility.extensions.StringExtension.includeHttpsIfRequired
import com.vellera.domain.utility.getDateDifference

/**
 * Keeps no state beyond the repository, so each call works only on its arguments.
 */
class TradeDetailUseCaseImpl(private val repository: TradeDetailRepository
) : TradeDetailUseCase {

    /**
     * param.first is the trade id sent to the repository and param.second is the current user's
     * id; a failure is returned unchanged and loading is reported as a new Loading of the detail
     * type.
     */
    override suspend operator fun invoke(param: Pair<Int, Int>): Result <TradeDetailEntity> {
        return when (val result = repository.getTradeById(param.first)) {
            is Result.Success -> Result.Success(getTradeDetailEntity(result.data, param.second))
            is Result.Failure -> result
            is Result.Loading -> Result.Loading()
        }
    }

    /**
     * Does no repository work, so it can be called directly with a trade already in hand.
     */
    fun getTradeDetailEntity(trade: TradeModel, userId: Int): TradeDetailEntity {
        // title
        val title = ((trade.bidder?.firstName ?: "VelleRa user")
                + trade.state) ?: " Proposed a Trade"

        // trade date
        val date = trade.expireDate?.let { getDateDifference(it).first }

        // Both bidder and responder must be non-null here, otherwise a NullPointerException is
        // thrown.
        val bidderUserInfo: UserInfoEntity = trade.bidder!!.getUserInfoEntity(userId, true)
        val responderUserInfo: UserInfoEntity = trade.responder!!.getUserInfoEntity(userId, false)
        // Decides which side is "you": the shown counts, the "You own" and "They own" texts, and
        // the list order all flip on this flag.
        val isUserBidder = (bidderUserInfo.userId == userId)

        // Maps a trade print to its display entity from the current user's point of view
        val mapToPrint: (TradePrintModel, Boolean) -> PrintEntity = { print, isBidder ->
            val isUserOwner = if (isUserBidder) {
                (print.ownCounts?.bidder ?: 0) != 0
            } else {
                (print.ownCounts?.responder ?: 0) != 0
            }

            val isLastPrint by lazy {
                // isLastPrint is true only for a print on the user's own side that the user owns
                // exactly once; a bidder viewing their own offered print with bidder count 1 gets
                // true. ownCounts must be non-null for prints on the user's side.
                if (isUserBidder && isBidder)
                    print.ownCounts!!.bidder == 1
                else if (isUserBidder || isBidder)
                    // Reached when exactly one of the two flags is true, meaning the print belongs
                    // to the other party.
                    false
                else
                    print.ownCounts!!.responder == 1
            }
            PrintEntity(
                    print.id,
                    print.pieceAsset?.image?.medium?.url,
                    print.name,
                    print.description,
                    print.pieceAsset?.video?.medium?.sources?.firstOrNull { it.mimeType == MIMEType.MP4.type }?.url?.includeHttpsIfRequired(),
                    print.pieceAsset?.video?.medium?.width,
                    print.pieceAsset?.video?.medium?.height,
                    print.assetType,
                    print.printId,
                    print.settId,
                    print.printNumber,
                    print.totalNumberOfPrints,
                    print.settName,
                    "#" + print.printNumber + " of " + CommonDomainMember.getTotalPrintNumber(print.totalNumberOfPrints),
                    if (isUserBidder) print.ownCounts?.bidder else print.ownCounts?.responder,
                    if (isUserBidder) "You own ${print.ownCounts?.bidder?:0}" else "You own ${print.ownCounts?.responder?:0}",
                    if (isUserBidder) (if (print.ownCounts?.bidder == 0) "#E82C8E" else "#191417") else (if (print.ownCounts?.responder == 0) "#E82C8E" else "#191417"),
                    if (isUserBidder) "They own ${print.ownCounts?.responder?:0}" else "They own ${print.ownCounts?.bidder?:0}",
                    if (isUserBidder) (if (print.ownCounts?.responder == 0) "#E82C8E" else "#191417") else (if (print.ownCounts?.bidder == 0) "#E82C8E" else "#191417"),
                    isLimitedSetts = print.isLimitedSetts,
                    isNewPrint = !isUserOwner,
                    rarity = print.rarity?.className,
                    rarityName = print.rarity?.name,
                    rarityId = print.rarity?.rarity,
                    isLastPrint = isLastPrint,
                    isBidder = isBidder,
                    isResponder = !isBidder
            )
        }

        // A missing offer or print list becomes an empty list in the result rather than null.
        val bidderEntityList = trade.bidderOffer?.prints?.map { mapToPrint(it, true) }
        val responderEntityList = trade.responderOffer?.prints?.map { mapToPrint(it, false) }
        // The other party's info comes first, then their prints, then the user's info and prints;
        // a bidder facing 3 responder prints and offering 2 gets [responder, r1, r2, r3, bidder,
        // b1, b2]. Inserting at 0 and 1 into the empty list is the same as appending.
        val printList = mutableListOf<TradeAdapterInterface>().apply {
            if (isUserBidder) {
                add(0, responderUserInfo)
                addAll(1, responderEntityList ?: emptyList())
                add(bidderUserInfo)
                addAll(bidderEntityList ?: emptyList())
            } else {
                add(0, bidderUserInfo)
                addAll(1, bidderEntityList ?: emptyList())
                add(responderUserInfo)
                addAll(responderEntityList ?: emptyList())
            }
        }

        // The two per-side lists go out in bidder-then-responder order whoever the user is; only
        // printList is reordered.
        return TradeDetailEntity(
                title,
                date,
                (bidderUserInfo),
                (responderUserInfo),
                bidderEntityList ?: emptyList(),
                responderEntityList ?: emptyList(),
                trade.parentId,
                trade.tradeDetailId,
                printList
        )
    }
}
