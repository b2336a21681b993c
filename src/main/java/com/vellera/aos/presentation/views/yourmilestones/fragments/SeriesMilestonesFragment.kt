/*
 * Shows one series' milestones for a user in a three-column staggered grid inside the shared
 * collection layout. onCreateView inflates the binding, builds the list and its adapter, starts
 * observing the view model's request LiveData for the view's lifetime, then hands the view model
 * the user id and series id from the arguments. Each Resource the view model emits drives the host
 * activity's linear progress bar: LOADING shows it, SUCCESS hides it and gives the mapped
 * milestones to the adapter, and ERROR hides it and shows any message as an error snackbar. The
 * host must be YourMilestonesActivity, whose binding holds that bar.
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
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.vellera.aos.R
import com.vellera.aos.databinding.FragmentCollectionBinding
import com.vellera.aos.presentation.views.yourmilestones.YourMilestonesActivity
import com.vellera.aos.presentation.views.yourmilestones.adapters.UserMilestoneAdapter
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.ItemOffsetDecoration
import com.vellera.aos.utilities.Utility
import com.vellera.aos.utilities.enums.SnackBarEnum
import com.vellera.data.networking.Resource
import com.vellera.data.networking.Status
import com.vellera.data.networking.model.YourMilestoneSeriesMileStoneRequestParams
import com.vellera.data.networking.model.response.YourMilestoneResponseData
import com.vellera.domain.model.UserMilestoneModel
import org.koin.android.ext.android.inject

/**
 * The user's milestones in one series, laid out as the Collection tab lays out its own.
 */
class SeriesMilestonesFragment : Fragment() {
    private lateinit var seriesMilestonesBinding: FragmentCollectionBinding
    private lateinit var seriesMilestonesAdapter: UserMilestoneAdapter
    private val viewModel by inject<SeriesMilestonesFragmentVM>()
    private val utility by inject<Utility>()

    companion object {

        // onCreateView reads the user id and series id from arguments, which this does not set.
        fun newInstance(): SeriesMilestonesFragment {
            return SeriesMilestonesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        seriesMilestonesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false)
        setupRecycleListView()
        // The observation is tied to viewLifecycleOwner, so it stops when the view is destroyed;
        // the observer uses the adapter, so setupRecycleListView must run first.
        viewModel.requestObserver.observe(viewLifecycleOwner, milestoneObserver)
        // Bundle.getInt gives 0 when the user id key is absent, and the series id stays null when
        // its key is absent.
        viewModel.setYourMilestoneSeriesMilestoneParam(
            YourMilestoneSeriesMileStoneRequestParams(
                arguments?.getInt(Constants.INTENT_KEY_USER_ID).toString(),
                arguments?.getString(Constants.INTENT_KEY_SERIES_ID)
            )
        )
        return seriesMilestonesBinding.root
    }

    private fun setupRecycleListView() {
        // Three columns that scroll vertically.
        seriesMilestonesBinding.includeCollectionList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // Each item gets the offset on all four sides, so a dimension of 22 px puts neighbours 44
        // px apart and outer items 22 px from the edge.
        seriesMilestonesBinding.includeCollectionList.findViewById<RecyclerView>(R.id.recycle_list_common).addItemDecoration(
            ItemOffsetDecoration(
                requireActivity(),
                R.dimen.my_dimen_11dp
            )
        )
        seriesMilestonesAdapter = UserMilestoneAdapter(requireContext())
        seriesMilestonesBinding.includeCollectionList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter =
            seriesMilestonesAdapter
    }

    private val milestoneObserver = Observer<Resource<YourMilestoneResponseData>> { response ->
        val linearProgressIndicator = (requireActivity() as YourMilestonesActivity).yourMilestoneActivityBinding.ilLinearPb
            .findViewById<LinearProgressIndicator>(R.id.lp_progress)
        when (response.status) {
            Status.SUCCESS -> {
                utility.setLinearProgressIndicatorVisibility(linearProgressIndicator, false)
                // Each payload item becomes a UserMilestoneModel whose last field is null.
                seriesMilestonesAdapter.addMilestones(response.data!!.payload.map {
                    UserMilestoneModel(it.name, it.description, it.imageUrl, it.type, it.achieved, null)
                })
            }
            Status.ERROR -> {
                utility.setLinearProgressIndicatorVisibility(linearProgressIndicator, false)
                response.message?.let { utility.showSnackBar(requireActivity(), it, SnackBarEnum.ERROR) }
            }
            Status.LOADING -> {
                utility.setLinearProgressIndicatorVisibility(linearProgressIndicator, true)
            }
        }
    }
}
