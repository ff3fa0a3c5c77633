/*
 * Shows all complaints from UserViewModel in a RecyclerView under a toolbar with a back arrow.
 * onCreate inflates and wires the views, hides the log-complaint button and calls
 * getComplaintslist. That method shows the progress bar, observes the data and switches between
 * the list and the error text on each emission.
 */
package com.evnovik.bsoftagri.view.activities.sanstha

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnovik.bsoftagri.adapters.AllComplaintAdapter
import com.evnovik.bsoftagri.databinding.ActivitySansthacomplaintsBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.evnovik.bsoftagri.view.activities.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SansthaComplaintsActivity : Hilt_SansthaComplaintsActivity() {
    private lateinit var binding : ActivitySansthacomplaintsBinding
    val userViewModel : UserViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySansthacomplaintsBinding.inflate(layoutInflater)
        // The toolbar is bound from the same root view, so it is ready when setSupportActionBar
        // receives it.
        val toolbarBinding = ToolbarBinding.bind(binding.root)
        setContentView(binding.root)
        setSupportActionBar(toolbarBinding.toolbar )
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbarBinding.toolbar.title = "तक्रारी"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.ftbLogComplaint.visibility = View.GONE
        getComplaintslist()
    }
    private fun getComplaintslist(){
        // progressBar is nullable in the binding, hence the safe calls. It stays visible until the
        // first emission.
        binding.progressBar?.visibility = View.VISIBLE
        // The activity is the lifecycle owner, so updates stop once it is destroyed. The !! throws
        // if the view model returns null.
        userViewModel.postObservableAllComplaintslist()!!.observe(this) { list ->
            binding.progressBar?.visibility = View.GONE
            // A null list and an empty list both show the error text.
            if (list != null && list.isNotEmpty()) {
                binding.recyclerView.adapter = AllComplaintAdapter(this, list)
                binding.recyclerView.visibility = View.VISIBLE
                binding.tvError.visibility = View.GONE
            }
            else{
                binding.recyclerView.visibility = View.GONE
                binding.tvError.visibility = View.VISIBLE
            }
        }
    }

}
