/*
 * Wraps each ApiService call in a LiveData: the Call is built from the injected ApiService and
 * passed, with the injected Preferences, to the liveData extension. Two wrappers set the
 * LiveData's type. fetch makes the element nullable and backs most calls. event keeps UserData
 * non-null and backs sendotp, checkotp, setpincode, checkpin, logout, checkoldpin, changepin,
 * addcomplaints and complaintReply. Both wrappers have the same body and differ only in the type
 * they declare. Every call sends a new request, and no LiveData is reused between calls.
 */
package com.evnovik.bsoftagri.repository

import androidx.lifecycle.MutableLiveData
import com.evnovik.bsoftagri.model.AnudanDoc
import com.evnovik.bsoftagri.model.ArthikUtaraData
import com.evnovik.bsoftagri.model.ArthikUtaraDateData
import com.evnovik.bsoftagri.model.Awak
import com.evnovik.bsoftagri.model.AwakAhvalData
import com.evnovik.bsoftagri.model.AwakJawak
import com.evnovik.bsoftagri.model.BazarBhav
import com.evnovik.bsoftagri.model.Complaint
import com.evnovik.bsoftagri.model.Crop
import com.evnovik.bsoftagri.model.DainikRaasData
import com.evnovik.bsoftagri.model.DashboardData
import com.evnovik.bsoftagri.model.FalakData
import com.evnovik.bsoftagri.model.FarmerProfile
import com.evnovik.bsoftagri.model.GalabhadeData
import com.evnovik.bsoftagri.model.Hamali
import com.evnovik.bsoftagri.model.HamaliTolaiData
import com.evnovik.bsoftagri.model.HomeData
import com.evnovik.bsoftagri.model.KataPattiData
import com.evnovik.bsoftagri.model.KataPattiDetails
import com.evnovik.bsoftagri.model.KharediDetailsData
import com.evnovik.bsoftagri.model.Kharedidar
import com.evnovik.bsoftagri.model.License
import com.evnovik.bsoftagri.model.LicenseType
import com.evnovik.bsoftagri.model.MapariReportData
import com.evnovik.bsoftagri.model.MapariReportSingleData
import com.evnovik.bsoftagri.model.MarketFeeReportData
import com.evnovik.bsoftagri.model.MarketdekhrekhfeeData
import com.evnovik.bsoftagri.model.ShetkariPayment
import com.evnovik.bsoftagri.model.ShetkariSell
import com.evnovik.bsoftagri.model.ShetkariSellData
import com.evnovik.bsoftagri.model.Suchna
import com.evnovik.bsoftagri.model.SummaryChart
import com.evnovik.bsoftagri.model.Tolai
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.model.VahanAwak
import com.evnovik.bsoftagri.model.VasuliReport
import com.evnovik.bsoftagri.model.VyapariKatapattiData
import com.evnovik.bsoftagri.model.VyapariListData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.webapi.ApiService
import javax.inject.Inject
import retrofit2.Call

/**
 * Sends ApiService requests for LoginViewModel. Each method enqueues its call at once and returns a
 * new LiveData that receives the body, or null on any failure (see NetCallback). The nullable
 * return types mirror the `!!` at the call sites; no method actually returns null. The functions
 * suspend only so they can be called from the view model's coroutines; none of them waits.
 */
