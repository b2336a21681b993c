/*
 * Shows a user's milestone collection as a three-column staggered grid and loads it through
 * UserMilestoneViewModel. onCreateView builds two lists, a skeleton placeholder and the real list.
 * It then registers milestoneObserver on the view model and requests data for the stored user id.
 * The observer reacts to Loading, Success and Failure results. Inside YourMilestonesActivity it
 * drives that activity's linear progress bar; in any other host it shows or hides the skeleton.
 * Scrolling the real list asks the optional UserProfileInterface to hide or show the profile
 * header.
 */
package com.vellera.aos.presentation.views.yourmilestones.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentCollectionBinding
import com.vellera.aos.presentation.views.userprofile.protocol.UserProfileInterface
import com.vellera.aos.presentation.views.yourmilestones.YourMilestonesActivity
import com.vellera.aos.presentation.views.yourmilestones.adapters.UserMilestoneAdapter
import com.vellera.aos.presentation.views.yourmilestones.viewmodels.UserMilestoneViewModel
import com.vellera.aos.utilities.ItemOffsetDecoration
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.UserProfileRequestParams
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserMilestoneModel
import org.koin.android.ext.android.inject

/**
 * When built through newInstance, userProfileInterface is null, and the scroll listener then never
 * toggles the header.
 */
class CollectionFragment(private val userProfileInterface: UserProfileInterface? = null) : Fragment() {
    private lateinit var collectionBinding: FragmentCollectionBinding
    private lateinit var milestonesCollectionAdapter: UserMilestoneAdapter
    /**
     * Stays null until showSkeletonLoader runs, and hideSkeletonLoader uses that to do nothing
     * when no skeleton was shown.
     */
    private var skeletonLoader: RecyclerViewSkeletonScreen? = null
    private val viewModel by inject<UserMilestoneViewModel>()
    private val dbUtility by inject<DBUtility>()
    private val utility by inject<Utility>()
    /**
     * Reads the database on first use in onCreateView and falls back to 0 when no user details are
     * stored.
     */
    private val userId by lazy {
        dbUtility.getUserDetails()?.user_id ?: 0
    }

