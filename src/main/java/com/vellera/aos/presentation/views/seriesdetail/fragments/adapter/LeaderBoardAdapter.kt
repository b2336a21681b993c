/*
 * Shows a leaderboard in a RecyclerView with one row per LeaderBoardData. setData adds rows in
 * pages and clearData empties the list. onCreateViewHolder inflates an ItemLeaderBoardBinding and
 * wraps it in a LeaderBoardHolder, which gets its helpers from Koin's root scope. onBindViewHolder
 * passes the row's data and position to the holder's bind. bind sets the score and pro badge,
 * highlights the row of the user stored by DBUtility, loads the avatar and rebuilds the milestone
 * icons each time.
 */
package com.vellera.aos.presentation.views.seriesdetail.fragments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.vellera.aos.R
import com.vellera.aos.databinding.ItemLeaderBoardBinding
import com.vellera.aos.presentation.views.seriesdetail.SeriesDetailActivity
import com.vellera.aos.presentation.views.seriesdetail.fragments.DetailFragment
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Utility
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.response.LeaderBoardData
import com.vellera.domain.utility.enum_.ProStatus

import org.koin.core.KoinComponent

class LeaderBoardAdapter(
    private var seriesDetailActivity: SeriesDetailActivity,
    private val detailFragment: DetailFragment
) : RecyclerView.Adapter<LeaderBoardAdapter.LeaderBoardHolder>(), KoinComponent {

    /**
     * The one list behind every row: setData appends to it and clearData empties it, so positions
     * and item count follow it directly.
     */
    private var fetchLeaderBoardDataList = mutableListOf<LeaderBoardData>()
    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the row inflated most recently;
     * each holder keeps its own binding.
     */
    lateinit var binding: ItemLeaderBoardBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderBoardHolder {
        binding = ItemLeaderBoardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderBoardHolder(seriesDetailActivity, detailFragment, binding)
    }

    override fun onBindViewHolder(holder: LeaderBoardHolder, position: Int) {
        holder.bind(holder, fetchLeaderBoardDataList[position], position)
    }

    class LeaderBoardHolder(
        private val seriesDetailActivity: SeriesDetailActivity,
        private val detailFragment: DetailFragment,
        private val itemLeaderBoardBinding: ItemLeaderBoardBinding
    ) : RecyclerView.ViewHolder(itemLeaderBoardBinding.root), KoinComponent {
        /**
         * Each holder resolves its own lazy delegates from Koin's root scope, and the lookups run
         * the first time bind uses them.
         */
        private val rootScope = getKoin().rootScope
        private val leaderBoardAdapterVM: LeaderBoardAdapterVM by rootScope.inject()
        private val utility: Utility by rootScope.inject()
        private val commonMemberFunction: CommonMemberFunction by rootScope.inject()
        private val dbUtility: DBUtility by rootScope.inject()

        fun bind(
            leaderBoardHolder: LeaderBoardHolder,
            leaderBoardData: LeaderBoardData,
            position: Int
        ) {
            // Gives the layout the view model, the row data and the row position for any binding
            // expressions it declares.
            itemLeaderBoardBinding.leaderBoardVM = leaderBoardAdapterVM
            itemLeaderBoardBinding.getLeaderBoardItem = leaderBoardData
            itemLeaderBoardBinding.position = position
            leaderBoardHolder.itemLeaderBoardBinding.tvLeaderScore.text =
                utility.convertToNumber(leaderBoardData.score)
            // Enum valueOf throws IllegalArgumentException when pro_status names no ProStatus
            // constant.
            if (ProStatus.valueOf(leaderBoardData.actor.pro_status) == ProStatus.PRO_USER) {
                leaderBoardHolder.itemLeaderBoardBinding.ivLeaderProBadge.visibility =
                    View.VISIBLE
            } else {
                leaderBoardHolder.itemLeaderBoardBinding.ivLeaderProBadge.visibility = View.GONE
            }

            // Highlight the row of the logged-in user
            val userDetails = dbUtility.getUserDetails()
            // Ignores case; with no stored user the left side is null, and it then matches only a
            // null username.
            if (userDetails?.user_name.equals(leaderBoardData.actor.username, true)) {
                // Both branches set a colour so that a rebound row never keeps an earlier row's
                // highlight.
                leaderBoardHolder.itemLeaderBoardBinding.llLeaderBoardRowParent.setBackgroundColor(
                    ContextCompat.getColor(
                        seriesDetailActivity,
                        R.color.color_E82C8E_A10
                    )
                )
            } else {
                leaderBoardHolder.itemLeaderBoardBinding.llLeaderBoardRowParent.setBackgroundColor(
                    ContextCompat.getColor(
                        seriesDetailActivity,
                        R.color.transparent
                    )
                )
            }
            // When the small avatar is null, no image is loaded for this bind.
            if (leaderBoardData.actor.avatar.small != null) {
                utility.loadCircleImage(
                    utility.getFormatImageUrl(leaderBoardData.actor.avatar.small!!),
                    leaderBoardHolder.itemLeaderBoardBinding.ivLeaderPic,
                    null,
                    null
                )
            }
            // Clears the icons from the last bind first, or each rebind would add more icons to
            // this row.
            leaderBoardHolder.itemLeaderBoardBinding.trLeaderBoardMilestones.removeAllViews()
            // Icons appear in call order: the base milestone first, then each special milestone in
            // list order.
            loadMilestoneImages(
                leaderBoardHolder,
                leaderBoardData.milestones.base.image
            )
            leaderBoardData.milestones.special.forEach { it ->
                loadMilestoneImages(
                    leaderBoardHolder,
                    it.image
                )
            }
        }

        /**
         * For each URL that passes isMilestoneAvailable, creates a new image view, appends it to
         * the milestone row and then starts loading the image into it.
         */
        private fun loadMilestoneImages(
            leaderBoardHolder: LeaderBoardHolder,
            imgUrlValue: String?
        ) {
            if (commonMemberFunction.isMilestoneAvailable(imgUrlValue)) {
                val mImageView = utility.addMilestoneImageView(seriesDetailActivity)
                leaderBoardHolder.itemLeaderBoardBinding.trLeaderBoardMilestones.addView(mImageView)
                utility.loadImage(utility.getFormatImageUrl(imgUrlValue!!), mImageView, null, null)
            }
        }
    }

    override fun getItemCount(): Int {
        return fetchLeaderBoardDataList.size
    }

    fun setData(getLeaderBoardDataList: List<LeaderBoardData>) {
        // With 20 rows and 10 new ones, this reports positions 20 to 29 as inserted. An empty list
        // gives 0.
        val startPosition = fetchLeaderBoardDataList.size
        fetchLeaderBoardDataList.addAll(getLeaderBoardDataList)
        // When rows already existed, only the new range is reported; a first page, or a page after
        // clearData, sends a full refresh instead.
        if (startPosition > 0) {
            notifyItemRangeInserted(startPosition, getLeaderBoardDataList.size)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Leaves the list empty, so the next setData takes the full-refresh branch.
     */
    fun clearData() {
        fetchLeaderBoardDataList.clear()
        notifyDataSetChanged()
    }

    /**
     * The ID is the position, so a row's ID changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
