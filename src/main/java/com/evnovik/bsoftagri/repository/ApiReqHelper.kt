/*
 * Offers two ways to reach the web API. callRetrofit takes a prepared Call and reports through an
 * OnRequestComplete listener. Every named request method instead builds its Call from the injected
 * ApiService and hands it to send, which passes it with the injected Preferences to the liveData
 * extension. The request methods differ only in the ApiService method they call, the response
 * model, and whether the field map is first copied by nullableKeys. Nothing is cached: each call
 * sends a new request and returns a LiveData only that request fills, so observers must attach to
 * the object each call returns.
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
import com.evnovik.bsoftagri.model.Notification
import com.evnovik.bsoftagri.model.ShetkariPayment
import com.evnovik.bsoftagri.model.ShetkariSell
import com.evnovik.bsoftagri.model.ShetkariSellData
import com.evnovik.bsoftagri.model.Suchna
import com.evnovik.bsoftagri.model.SummaryChart
import com.evnovik.bsoftagri.model.TokenData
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
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends ApiService requests for UserViewModel. Each request method enqueues its call at once and
 * returns a new LiveData that receives the body, or null on any failure (see NetCallback).
 */
class ApiReqHelper @Inject constructor(val mApi: ApiService, val preferences: Preferences) {

    /**
     * Result of a request sent through callRetrofit; each request calls exactly one of the two.
     */
    interface OnRequestComplete {
        /**
         * The body arrives typed as Any?, so the caller casts it back to the Call's type. For a
         * 204 or 205 answer, Retrofit gives a null body.
         */
        fun onSuccess(response: Any?)
        /**
         * The text may be null or empty. For example, a thrown exception can carry no message, and
         * HTTP/2 responses have an empty reason phrase.
         */
        fun onFailure(apiResponse: String?)
    }

    /**
     * Enqueues the call and reports to the listener: a 2xx response passes its body (null only when
     * the server sent none), a non-2xx response passes the HTTP reason phrase, and a failure passes
     * the exception's message.
     */
    fun <T> callRetrofit(call: Call<T>, listener: OnRequestComplete) {
        // A Retrofit Call runs only once: enqueueing one already executed or enqueued throws
        // IllegalStateException, so a retry needs call.clone(). The callbacks run on the main
        // thread through the callbackExecutor set in AppModule.
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // isSuccessful means a status from 200 to 299. A 3xx response that OkHttp did not
                // follow also goes to the else branch.
                if (response.isSuccessful) {
                    listener.onSuccess(response.body())
                } else {
                    // For a 404, this passes the server's reason phrase, typically "Not Found";
                    // the error body is not read.
                    listener.onFailure(response.message())
                }
            }

