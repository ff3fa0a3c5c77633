/*
 * Connects screens to ApiReqHelper: each method forwards its argument map, or nothing, to one
 * helper call and hands back an observable holder. Login and sendotpnew replace the
 * userDataLiveData field with the helper's holder. The OTP, PIN, password, logout and
 * complaint-submission methods all write their results into one shared NetLiveEvent and return
 * that same instance. The remaining methods return the helper's holder directly without storing
 * it. A BroadcastReceiver sets isBroadcastReceived when a refresh action arrives, but it only
 * fires once outside code registers it with a Context.
 */
package com.evnovik.bsoftagri.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
import com.evnovik.bsoftagri.repository.ApiReqHelper
import com.evnovik.bsoftagri.repository.NetLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserViewModel@Inject constructor(val apiReqHelper: ApiReqHelper,
                                       val preferences: Preferences
) : ViewModel() {
    /**
     * Declared var because postObservableLogin and postObservableSendotpnew swap in a new holder.
     * An observer attached to an earlier instance keeps watching the old object and sees none of
     * the later results, so callers should observe the object each call returns.
     */
    var userDataLiveData = MutableLiveData<UserData>()
    /**
     * A single instance shared by every method that returns NetLiveEvent<UserData>. A PIN check
     * and a logout, for example, both write into the same holder, and an observer of it receives
     * whichever result was written last.
     */
    private val netLiveEvent=NetLiveEvent<UserData>()
    private val netLiveHomeData=MutableLiveData<HomeData>()
    /**
     * Has no value until the receiver gets a matching broadcast, after which it holds true;
     * nothing in this class sets it back to false.
     */
    var isBroadcastReceived =MutableLiveData<Boolean>()

    /**
     * Outside code must register this with a Context, since the view model only holds the
     * instance. A null intent, or any action other than "REFRESH_DATA", matches no branch and is
     * ignored.
     */
    val broadCastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            when (intent?.action) {
                "REFRESH_DATA" -> {
                    // postValue is used because it can be called from any thread; LiveData
                    // delivers the update to observers on the main thread afterwards.
                    isBroadcastReceived.postValue(true)
                }
            }

        }
    }

    /**
     * The !! throws a NullPointerException if the helper returns null instead of a holder.
     * Otherwise the field is replaced and that same object is returned, so the field points at the
     * holder from the latest login or sendotpnew call.
     */
    fun postObservableLogin(map :HashMap<String, String>): MutableLiveData<UserData>{
        userDataLiveData=apiReqHelper.postLogin(map)!!
        return userDataLiveData
    }
    /**
     * Follows the same replace-and-return pattern as login, so a login followed by this call
     * leaves userDataLiveData pointing at this call's holder.
     */
    fun postObservableSendotpnew(map :HashMap<String, String>): MutableLiveData<UserData>{
        userDataLiveData=apiReqHelper.postSendotpnew(map)!!
        return userDataLiveData
    }
    fun postObservableSendotp(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        // The helper's result is written into the shared event when this call runs, and the shared
        // instance is returned, not a new one.
        netLiveEvent.value= apiReqHelper.sendotp(map)
        return netLiveEvent
    }
    fun postObservableCheckotp(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        // Each check call overwrites the value written by sendotp, so a screen still observing
        // after sending an OTP receives the check result next.
        netLiveEvent.value= apiReqHelper.checkotp(map)
        return netLiveEvent
    }
    fun postObservableCheckotpnew(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        netLiveEvent.value= apiReqHelper.checkotpnew(map)
        return netLiveEvent
    }

    fun postObservableSetpincode(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        netLiveEvent.value= apiReqHelper.setpincode(map)
        return netLiveEvent
    }

    fun postObservableSetnewpassword(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        netLiveEvent.value= apiReqHelper.setnewpassword(map)
        return netLiveEvent
    }

    fun postObservableCheckpin(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        netLiveEvent.value= apiReqHelper.checkpin(map)
        return netLiveEvent
    }

    fun postObservableLogout(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        // The logout result goes into the same shared event, so an observer left over from an
        // earlier OTP or PIN screen also receives it.
        netLiveEvent.value= apiReqHelper.logout(map)
        return netLiveEvent
    }

    /**
     * Unlike the NetLiveEvent methods, this passes the helper's holder straight through and keeps
     * no reference to it, so the result can be reached only through the returned object.
     */
    fun postObservableHomedata(map :HashMap<String, String>
    ): MutableLiveData<HomeData> {
        return apiReqHelper.homedata(map)

    }
    fun postObservableDashboarddata(map :HashMap<String, String>
    ): MutableLiveData<DashboardData> {
        return apiReqHelper.dashboarddata(map)

    }

    fun postObservableHamalitolai(map :HashMap<String, String>): MutableLiveData<HamaliTolaiData> {
        return apiReqHelper.hamalitolai(map)
    }
    fun postObservableAwaklist(map :HashMap<String, String>): MutableLiveData<ArrayList<AwakJawak>> {
        return apiReqHelper.awaklist(map)
    }
    fun postObservableJavaklist(map :HashMap<String, String>): MutableLiveData<ArrayList<AwakJawak>> {
        return apiReqHelper.javaklist(map)
    }

    fun postObservableMarketfeereport(map :HashMap<String, String>): MutableLiveData<MarketFeeReportData> {
        return apiReqHelper.marketfeereport(map)
    }
    /**
     * Takes no map, so the helper call carries no parameters from the caller.
     */
    fun postObservableGalabhade(
    ): MutableLiveData<GalabhadeData> {
        return apiReqHelper.galabhade()
    }
    fun postObservableShetkariprofile(map:HashMap<String, String>): MutableLiveData<FarmerProfile> {
        return apiReqHelper.shetkariprofile(map)
    }
    /**
     * The old-PIN check and the PIN change share the event with every other account call, so a
     * flow that calls checkoldpin and then changepin sees the second result replace the first.
     */
    fun postObservableCheckoldpin(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        netLiveEvent.value= apiReqHelper.checkoldpin(map)
        return netLiveEvent
    }
    fun postObservableChangepin(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        netLiveEvent.value= apiReqHelper.changepin(map)
        return netLiveEvent
    }
    fun postObservableShetkarisell(map :HashMap<String, String>
    ): MutableLiveData<ShetkariSellData> {
        return apiReqHelper.shetkarisell(map)
    }
    fun postObservableGetsuadadetails(map :HashMap<String, String>
    ): MutableLiveData<ArrayList<ShetkariSell>> {
        return apiReqHelper.getsuadadetails(map)
    }
    fun postObservableComplaintslist(map :HashMap<String, String>
    ): MutableLiveData<ArrayList<Complaint>> {
        return apiReqHelper.complaintslist(map)
    }
    /**
     * Unlike complaintslist, this takes no map and asks the helper for the unfiltered call.
     */
    fun postObservableAllComplaintslist(
    ): MutableLiveData<ArrayList<Complaint>> {
        return apiReqHelper.allComplaintslist()
    }
    fun postObservableAddcomplaints(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        // Adding a complaint and replying to one both report through the shared UserData event,
        // not through a complaint-typed holder.
        netLiveEvent.value= apiReqHelper.addcomplaints(map)
        return netLiveEvent
    }
    fun postObservableComplaintReply(map :HashMap<String, String>
    ): NetLiveEvent<UserData> {
        netLiveEvent.value= apiReqHelper.complaintReply(map)
        return netLiveEvent
    }
    fun postObservableAnudandoclist(
    ): MutableLiveData<ArrayList<AnudanDoc>> {
        return apiReqHelper.anudandoclist()
    }
    fun postObservableAwakallcrop(map :HashMap<String, String>
    ): MutableLiveData<ArrayList<Awak>> {
        return apiReqHelper.awakallcrop(map)
    }
    fun postObservableMagilbazarbhav(map :HashMap<String, String>
    ): MutableLiveData<ArrayList<BazarBhav>> {
        return apiReqHelper.magilbazarbhav(map)
    }
    fun postObservableVahandetails(map :HashMap<String, String>
    ): MutableLiveData<ArrayList<VahanAwak>> {
        return apiReqHelper.vahandetails(map)
    }
    fun postObservableVyaparikatapatti( map: HashMap<String, String>): MutableLiveData<VyapariKatapattiData> {
        return apiReqHelper.vyaparikatapatti(map)
    }
    fun postObservableCroplist( map: HashMap<String, String>): MutableLiveData<ArrayList<Crop>> {
        return apiReqHelper.croplist(map)
    }
    /**
     * The result list uses the Crop model, the same element type that croplist returns.
     */
    fun postObservableVahanlist(): MutableLiveData<ArrayList<Crop>> {
        return apiReqHelper.vahanlist()
    }
    fun postObservableVyapari_marketdekhrekh(map: HashMap<String, String>): MutableLiveData<MarketdekhrekhfeeData> {
        return apiReqHelper.vyapari_marketdekhrekh(map)
    }
    fun postObservableVyapari_hamalitolai(map: HashMap<String, String>): MutableLiveData<HamaliTolaiData> {
        return apiReqHelper.vyapari_hamalitolai(map)
    }

    fun postObservableArthikutara(
        map: HashMap<String, String>
    ): MutableLiveData<ArthikUtaraData> {
        return apiReqHelper.arthikutara(map)
    }

    fun postObservableGetFromAndToMonth(
        map: HashMap<String, String>
    ): MutableLiveData<ArthikUtaraDateData> {
        return apiReqHelper.getFromAndToMonth(map)
    }

    fun postObservableGetVyapariList(
        map: HashMap<String, String>
    ): MutableLiveData<VyapariListData> {
        return apiReqHelper.getVyapariList(map)
    }

    fun postObservableDainikras(
        map: HashMap<String, String>
    ): MutableLiveData<DainikRaasData> {
        return apiReqHelper.dainikras(map)
    }

    fun postObservableSummarychart(
        map: HashMap<String, String>
    ): MutableLiveData<SummaryChart> {
        return apiReqHelper.summarychart(map)
    }

    fun postObservableKatapatti_list(
        map: HashMap<String, String>
    ): MutableLiveData<KataPattiData> {
        return apiReqHelper.katapatti_list(map)
    }

    fun postObservableMaparireport(
        map: HashMap<String, String>
    ): MutableLiveData<MapariReportData> {
        return apiReqHelper.maparireport(map)
    }

    fun postObservableMaparireport_single(
        map: HashMap<String, String>
    ): MutableLiveData<MapariReportSingleData> {
        return apiReqHelper.maparireport_single(map)
    }

    fun postObservableLicense_type(): MutableLiveData<ArrayList<LicenseType>> {
        return apiReqHelper.license_type()
    }

    fun postObservableParvanalist(map: HashMap<String, String>): MutableLiveData<ArrayList<License>> {
        return apiReqHelper.parvanalist(map)
    }

    fun postObservableAwakaahval(map: HashMap<String, String>): MutableLiveData<AwakAhvalData>{
        return apiReqHelper.awakaahval(map)
    }

    fun postObservableShowSuchana(): MutableLiveData<ArrayList<Suchna>> {
        return apiReqHelper.show_suchana()
    }

    fun postObservableVasulireport(map: HashMap<String, String>): MutableLiveData<VasuliReport> {
        return apiReqHelper.vasulireport(map)
    }

    fun postObservableViewkatapatti(map: HashMap<String, String>): MutableLiveData<KataPattiDetails> {
        return apiReqHelper.viewkatapatti(map)
    }

    /**
     * The result is a map from String keys to VahanAwak values, whereas vahandetails yields a list
     * of VahanAwak.
     */
    fun postObservableGetvahandata(map: HashMap<String, String>): MutableLiveData<Map<String, VahanAwak>> {
        return apiReqHelper.getvahandata(map)
    }

    fun postObservableGetfalakchart(map: HashMap<String, String>): MutableLiveData<FalakData> {
        return apiReqHelper.getfalakchart(map)
    }

    fun postObservableMasiktolaireport(map: HashMap<String, String>): MutableLiveData<Tolai> {
        return apiReqHelper.masiktolaireport(map)
    }

    fun postObservableMasikhamalireport(map: HashMap<String, String>): MutableLiveData<Hamali> {
        return apiReqHelper.masikhamalireport(map)
    }

    /**
     * A no-argument call whose list holds Kharedidar entries.
     */
    fun postObservableJKAvyapariList(): MutableLiveData<ArrayList<Kharedidar>> {
        return apiReqHelper.jKAvyapariList()
    }

    fun postObservableRtgsShetkariPayment(map: HashMap<String, String>): MutableLiveData<ArrayList<ShetkariPayment>> {
        return apiReqHelper.rtgsShetkariPayment(map)
    }

    fun postObservableViewKharediDetails(map: HashMap<String, String>): MutableLiveData<KharediDetailsData> {
        return apiReqHelper.viewKharediDetails(map)
    }

    fun postObservableGetTokenInformation(map: HashMap<String, String>): MutableLiveData<TokenData> {
        return apiReqHelper.getTokenInformation(map)
    }

    /**
     * Forwards the map unchanged and returns the helper's list holder without keeping it.
     */
    fun postObservableShowNotifications(map: HashMap<String, String>): MutableLiveData<ArrayList<Notification>> {
        return apiReqHelper.showNotifications(map)
    }
}
