/*
 * Shows the signed-in user's series completion stats per difficulty in a list, with a shimmering
 * skeleton list while they load. onCreateView prepares both recycler views, then registers
 * statObserver on the view model's requestObserver and sets the request with the stored user id.
 * The observer switches between the two lists: Loading shows the skeleton, Success hides it and
 * hands list data to SeriesCompletionAdapter, and Failure only hides it. Both lists are included
 * layouts holding a RecyclerView with the same id, so each one is looked up within its own
 * include.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentSeriesCompletionBinding
import com.vellera.aos.presentation.views.userprofile.adapters.SeriesCompletionAdapter
import com.vellera.aos.presentation.views.userprofile.viewmodel.SeriesCompletionViewModel
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.UserProfileRequestParams
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserDifficultyStatsModelItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A simple [Fragment] subclass.
 * Use the [SeriesCompletionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SeriesCompletionFragment : Fragment() {
    private lateinit var seriesCompletionBinding: FragmentSeriesCompletionBinding

    private lateinit var seriesCompletionAdapter: SeriesCompletionAdapter

    private val seriesCompletionVM: SeriesCompletionViewModel by viewModel()

    private lateinit var skeletonLoader: SkeletonScreen

    private val dbUtility: DBUtility by inject()

    /**
     * Read lazily from the local database on first use, and 0 when no user details or id are
     * stored.
     */
    private val userId: Int by lazy { dbUtility.getUserDetails()?.user_id ?: 0 }

    // observes the user difficulty stat list
    private val statObserver = Observer<Result<Any>> {
        when(it){
            is Result.Loading -> {
                showSkeletonLoading()
                Log.i("User difficulty","Loading")
            }

            is Result.Success -> {
                hideSkeletonLoader()
                // Only list data reaches the adapter. Any other payload leaves the list unchanged
                // while the skeleton is already hidden.
                when(val data = it.data){
                    is List<*> ->{
                        data.let {
                            seriesCompletionAdapter.setData(data as List<UserDifficultyStatsModelItem>)
                        }
                    }
                }
            }

            is Result.Failure -> {
                hideSkeletonLoader()
                Log.i("User difficulty","Loading")
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         * @return A new instance of fragment SeriesCompletionFragment.
         */
        fun newInstance() = SeriesCompletionFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        seriesCompletionBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_series_completion, container, false)

        // The adapter must exist before any Loading result arrives, because the skeleton binds to
        // it.
        setupRecycleListView()

        setupSkeletonRecycleListView()

        // api call to get user difficult statistics stats
        callUserDifficultStatsAPI()

        return seriesCompletionBinding.root
    }

    private fun callUserDifficultStatsAPI(){
        // init object to observe user Difficult stat list
        seriesCompletionVM.requestObserver.observe(viewLifecycleOwner, statObserver)

        // The observer is attached before the request is set, so results triggered by this request
        // reach it.
        seriesCompletionVM.setRequestData(
            UserProfileRequestParams(
                userId = userId
            )
        )

    }


    /**
     * setup series completion list view
     */
    private fun setupRecycleListView(){
        // Series completion list data
        seriesCompletionBinding.includeDifficultyStatsList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = LinearLayoutManager(activity)
        // A new adapter is created per view creation, and the skeleton in showSkeletonLoading
        // wraps this same instance.
        seriesCompletionAdapter = SeriesCompletionAdapter(requireActivity())
        seriesCompletionBinding.includeDifficultyStatsList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter = seriesCompletionAdapter

    }


    /**
     * setup series completion skeleton list view
     */
    private fun setupSkeletonRecycleListView(){
        // series completion skeleton list
        seriesCompletionBinding.includeDifficultyStatsSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager = LinearLayoutManager(activity)
    }

    /**
     * show Skeleton Loading
     */
    private fun showSkeletonLoading() {
        // The real list becomes INVISIBLE, keeping its layout space, while the skeleton list takes
        // its place.
        seriesCompletionBinding.includeDifficultyStatsList.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.INVISIBLE
        seriesCompletionBinding.includeDifficultyStatsSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.VISIBLE
        // A new skeleton is bound on every Loading result and replaces the reference kept for
        // hiding. It shows 10 placeholder rows of the skeleton item layout, animated over 1500 ms.
        skeletonLoader = Skeleton.bind(seriesCompletionBinding.includeDifficultyStatsSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common))
            .adapter(seriesCompletionAdapter)
            .load(R.layout.item_series_completion_list_skeleton)
            .color(R.color.shimmer_color)
            .duration(1500)
            .count(10)
            .show()
    }

    /**
     * hide Skeleton Loader
     */
    private fun hideSkeletonLoader(){
        seriesCompletionBinding.includeDifficultyStatsSkeleton.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.INVISIBLE
        seriesCompletionBinding.includeDifficultyStatsList.findViewById<RecyclerView>(R.id.recycle_list_common).visibility = View.VISIBLE
        // Success or Failure can arrive with no Loading before it, in which case no skeleton was
        // ever bound and hide is skipped.
        if (this::skeletonLoader.isInitialized) {
            skeletonLoader.hide()
        }
    }

}