            // Reached for I/O errors, timeouts, cancellation and body conversion errors. A 200
            // response whose JSON Gson cannot parse therefore reports here, not in onSuccess.
            override fun onFailure(call: Call<T>, t: Throwable) {
                listener.onFailure(t.message)
            }
        })
    }

    /**
     * Enqueues the call into a new LiveData through NetCallback. A null call (ApiService declares
     * some as nullable) sends nothing and the LiveData never gets a value.
     */
    private fun <T> send(call: Call<T>?): MutableLiveData<T> = call.liveData(preferences)

    /** Copy for the ApiService calls whose field maps are typed with nullable keys. */
    private fun nullableKeys(map: HashMap<String, String>): HashMap<String?, String?> = HashMap(map)

    /**
     * Declared to return a nullable LiveData, though send never returns null. The status field of
     * the UserData tells success from failure.
     */
    fun postLogin(map: HashMap<String, String>): MutableLiveData<UserData>? =
        send(mApi.userlogin(map))

    /**
     * sendotpnew takes a map with nullable key and value types, and HashMap is invariant in both,
     * so the String map cannot be passed as is. nullableKeys copies it instead, so later edits to
     * the caller's map do not reach this request.
     */
    fun postSendotpnew(map: HashMap<String, String>): MutableLiveData<UserData>? =
        send(mApi.sendotpnew(nullableKeys(map)))

    /**
     * sendotp accepts the String map as is, so no copy is made.
     */
    fun sendotp(map: HashMap<String, String>): MutableLiveData<UserData> = send(mApi.sendotp(map))

    fun checkotp(map: HashMap<String, String>): MutableLiveData<UserData> = send(mApi.checkotp(map))

    fun checkotpnew(map: HashMap<String, String>): MutableLiveData<UserData> =
        send(mApi.checkotpnew(nullableKeys(map)))

    fun setpincode(map: HashMap<String, String>): MutableLiveData<UserData> =
        send(mApi.setpincode(map))

    fun setnewpassword(map: HashMap<String, String>): MutableLiveData<UserData> =
        send(mApi.setnewpassword(map))

    fun checkpin(map: HashMap<String, String>): MutableLiveData<UserData> = send(mApi.checkpin(map))

    fun logout(map: HashMap<String, String>): MutableLiveData<UserData> = send(mApi.logout(map))

    fun homedata(map: HashMap<String, String>): MutableLiveData<HomeData> = send(mApi.homedata(map))

    /** The endpoint takes no fields, so the map is not sent. */
    @Suppress("UNUSED_PARAMETER")
    fun dashboarddata(map: HashMap<String, String>): MutableLiveData<DashboardData> =
        send(mApi.dashboarddata())

    fun hamalitolai(map: HashMap<String, String>): MutableLiveData<HamaliTolaiData> =
        send(mApi.hamalitolai(map))

    /**
     * awaklist and javaklist both decode into a list of AwakJawak; only the endpoint differs.
     */
    fun awaklist(map: HashMap<String, String>): MutableLiveData<ArrayList<AwakJawak>> =
        send(mApi.awaklist(map))

    fun javaklist(map: HashMap<String, String>): MutableLiveData<ArrayList<AwakJawak>> =
        send(mApi.javaklist(map))

    fun marketfeereport(map: HashMap<String, String>): MutableLiveData<MarketFeeReportData> =
        send(mApi.marketfeereport(map))

    /**
     * No fields are sent, so every call makes the same request, yet the result is not shared
     * between calls.
     */
    fun galabhade(): MutableLiveData<GalabhadeData> = send(mApi.galabhade())

    fun shetkariprofile(map: HashMap<String, String>): MutableLiveData<FarmerProfile> =
        send(mApi.shetkariprofile(map))

    fun checkoldpin(map: HashMap<String, String>): MutableLiveData<UserData> =
        send(mApi.checkoldpin(map))

    fun changepin(map: HashMap<String, String>): MutableLiveData<UserData> =
        send(mApi.changepin(map))

    fun shetkarisell(map: HashMap<String, String>): MutableLiveData<ShetkariSellData> =
        send(mApi.shetkarisell(map))

    fun getsuadadetails(map: HashMap<String, String>): MutableLiveData<ArrayList<ShetkariSell>> =
        send(mApi.getsuadadetails(map))

    fun complaintslist(map: HashMap<String, String>): MutableLiveData<ArrayList<Complaint>> =
        send(mApi.complaintslist(map))

    /**
     * allComplaintslist sends no fields, unlike complaintslist, which passes the caller's map.
     */
    fun allComplaintslist(): MutableLiveData<ArrayList<Complaint>> = send(mApi.allComplaintsList())

    /**
     * addcomplaints needs the nullable-key copy, while complaintReply below passes its map as is;
     * each follows its ApiService signature.
     */
    fun addcomplaints(map: HashMap<String, String>): MutableLiveData<UserData> =
        send(mApi.addcomplaints(nullableKeys(map)))

    fun complaintReply(map: HashMap<String, String>): MutableLiveData<UserData> =
        send(mApi.complaintReply(map))

    fun anudandoclist(): MutableLiveData<ArrayList<AnudanDoc>> = send(mApi.anudandoclist())

    fun awakallcrop(map: HashMap<String, String>): MutableLiveData<ArrayList<Awak>> =
        send(mApi.awakallcrop(map))

    fun magilbazarbhav(map: HashMap<String, String>): MutableLiveData<ArrayList<BazarBhav>> =
        send(mApi.magilbazarbhav(map))

    fun vahandetails(map: HashMap<String, String>): MutableLiveData<ArrayList<VahanAwak>> =
        send(mApi.vahandetails(map))

    fun vyaparikatapatti(map: HashMap<String, String>): MutableLiveData<VyapariKatapattiData> =
        send(mApi.vyaparikatapatti(map))

    fun croplist(map: HashMap<String, String>): MutableLiveData<ArrayList<Crop>> =
        send(mApi.croplist(map))

    /**
     * vahanlist decodes into Crop entries, the same model croplist uses.
     */
    fun vahanlist(): MutableLiveData<ArrayList<Crop>> = send(mApi.vahanlist())

    fun vyapari_marketdekhrekh(map: HashMap<String, String>): MutableLiveData<MarketdekhrekhfeeData> =
        send(mApi.vyapari_marketdekhrekh(map))

    /**
     * Shares HamaliTolaiData with hamalitolai; only the endpoint differs.
     */
    fun vyapari_hamalitolai(map: HashMap<String, String>): MutableLiveData<HamaliTolaiData> =
        send(mApi.vyapari_hamalitolai(map))

    fun arthikutara(map: HashMap<String, String>): MutableLiveData<ArthikUtaraData> =
        send(mApi.arthikutara(map))

    fun getFromAndToMonth(map: HashMap<String, String>): MutableLiveData<ArthikUtaraDateData> =
        send(mApi.getFromAndToMonth(map))

    fun getVyapariList(map: HashMap<String, String>): MutableLiveData<VyapariListData> =
        send(mApi.getVyapariList(nullableKeys(map)))

    fun dainikras(map: HashMap<String, String>): MutableLiveData<DainikRaasData> =
        send(mApi.dainikras(map))

    fun summarychart(map: HashMap<String, String>): MutableLiveData<SummaryChart> =
        send(mApi.summarychart(map))

    fun katapatti_list(map: HashMap<String, String>): MutableLiveData<KataPattiData> =
        send(mApi.katapatti_list(map))

    fun maparireport(map: HashMap<String, String>): MutableLiveData<MapariReportData> =
        send(mApi.maparireport(map))

    fun maparireport_single(map: HashMap<String, String>): MutableLiveData<MapariReportSingleData> =
        send(mApi.maparireport_single(map))

    fun license_type(): MutableLiveData<ArrayList<LicenseType>> = send(mApi.license_type())

    fun parvanalist(map: HashMap<String, String>): MutableLiveData<ArrayList<License>> =
        send(mApi.parvanalist(map))

    fun awakaahval(map: HashMap<String, String>): MutableLiveData<AwakAhvalData> =
        send(mApi.awakaahval(map))

    fun show_suchana(): MutableLiveData<ArrayList<Suchna>> = send(mApi.show_suchana())

    fun vasulireport(map: HashMap<String, String>): MutableLiveData<VasuliReport> =
        send(mApi.vasulireport(map))

    fun viewkatapatti(map: HashMap<String, String>): MutableLiveData<KataPattiDetails> =
        send(mApi.viewkatapatti(map))

    /**
     * The body is a JSON object whose keys become map keys, with each value decoded as a
     * VahanAwak. For example, an object with keys "1" and "2" gives a two-entry map.
     */
    fun getvahandata(map: HashMap<String, String>): MutableLiveData<Map<String, VahanAwak>> =
        send(mApi.getvahandata(map))

    fun getfalakchart(map: HashMap<String, String>): MutableLiveData<FalakData> =
        send(mApi.getfalakchart(map))

    /**
     * Tolai carries its total as a string, so callers must parse it if they need a number.
     */
    fun masiktolaireport(map: HashMap<String, String>): MutableLiveData<Tolai> =
        send(mApi.masiktolaireport(map))

    fun masikhamalireport(map: HashMap<String, String>): MutableLiveData<Hamali> =
        send(mApi.masikhamalireport(map))

    fun jKAvyapariList(): MutableLiveData<ArrayList<Kharedidar>> = send(mApi.jKAvyapariList())

    fun rtgsShetkariPayment(map: HashMap<String, String>): MutableLiveData<ArrayList<ShetkariPayment>> =
        send(mApi.rtgsShetkariPayment(map))

    /**
     * Like the other calls copied by nullableKeys, viewKharediDetails and getTokenInformation get
     * a fresh map, so the caller may reuse or clear its own map right after the call.
     */
    fun viewKharediDetails(map: HashMap<String, String>): MutableLiveData<KharediDetailsData> =
        send(mApi.viewKharediDetails(nullableKeys(map)))

    fun getTokenInformation(map: HashMap<String, String>): MutableLiveData<TokenData> =
        send(mApi.getTokenInformation(nullableKeys(map)))

    /**
     * showNotifications passes the map directly. Adding a request means an ApiService method plus
     * a one-line wrapper here in the same send pattern.
     */
    fun showNotifications(map: HashMap<String, String>): MutableLiveData<ArrayList<Notification>> =
        send(mApi.showNotifications(map))
}
