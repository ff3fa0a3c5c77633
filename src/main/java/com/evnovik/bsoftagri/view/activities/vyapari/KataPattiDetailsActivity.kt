/*
 * Shows one kata patti record read-only. onCreate inflates the view binding, sets up the toolbar
 * with an up arrow that goes through the back dispatcher, reads the sauda_id extra and then calls
 * getKatapattiDetails. That method asks UserViewModel for a LiveData built from that id. On each
 * non-null emission it copies the response fields into the layout's text views. The extra must be
 * read before the request is built, which the order inside onCreate ensures.
 */
package com.evnovik.bsoftagri.view.activities.vyapari

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnovik.bsoftagri.databinding.ActivityKataPattiDetailsBinding
import com.evnovik.bsoftagri.databinding.ToolbarBinding
import com.evnovik.bsoftagri.model.Crop
import com.evnovik.bsoftagri.model.MapariReportSingle
import com.evnovik.bsoftagri.utils.Utils
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

@AndroidEntryPoint(AppCompatActivity::class)
class KataPattiDetailsActivity : Hilt_KataPattiDetailsActivity() {
    private var sauda_id: String? = null
    private var list: ArrayList<MapariReportSingle> = ArrayList()
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var binding: ActivityKataPattiDetailsBinding
    private var cropList: ArrayList<Crop> = ArrayList()
    /**
     * Resolved lazily through Hilt's view-model factory, so it must not be touched before the
     * activity is attached; its first use is in getKatapattiDetails.
     */
    val userViewModel: UserViewModel by viewModels()

    var page_no: Int = 0
    private var isSearch: Boolean = false
    private var loading: Boolean = true
    private val disposable = CompositeDisposable();
    internal var visibleItemCount = 0
    internal var totalItemCount = 0
    private val publishSubject: PublishSubject<String> = PublishSubject.create()

    internal var pastVisibleItems: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityKataPattiDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        // The toolbar lives inside the activity layout, so it is bound from the same root view
        // rather than inflated separately.
        val toolbarBinding = ToolbarBinding.bind(view)
        val toolbar = toolbarBinding.toolbar
        setContentView(view)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Routing the arrow through onBackPressedDispatcher lets any registered back callbacks run
        // before the activity finishes.
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        toolbar.title = "काटा पट्टी"
        // Null when the caller passed no extra; the request then sends an empty id.
        sauda_id = intent.getStringExtra("sauda_id")
        getKatapattiDetails()
    }

    private fun getKatapattiDetails() {
        val param = HashMap<String, String>()
        // The id goes under the key "suada_id" as written; a missing extra becomes an empty
        // string, since the map holds only non-null values.
        param["suada_id"] = sauda_id ?: ""
        val liveData = userViewModel.postObservableViewkatapatti(param)
        // The activity is the lifecycle owner, so views are written only while it is started and
        // the observer is removed on destroy; the !! throws if the view model returns no LiveData.
        liveData!!.observe(this, { vyapariKatapattiResponses ->
            if (vyapariKatapattiResponses != null){
                binding.tvKataPattiNo.text = vyapariKatapattiResponses.katapattiNo.toString()
                binding.tvDate.text = Utils.ymdTodmy(vyapariKatapattiResponses.saudaDate)
                binding.tvYard.text = vyapariKatapattiResponses.yard.toString()
                binding.tvAdtaaName.text = vyapariKatapattiResponses.aadtyaName.toString()
                binding.tvVyapariName.text = vyapariKatapattiResponses.vyapariName.toString()
                binding.tvShetkariName.text = vyapariKatapattiResponses.shetkariName.toString()
                binding.tvShetkariGaonTaluka.text = vyapariKatapattiResponses.shetkariTaluka+" - "+vyapariKatapattiResponses.shetkariGav+" - "+vyapariKatapattiResponses.shetkariJilha
                binding.tvTolnaryacheName.text = vyapariKatapattiResponses.mapariName.toString()
                binding.tvShetmal.text = vyapariKatapattiResponses.cropName.toString()

                // Show list values without the surrounding brackets
                if (vyapariKatapattiResponses.cropWeight!=null && vyapariKatapattiResponses.cropWeight.size > 0){
                    // A list such as [12.5, 8] prints as "12.5, 8"; a null or empty list leaves
                    // the layout's own text.
                    binding.tvWeight.text = vyapariKatapattiResponses.cropWeight.toString().replace("[","").replace("]","")
                }
                binding.tvWeightWords.text = vyapariKatapattiResponses.cropWeightWords.toString()

                if (vyapariKatapattiResponses.saudaPrice!=null && vyapariKatapattiResponses.saudaPrice.size>0){
                    binding.tvSaudyachaDar.text = vyapariKatapattiResponses.saudaPrice.toString().replace("[","").replace("]","")
                }
                binding.tvTotal.text = vyapariKatapattiResponses.totalPrice.toString()
                binding.tvHamali.text = vyapariKatapattiResponses.hamali.toString()
                binding.tvTolai.text = vyapariKatapattiResponses.tolai.toString()
                binding.tvVarai.text = vyapariKatapattiResponses.varai.toString()
                binding.tvNetTotal.text = vyapariKatapattiResponses.netPrice.toString()
            }

        })
    }
}
