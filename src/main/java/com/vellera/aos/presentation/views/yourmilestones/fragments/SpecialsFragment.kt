/*
 * Shows a user's special milestones in a three-column staggered grid inside the shared collection
 * layout. onCreateView inflates the binding, builds the list and its adapter, starts observing the
 * view model's request LiveData for the view's lifetime, then hands the view model the user id
 * from the arguments. Each emitted Resource drives the host activity's linear progress bar:
 * LOADING shows it, SUCCESS hides it and gives the mapped milestones to the adapter, and ERROR
 * hides it and shows any message as an error snackbar. The host must be YourMilestonesActivity,
 * whose binding holds that bar.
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
import com.vellera.data.networking.model.YourMilestoneSpecialRequestParams
import com.vellera.data.networking.model.response.YourMilestoneResponseData
import com.vellera.domain.model.UserMilestoneModel
import org.koin.android.ext.android.inject

/**
 * The user's special milestones, laid out as the Collection tab lays out its own.
 */
class SpecialsFragment : Fragment() {
    private lateinit var specialsBinding: FragmentCollectionBinding
    private lateinit var specialsAdapter: UserMilestoneAdapter
    private val viewModel by inject<SpecialsFragmentVM>()
    private val utility by inject<Utility>()

    companion object {

        // onCreateView reads the user id from arguments, which this does not set.
        fun newInstance(): SpecialsFragment {
            return SpecialsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        specialsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection, container, false)
        setupRecycleListView()
        // The observation ends with the view's lifecycle; the observer needs specialsAdapter, so
        // setupRecycleListView runs before it.
        viewModel.requestObserver.observe(viewLifecycleOwner, milestoneObserver)
        // Only the user id is sent; Bundle.getInt gives 0 when its key is absent.
        viewModel.setYourMilestoneSpecialRequestParam(
            YourMilestoneSpecialRequestParams(arguments?.getInt(Constants.INTENT_KEY_USER_ID).toString())
        )
        return specialsBinding.root
    }

    private fun setupRecycleListView() {
        specialsBinding.includeCollectionList.findViewById<RecyclerView>(R.id.recycle_list_common).layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // The same offset on all four sides, so the gap between neighbours is twice the dimension.
        specialsBinding.includeCollectionList.findViewById<RecyclerView>(R.id.recycle_list_common).addItemDecoration(
            ItemOffsetDecoration(
                requireActivity(),
                R.dimen.my_dimen_11dp
            )
        )
        specialsAdapter = UserMilestoneAdapter(requireContext())
        specialsBinding.includeCollectionList.findViewById<RecyclerView>(R.id.recycle_list_common).adapter =
            specialsAdapter
    }

    private val milestoneObserver = Observer<Resource<YourMilestoneResponseData>> { response ->
        val linearProgressIndicator = (requireActivity() as YourMilestonesActivity).yourMilestoneActivityBinding.ilLinearPb
            .findViewById<LinearProgressIndicator>(R.id.lp_progress)
        when (response.status) {
            Status.SUCCESS -> {
                utility.setLinearProgressIndicatorVisibility(linearProgressIndicator, false)
                // Each payload item becomes a UserMilestoneModel whose last field is null.
                specialsAdapter.addMilestones(response.data!!.payload.map {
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
