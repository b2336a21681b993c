/*
 * Shows a user's stats in a list. On view creation it registers an observer on the view model's
 * request stream, sends the stored user id as request parameters, binds the adapter and covers the
 * list with a shimmering skeleton. The observer handles each Result: Success hides the skeleton
 * and passes the entries to the adapter, Failure only hides the skeleton, and Loading shows a new
 * one.
 */
package com.vellera.aos.presentation.views.userprofile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentUserStatsBinding
import com.vellera.aos.presentation.views.userprofile.adapters.UserStatsAdapter
import com.vellera.aos.presentation.views.userprofile.viewmodel.UserStatsViewModel
import com.vellera.data.database.DBUtility
import com.vellera.data.networking.model.UserProfileRequestParams
import com.vellera.domain.entity.UserStatEntity
import com.vellera.domain.model.Result
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserStatsFragment : Fragment() {

    private lateinit var userStatsFragmentDataBinding: FragmentUserStatsBinding
    private val userStatsViewModel: UserStatsViewModel by viewModel()
    private val dbUtility: DBUtility by inject()
    /**
     * Read once, on first use, which is the setRequestData call in onCreateView. It falls back to
     * 0 when no user details are stored.
     */
    private val userId: Int by lazy {
        dbUtility.getUserDetails()?.user_id ?: 0
    }
    private lateinit var skeletonLoader: RecyclerViewSkeletonScreen
    private lateinit var userStatsAdapter: UserStatsAdapter
    private lateinit var layoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        userStatsFragmentDataBinding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_user_stats, container, false)
        // The observer is registered before the adapter and skeleton exist. This works because
        // LiveData delivers only to observers whose owner is started, which happens after
        // onCreateView returns and both lateinit fields are set.
        userStatsViewModel.requestObserver.observe(viewLifecycleOwner, statObserver)
        userStatsViewModel.setRequestData(UserProfileRequestParams(userId))
        setupRecyclerView()
        showSkeleton()
        return userStatsFragmentDataBinding.root
    }

    private fun setupRecyclerView() {
        userStatsAdapter = UserStatsAdapter(requireContext())
        layoutManager = LinearLayoutManager(requireContext())
        userStatsFragmentDataBinding.userStatsRecyclerView.run {
            layoutManager = this@UserStatsFragment.layoutManager
            adapter = userStatsAdapter
        }
    }

    /**
     * Success and Failure both call hide on whichever skeleton showSkeleton assigned last. Loading
     * reassigns that field, so a later hide acts on the newest skeleton.
     */
    private val statObserver: Observer<Result<List<UserStatEntity>>> = object : Observer<Result<List<UserStatEntity>>> {
        override fun onChanged(result: Result<List<UserStatEntity>>) {
            if (result is Result.Success)  {
                skeletonLoader.hide()
                userStatsAdapter.addData(result.data)
            }

            if (result is Result.Failure) {
                skeletonLoader.hide()
                result.httpError
            }

            if (result is Result.Loading) {
                showSkeleton()
            }
        }
    }

    /**
     * The skeleton is bound to the existing adapter rather than replacing it. The list shows two
     * placeholder rows from item_user_stat_skeleton, with a shimmer duration of 1500, until hide()
     * is called.
     */
    private fun showSkeleton() {
        skeletonLoader =
                Skeleton.bind(userStatsFragmentDataBinding.userStatsRecyclerView)
                    .adapter(userStatsAdapter)
                    .load(R.layout.item_user_stat_skeleton)
                    .count(2)
                    .color(R.color.shimmer_color)
                    .duration(1500)
                    .show()
    }
}