    companion object {

        fun newInstance(): CollectionFragment {
            return CollectionFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        collectionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false)
        // Both setups must run before the observer is registered, because the observer reads the
        // lateinit adapter, which throws if read before it is assigned.
        setupSkeletonRecycleListView()
        setupRecycleListView()
        viewModel.requestObserver.observe(viewLifecycleOwner, milestoneObserver)
        // The observer is registered first, so the result of this request reaches
        // milestoneObserver.
        viewModel.setRequestData(UserProfileRequestParams(userId))
        collectionBinding.includeCollectionList.findViewById<RecyclerView>(R.id.recycle_list_common).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Scrolling down hides the profile header, scrolling up shows it again
                when {
                    dy > 0 -> {
                        // Checks the current header state first so hideUserInfo is skipped when
                        // the header is already hidden; a dy of 0 matches neither branch and
                        // changes nothing.
                        if (userProfileInterface != null && !userProfileInterface.isUserInfoLayoutHidden) {

                            userProfileInterface?.hideUserInfo()
                        }
                    }
                    dy < 0 -> {
                        if (userProfileInterface != null && userProfileInterface.isUserInfoLayoutHidden) {
                            userProfileInterface?.showUserInfo()
                        }
                    }
                }
            }
        })
        return collectionBinding.root
    }

    private fun setupSkeletonRecycleListView() {
        collectionBinding.includeCollectionSkeletonList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        collectionBinding.includeCollectionSkeletonList.findViewById<RecyclerView>(R.id.recycle_list_common).addItemDecoration(
            ItemOffsetDecoration(
                requireActivity(),
                R.dimen.my_dimen_11dp
            )
        )

        // setupRecycleListView runs next and reassigns this field. Afterwards the field refers to
        // the main list's adapter, while the skeleton list keeps this instance.
        milestonesCollectionAdapter = UserMilestoneAdapter(requireContext())
        collectionBinding.includeCollectionSkeletonList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter =
            milestonesCollectionAdapter
    }

    private fun setupRecycleListView() {
        collectionBinding.includeCollectionList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        collectionBinding.includeCollectionList.findViewById<RecyclerView>(R.id.recycle_list_common).addItemDecoration(
            ItemOffsetDecoration(
                requireActivity(),
                R.dimen.my_dimen_11dp
            )
        )

        milestonesCollectionAdapter = UserMilestoneAdapter(requireContext())
        collectionBinding.includeCollectionList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter =
            milestonesCollectionAdapter
    }

    /**
     * For example, in YourMilestonesActivity a Loading result shows the progress bar, and a
     * following Success with a list hides it and appends the items. Success data that is not a
     * List changes nothing.
     */
    private val milestoneObserver = Observer<Result<Any>> { result ->
        if (result is Result.Success<*>) {
            if (result.data is List<*>) {
                // The List check cannot verify element types, so this cast assumes every element
                // is a UserMilestoneModel.
                val fetchMilestones = result.data as List<UserMilestoneModel>
                if (requireActivity() is YourMilestonesActivity) {
                    utility.setLinearProgressIndicatorVisibility(
                        (requireActivity() as YourMilestonesActivity).yourMilestoneActivityBinding.ilLinearPb.findViewById<LinearProgressIndicator>(R.id.lp_progress),
                        false
                    )
                } else {
                    hideSkeletonLoader()
                }
                addDataToAdapter(fetchMilestones)
            }
        }

        // The progress bar and the error snackbar are YourMilestonesActivity's, so only that host
        // touches them.
        if (result is Result.Failure) {
            result.httpError
            // Runs in every host, but does nothing unless a skeleton was shown earlier.
            hideSkeletonLoader()
            if (requireActivity() is YourMilestonesActivity) {
                utility.setLinearProgressIndicatorVisibility(
                    (requireActivity() as YourMilestonesActivity).yourMilestoneActivityBinding.ilLinearPb.findViewById<LinearProgressIndicator>(R.id.lp_progress),
                    false
                )
                utility.showSnackBar(
                    requireActivity().applicationContext,
                    "Something went wrong!",
                    SnackBarEnum.ERROR
                )
            }
        }

        if (result is Result.Loading<*>) {
            if (requireActivity() is YourMilestonesActivity) {
                utility.setLinearProgressIndicatorVisibility(
                    (requireActivity() as YourMilestonesActivity).yourMilestoneActivityBinding.ilLinearPb.findViewById<LinearProgressIndicator>(R.id.lp_progress),
                    true
                )
            } else {
                showSkeletonLoader()
            }
        }
    }

    private fun addDataToAdapter(fetchMilestonesList: List<UserMilestoneModel>) {
        // Passes the adapter a new mutable copy, so the observed list itself is not handed over.
        milestonesCollectionAdapter.addMilestones(fetchMilestonesList.toMutableList())
    }

    private fun showSkeletonLoader() {
        // Overlays ten placeholder items with a 1500 ms shimmer on the skeleton list. The field's
        // adapter is given to Skeleton as the adapter it puts back when the skeleton is hidden.
        skeletonLoader = Skeleton.bind(collectionBinding.includeCollectionSkeletonList.findViewById<RecyclerView>(R.id.recycle_list_common))
            .adapter(milestonesCollectionAdapter).duration(1500).color(R.color.shimmer_color).count(10)
            .load(R.layout.item_milestone_skeleton)
            .show()
    }

    private fun hideSkeletonLoader() {
        if (skeletonLoader != null) {
            // INVISIBLE hides the skeleton include but keeps its space in the layout.
            collectionBinding.includeCollectionSkeletonList.visibility = View.INVISIBLE
            skeletonLoader?.hide()
        }
    }
}