class LoginRepository @Inject constructor(
    private val apiService: ApiService,
    private val preferences: Preferences
) {

    /** Enqueues the call into a new LiveData typed to hold the null that a failure delivers. */
    private fun <T> fetch(call: Call<T>?): MutableLiveData<T?> = call.liveData(preferences)

    /** Same as fetch, typed as NetLiveEvent expects: MutableLiveData<UserData>. */
    private fun <T> event(call: Call<T>?): MutableLiveData<T> = call.liveData(preferences)

    /** Copy for the ApiService calls whose field maps are typed with nullable keys. */
    private fun nullableKeys(map: HashMap<String, String>): HashMap<String?, String?> = HashMap(map)

    /**
     * Login goes through fetch, not event. Unlike the other UserData calls, its LiveData therefore
     * holds UserData?, and observers must handle the null a failure brings.
     */
    suspend fun postLogin(map: HashMap<String, String>): MutableLiveData<UserData?>? =
        fetch(apiService.userlogin(map))

    /**
     * Here and in the other event calls the type argument is non-null, yet the request goes
     * through the same liveData extension as fetch. Per NetCallback, a failure still delivers
     * null, so readers should not assume the value is set.
     */
    suspend fun sendotp(map: HashMap<String, String>): MutableLiveData<UserData> =
        event(apiService.sendotp(map))

    suspend fun checkotp(map: HashMap<String, String>): MutableLiveData<UserData> =
        event(apiService.checkotp(map))

    suspend fun setpincode(map: HashMap<String, String>): MutableLiveData<UserData> =
        event(apiService.setpincode(map))

    suspend fun checkpin(map: HashMap<String, String>): MutableLiveData<UserData> =
        event(apiService.checkpin(map))

    suspend fun logout(map: HashMap<String, String>): MutableLiveData<UserData> =
        event(apiService.logout(map))

    /**
     * The element type is nullable, and so is the LiveData reference, though fetch always returns
     * a LiveData.
     */
    suspend fun homedata(map: HashMap<String, String>): MutableLiveData<HomeData?>? =
        fetch(apiService.homedata(map))

    /** The endpoint takes no fields, so the map is not sent. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun dashboarddata(map: HashMap<String, String>): MutableLiveData<DashboardData?>? =
        fetch(apiService.dashboarddata())

    /**
     * Results arrive only through the returned LiveData. Code placed after this call in the same
     * coroutine runs before the response arrives.
     */
    suspend fun hamalitolai(map: HashMap<String, String>): MutableLiveData<HamaliTolaiData?>? =
        fetch(apiService.hamalitolai(map))

    /**
     * awaklist and javaklist share the AwakJawak list model; only the endpoint differs.
     */
    suspend fun awaklist(map: HashMap<String, String>): MutableLiveData<ArrayList<AwakJawak>?>? =
        fetch(apiService.awaklist(map))

    suspend fun javaklist(map: HashMap<String, String>): MutableLiveData<ArrayList<AwakJawak>?>? =
        fetch(apiService.javaklist(map))

    suspend fun marketfeereport(map: HashMap<String, String>): MutableLiveData<MarketFeeReportData?>? =
        fetch(apiService.marketfeereport(map))

    /**
     * galabhade sends no fields, yet each call still makes a new request.
     */
    suspend fun galabhade(): MutableLiveData<GalabhadeData?>? = fetch(apiService.galabhade())

    suspend fun shetkariprofile(map: HashMap<String, String>): MutableLiveData<FarmerProfile?>? =
        fetch(apiService.shetkariprofile(map))

    /**
     * checkoldpin and changepin are separate requests that this class does not chain. The caller
     * decides whether changepin runs after checkoldpin succeeds.
     */
    suspend fun checkoldpin(map: HashMap<String, String>): MutableLiveData<UserData> =
        event(apiService.checkoldpin(map))

    suspend fun changepin(map: HashMap<String, String>): MutableLiveData<UserData> =
        event(apiService.changepin(map))

    suspend fun shetkarisell(map: HashMap<String, String>): MutableLiveData<ShetkariSellData?>? =
        fetch(apiService.shetkarisell(map))

    suspend fun getsuadadetails(map: HashMap<String, String>): MutableLiveData<ArrayList<ShetkariSell>?>? =
        fetch(apiService.getsuadadetails(map))

    suspend fun complaintslist(map: HashMap<String, String>): MutableLiveData<ArrayList<Complaint>?>? =
        fetch(apiService.complaintslist(map))

    /**
     * allComplaintslist sends no fields, whereas complaintslist above sends the caller's map.
     */
    suspend fun allComplaintslist(): MutableLiveData<ArrayList<Complaint>?>? =
        fetch(apiService.allComplaintsList())

    /**
     * The ApiService method takes nullable keys and values, and HashMap is invariant. nullableKeys
     * therefore makes a shallow copy of the same entries instead of a cast.
     */
    suspend fun addcomplaints(map: HashMap<String, String>): MutableLiveData<UserData> =
        event(apiService.addcomplaints(nullableKeys(map)))

    suspend fun complaintReply(map: HashMap<String, String>): MutableLiveData<UserData> =
        event(apiService.complaintReply(map))

    /**
     * anudandoclist sends no fields.
     */
    suspend fun anudandoclist(): MutableLiveData<ArrayList<AnudanDoc>?>? =
        fetch(apiService.anudandoclist())

    suspend fun awakallcrop(map: HashMap<String, String>): MutableLiveData<ArrayList<Awak>?>? =
        fetch(apiService.awakallcrop(map))

    suspend fun magilbazarbhav(map: HashMap<String, String>): MutableLiveData<ArrayList<BazarBhav>?>? =
        fetch(apiService.magilbazarbhav(map))

    suspend fun vahandetails(map: HashMap<String, String>): MutableLiveData<ArrayList<VahanAwak>?>? =
        fetch(apiService.vahandetails(map))

    suspend fun vyaparikatapatti(map: HashMap<String, String>): MutableLiveData<VyapariKatapattiData?>? =
        fetch(apiService.vyaparikatapatti(map))

    suspend fun croplist(map: HashMap<String, String>): MutableLiveData<ArrayList<Crop>?>? =
        fetch(apiService.croplist(map))

    /**
     * vahanlist reuses the Crop model, like croplist, and sends no fields.
     */
    suspend fun vahanlist(): MutableLiveData<ArrayList<Crop>?>? = fetch(apiService.vahanlist())

    suspend fun vyapari_marketdekhrekh(map: HashMap<String, String>): MutableLiveData<MarketdekhrekhfeeData?>? =
        fetch(apiService.vyapari_marketdekhrekh(map))

    /**
     * vyapari_hamalitolai decodes into the same HamaliTolaiData as hamalitolai.
     */
    suspend fun vyapari_hamalitolai(map: HashMap<String, String>): MutableLiveData<HamaliTolaiData?>? =
        fetch(apiService.vyapari_hamalitolai(map))

    suspend fun arthikutara(map: HashMap<String, String>): MutableLiveData<ArthikUtaraData?>? =
        fetch(apiService.arthikutara(map))

    /**
     * getFromAndToMonth decodes into ArthikUtaraDateData, separate from the ArthikUtaraData of
     * arthikutara.
     */
    suspend fun getFromAndToMonth(map: HashMap<String, String>): MutableLiveData<ArthikUtaraDateData?>? =
        fetch(apiService.getFromAndToMonth(map))

    /**
     * This is one of three calls here copied by nullableKeys, along with addcomplaints and
     * viewKharediDetails.
     */
    suspend fun getVyapariList(map: HashMap<String, String>): MutableLiveData<VyapariListData?>? =
        fetch(apiService.getVyapariList(nullableKeys(map)))

    suspend fun dainikras(map: HashMap<String, String>): MutableLiveData<DainikRaasData?>? =
        fetch(apiService.dainikras(map))

    suspend fun summarychart(map: HashMap<String, String>): MutableLiveData<SummaryChart?>? =
        fetch(apiService.summarychart(map))

    /**
     * katapatti_list decodes into KataPattiData, while viewkatapatti below decodes into
     * KataPattiDetails.
     */
    suspend fun katapatti_list(map: HashMap<String, String>): MutableLiveData<KataPattiData?>? =
        fetch(apiService.katapatti_list(map))

    /**
     * maparireport and maparireport_single go to separate endpoints with their own models,
     * MapariReportData and MapariReportSingleData.
     */
    suspend fun maparireport(map: HashMap<String, String>): MutableLiveData<MapariReportData?>? =
        fetch(apiService.maparireport(map))

    suspend fun maparireport_single(map: HashMap<String, String>): MutableLiveData<MapariReportSingleData?>? =
        fetch(apiService.maparireport_single(map))

    /**
     * license_type sends no fields, while parvanalist below passes the caller's map and decodes
     * License entries.
     */
    suspend fun license_type(): MutableLiveData<ArrayList<LicenseType>?>? =
        fetch(apiService.license_type())

    suspend fun parvanalist(map: HashMap<String, String>): MutableLiveData<ArrayList<License>?>? =
        fetch(apiService.parvanalist(map))

    suspend fun awakaahval(map: HashMap<String, String>): MutableLiveData<AwakAhvalData?>? =
        fetch(apiService.awakaahval(map))

    suspend fun show_suchana(): MutableLiveData<ArrayList<Suchna>?>? = fetch(apiService.show_suchana())

    suspend fun vasulireport(map: HashMap<String, String>): MutableLiveData<VasuliReport?>? =
        fetch(apiService.vasulireport(map))

    suspend fun viewkatapatti(map: HashMap<String, String>): MutableLiveData<KataPattiDetails?>? =
        fetch(apiService.viewkatapatti(map))

    /**
     * The JSON object is decoded into a map from each key to its VahanAwak. For example, keys "a"
     * and "b" give a two-entry map.
     */
    suspend fun getvahandata(map: HashMap<String, String>): MutableLiveData<Map<String, VahanAwak>?>? =
        fetch(apiService.getvahandata(map))

    suspend fun getfalakchart(map: HashMap<String, String>): MutableLiveData<FalakData?>? =
        fetch(apiService.getfalakchart(map))

    /**
     * Tolai keeps its total as a string, so parsing it to a number is the caller's job.
     */
    suspend fun masiktolaireport(map: HashMap<String, String>): MutableLiveData<Tolai?>? =
        fetch(apiService.masiktolaireport(map))

    suspend fun masikhamalireport(map: HashMap<String, String>): MutableLiveData<Hamali?>? =
        fetch(apiService.masikhamalireport(map))

    /**
     * jKAvyapariList sends no fields and decodes a list of Kharedidar.
     */
    suspend fun jKAvyapariList(): MutableLiveData<ArrayList<Kharedidar>?>? =
        fetch(apiService.jKAvyapariList())

    /**
     * rtgsShetkariPayment passes the map as is and decodes a list of ShetkariPayment.
     */
    suspend fun rtgsShetkariPayment(map: HashMap<String, String>): MutableLiveData<ArrayList<ShetkariPayment>?>? =
        fetch(apiService.rtgsShetkariPayment(map))

    /**
     * The copy made here is independent of the caller's map, so that map may be changed after the
     * call without altering this request.
     */
    suspend fun viewKharediDetails(map: HashMap<String, String>): MutableLiveData<KharediDetailsData?>? =
        fetch(apiService.viewKharediDetails(nullableKeys(map)))
}
