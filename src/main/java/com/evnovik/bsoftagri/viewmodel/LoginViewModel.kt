/*
 * Runs the app's server requests for a login and reporting screen, and keeps each result in an
 * observable holder that the UI reads. Each public method whose name ends in 1 starts a coroutine
 * in viewModelScope and calls the matching postObservable suspend function, which asks
 * LoginRepository for the data. There are two ways a result is stored. Nine account and complaint
 * actions set the value of one private NetLiveEvent. All other requests replace a public
 * MutableLiveData field with the object the repository returns. Some fields are written by two
 * different requests, so the request that finishes last decides what the field holds.
 */
package com.evnovik.bsoftagri.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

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
import com.evnovik.bsoftagri.repository.LoginRepository
import com.evnovik.bsoftagri.repository.NetLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and injects the Application, which goes to AndroidViewModel, and the
 * LoginRepository, which every request below uses. Because this is a ViewModel, the fields survive
 * configuration changes of the screen that owns it.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    application: Application,
    private val repository: LoginRepository
) : AndroidViewModel(application) {

    /**
     * Holds the login result. The field is a var because postObservableLogin replaces it with the
     * repository's object instead of setting a value on it. An observer must attach to the object
     * read after that call's Job completes. An observer attached earlier stays on the old object,
     * and nothing in this class updates that object.
     */
    var userDataLiveData = MutableLiveData<UserData?>()
    /**
     * Like every field here, this starts as an empty holder with no value. Reading value before
     * its request has finished gives null, and the UI should treat that as "not loaded yet".
     */
    var userDataLiveDataHomeData = MutableLiveData<HomeData?>()
    var userDataLiveDataDashboardData = MutableLiveData<DashboardData?>()
    /**
     * Both postObservableHamalitolai and postObservableVyapari_hamalitolai write this field. The
     * most recent of the two to complete determines which report it holds.
     */
    var userDataLiveDataHamaliTolaiData = MutableLiveData<HamaliTolaiData?>()
    /**
     * Shared by the awaklist and javaklist requests. For example, if postAwaklist1 is started and
     * then postJavaklist1 is started, and the awaklist reply arrives second, the field ends up
     * holding the awaklist data.
     */
    var userDataLiveDataAwakJawak = MutableLiveData<ArrayList<AwakJawak>?>()
    var userDataLiveDataMarketFeeReportData = MutableLiveData<MarketFeeReportData?>()
    var userDataLiveDataGalabhadeData = MutableLiveData<GalabhadeData?>()
    var userDataLiveDataFarmerProfile = MutableLiveData<FarmerProfile?>()
    var userDataLiveDataShetkariSellData = MutableLiveData<ShetkariSellData?>()
    var userDataLiveDataShetkariSell = MutableLiveData<ArrayList<ShetkariSell>?>()
    /**
     * Written both by the filtered complaints list, which takes a map, and by the complete list,
     * which takes no arguments. The screen must know which request it started last.
     */
    var userDataLiveDataComplaint = MutableLiveData<ArrayList<Complaint>?>()
    var userDataLiveDataAnudanDoc = MutableLiveData<ArrayList<AnudanDoc>?>()
    var userDataLiveDataAwak = MutableLiveData<ArrayList<Awak>?>()
    var userDataLiveDataBazarBhav = MutableLiveData<ArrayList<BazarBhav>?>()
    var userDataLiveDataVahanAwak = MutableLiveData<ArrayList<VahanAwak>?>()
    var userDataLiveDataVyapariKatapattiData = MutableLiveData<VyapariKatapattiData?>()
    /**
     * Both croplist and vahanlist store their results here, and both are typed as Crop lists.
     * Running them one after the other replaces the first result.
     */
    var userDataLiveDataCrop = MutableLiveData<ArrayList<Crop>?>()
    var userDataLiveDataMarketdekhrekhfeeData = MutableLiveData<MarketdekhrekhfeeData?>()
    var userDataLiveDataArthikUtaraData = MutableLiveData<ArthikUtaraData?>()
    var userDataLiveDataArthikUtaraDateData = MutableLiveData<ArthikUtaraDateData?>()
    var userDataLiveDataVyapariListData = MutableLiveData<VyapariListData?>()
    var userDataLiveDataDainikRaasData = MutableLiveData<DainikRaasData?>()
    var userDataLiveDataSummaryChart = MutableLiveData<SummaryChart?>()
    var userDataLiveDataKataPattiData = MutableLiveData<KataPattiData?>()
    var userDataLiveDataMapariReportData = MutableLiveData<MapariReportData?>()
    var userDataLiveDataMapariReportSingleData = MutableLiveData<MapariReportSingleData?>()
    var userDataLiveDataLicenseType = MutableLiveData<ArrayList<LicenseType>?>()
    var userDataLiveDataLicense = MutableLiveData<ArrayList<License>?>()
    var userDataLiveDataAwakAhvalData = MutableLiveData<AwakAhvalData?>()
    var userDataLiveDataSuchna = MutableLiveData<ArrayList<Suchna>?>()
    var userDataLiveDataVasuliReport = MutableLiveData<VasuliReport?>()
    var userDataLiveDataKataPattiDetails = MutableLiveData<KataPattiDetails?>()
    /**
     * Holds the result of getvahandata, which is a map keyed by String rather than a list. This
     * differs from userDataLiveDataVahanAwak, which holds the vahandetails list.
     */
    var userDataLiveDatamapVahanAwak = MutableLiveData<Map<String, VahanAwak>?>()
    var userDataLiveDataFalakData = MutableLiveData<FalakData?>()
    var userDataLiveDataTolai = MutableLiveData<Tolai?>()
    var userDataLiveDataHamali = MutableLiveData<Hamali?>()
    var userDataLiveDataKharedidar = MutableLiveData<ArrayList<Kharedidar>?>()
    var userDataLiveDataShetkariPayment = MutableLiveData<ArrayList<ShetkariPayment>?>()
    var userDataLiveDataKharediDetailsData = MutableLiveData<KharediDetailsData?>()

    /**
     * A single private holder shared by the OTP, PIN, logout and complaint-submit calls. Each of
     * these calls sets its value in place instead of replacing the holder. A later call overwrites
     * the result of an earlier one.
     */
    private val netLiveEvent = NetLiveEvent<UserData?>()

    /**
     * Every wrapper like this one launches on viewModelScope. That scope runs on the main
     * dispatcher, so the field assignment after the suspend call also happens on the main thread.
     * The wrapper returns the Job and throws away the holder that the suspend function returns.
     * Call join on the Job to wait for the result. Requests still running are cancelled when the
     * ViewModel is cleared, and their fields are then left unchanged.
     */
    fun postLogin1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableLogin(map)
    }

    /**
     * The OTP send result goes into netLiveEvent, not into a public field. A caller that needs the
     * holder must call postObservableSendotp directly, because this wrapper hands back only the
     * Job.
     */
    fun postSendotp1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableSendotp(map)
    }

    fun postCheckotp1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableCheckotp(map)
    }

    fun postSetpincode1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableSetpincode(map)
    }

    /**
     * Writes to the same netLiveEvent as the OTP and set-pin steps. Start it only after the
     * earlier step's Job has completed, otherwise their results can arrive in either order.
     */
    fun postCheckpin1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableCheckpin(map)
    }

    /**
     * Logout also writes netLiveEvent. A logout that completes after another pending account call
     * overwrites that call's result.
     */
    fun postLogout1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableLogout(map)
    }

    /**
     * Replaces userDataLiveDataHomeData. Observe the field again after this Job completes.
     */
    fun postHomedata1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableHomedata(map)
    }

    fun postDashboarddata1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableDashboarddata(map)
    }

    fun postHamalitolai1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableHamalitolai(map)
    }

    fun postAwaklist1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableAwaklist(map)
    }

    /**
     * Writes the same field as postAwaklist1.
     */
    fun postJavaklist1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableJavaklist(map)
    }

    fun postMarketfeereport1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableMarketfeereport(map)
    }

    /**
     * Takes no map, so the request carries nothing from the caller. Its parameters, if any, are
     * decided inside the repository.
     */
    fun postGalabhade1() = viewModelScope.launch {
        postObservableGalabhade()
    }

    fun postShetkariprofile1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableShetkariprofile(map)
    }

    /**
     * Checking the old PIN and changing the PIN both write netLiveEvent. Wait for this Job before
     * calling postChangepin1, otherwise the check result may be replaced before anyone reads it.
     */
    fun postCheckoldpin1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableCheckoldpin(map)
    }

    fun postChangepin1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableChangepin(map)
    }

    fun postShetkarisell1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableShetkarisell(map)
    }

    fun postGetsuadadetails1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableGetsuadadetails(map)
    }

    /**
     * The filtered counterpart of postAllComplaintslist1. Both fill userDataLiveDataComplaint.
     */
    fun postComplaintslist1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableComplaintslist(map)
    }

    fun postAllComplaintslist1() = viewModelScope.launch {
        postObservableAllComplaintslist()
    }

    /**
     * Submitting a complaint or a reply reports its outcome through netLiveEvent, not through the
     * complaint list field. The list is not refreshed here, so the screen must request it again to
     * show the change.
     */
    fun postAddcomplaints1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableAddcomplaints(map)
    }

    fun postComplaintReply1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableComplaintReply(map)
    }

    fun postAnudandoclist1() = viewModelScope.launch {
        postObservableAnudandoclist()
    }

    fun postAwakallcrop1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableAwakallcrop(map)
    }

    fun postMagilbazarbhav1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableMagilbazarbhav(map)
    }

    fun postVahandetails1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableVahandetails(map)
    }

    fun postVyaparikatapatti1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableVyaparikatapatti(map)
    }

    fun postCroplist1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableCroplist(map)
    }

    /**
     * Takes no map. Its result lands in the Crop list field that postCroplist1 also fills.
     */
    fun postVahanlist1() = viewModelScope.launch {
        postObservableVahanlist()
    }

    fun postVyapari_marketdekhrekh1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableVyapari_marketdekhrekh(map)
    }

    /**
     * Writes the HamaliTolaiData field shared with postHamalitolai1.
     */
    fun postVyapari_hamalitolai1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableVyapari_hamalitolai(map)
    }

    fun postArthikutara1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableArthikutara(map)
    }

    fun postGetFromAndToMonth1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableGetFromAndToMonth(map)
    }

    fun postGetVyapariList1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableGetVyapariList(map)
    }

    fun postDainikras1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableDainikras(map)
    }

    fun postSummarychart1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableSummarychart(map)
    }

    fun postKatapatti_list1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableKatapatti_list(map)
    }

    fun postMaparireport1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableMaparireport(map)
    }

    fun postMaparireport_single1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableMaparireport_single(map)
    }

    /**
     * Takes no map. Fills userDataLiveDataLicenseType, which is separate from the License list
     * that postParvanalist1 fills.
     */
    fun postLicense_type1() = viewModelScope.launch {
        postObservableLicense_type()
    }

    fun postParvanalist1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableParvanalist(map)
    }

    fun postAwakaahval1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableAwakaahval(map)
    }

    fun postShowSuchana1() = viewModelScope.launch {
        postObservableShowSuchana()
    }

    fun postVasulireport1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableVasulireport(map)
    }

    fun postViewkatapatti1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableViewkatapatti(map)
    }

    /**
     * Fills the String-keyed map field rather than the VahanAwak list that postVahandetails1
     * fills.
     */
    fun postGetvahandata1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableGetvahandata(map)
    }

    fun postGetfalakchart1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableGetfalakchart(map)
    }

    fun postMasiktolaireport1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableMasiktolaireport(map)
    }

    fun postMasikhamalireport1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableMasikhamalireport(map)
    }

    /**
     * Takes no map. Fills the Kharedidar list.
     */
    fun postJKAvyapariList1() = viewModelScope.launch {
        postObservableJKAvyapariList()
    }

    fun postRtgsShetkariPayment1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableRtgsShetkariPayment(map)
    }

    /**
     * Fills userDataLiveDataKharediDetailsData. As with the other wrappers, read the field only
     * after the Job completes.
     */
    fun postViewKharediDetails1(map: HashMap<String, String>) = viewModelScope.launch {
        postObservableViewKharediDetails(map)
    }




/**
 * The repository result is unwrapped with !!, so a null throws NullPointerException inside the
 * launched coroutine, and nothing here catches it. On success, the field and the return value are
 * the same new object. Every MutableLiveData-returning function below follows this same shape.
 */
suspend fun postObservableLogin(map: HashMap<String, String>): MutableLiveData<UserData?> {
    userDataLiveData = repository.postLogin(map)!!
    return userDataLiveData
}

/**
 * Sets the value on the shared holder instead of replacing it, so observers of netLiveEvent stay
 * attached. The value is stored as given, with no null check, unlike the field-replacing
 * functions.
 */
suspend fun postObservableSendotp(map: HashMap<String, String>): NetLiveEvent<UserData?> {
    netLiveEvent.value = repository.sendotp(map)
    return netLiveEvent
}

suspend fun postObservableCheckotp(map: HashMap<String, String>): NetLiveEvent<UserData?> {
    netLiveEvent.value = repository.checkotp(map)
    return netLiveEvent
}

suspend fun postObservableSetpincode(map: HashMap<String, String>): NetLiveEvent<UserData?> {
    netLiveEvent.value = repository.setpincode(map)
    return netLiveEvent
}

suspend fun postObservableCheckpin(map: HashMap<String, String>): NetLiveEvent<UserData?> {
    netLiveEvent.value = repository.checkpin(map)
    return netLiveEvent
}

suspend fun postObservableLogout(map: HashMap<String, String>): NetLiveEvent<UserData?> {
    netLiveEvent.value = repository.logout(map)
    return netLiveEvent
}

/**
 * Replaces the home data holder. Code that held a reference to the previous one keeps seeing the
 * old contents.
 */
suspend fun postObservableHomedata(map: HashMap<String, String>): MutableLiveData<HomeData?> {
    userDataLiveDataHomeData = repository.homedata(map)!!
    return userDataLiveDataHomeData
}

suspend fun postObservableDashboarddata(map: HashMap<String, String>): MutableLiveData<DashboardData?> {
    userDataLiveDataDashboardData = repository.dashboarddata(map)!!
    return userDataLiveDataDashboardData
}

suspend fun postObservableHamalitolai(map: HashMap<String, String>): MutableLiveData<HamaliTolaiData?> {
    userDataLiveDataHamaliTolaiData = repository.hamalitolai(map)!!
    return userDataLiveDataHamaliTolaiData
}

/**
 * Shares its target field with postObservableJavaklist.
 */
suspend fun postObservableAwaklist(map: HashMap<String, String>): MutableLiveData<ArrayList<AwakJawak>?> {
    userDataLiveDataAwakJawak = repository.awaklist(map)!!
    return userDataLiveDataAwakJawak
}

/**
 * Same field as the awaklist request. Whichever request finishes later wins.
 */
suspend fun postObservableJavaklist(map: HashMap<String, String>): MutableLiveData<ArrayList<AwakJawak>?> {
    userDataLiveDataAwakJawak = repository.javaklist(map)!!
    return userDataLiveDataAwakJawak
}

suspend fun postObservableMarketfeereport(map: HashMap<String, String>): MutableLiveData<MarketFeeReportData?> {
    userDataLiveDataMarketFeeReportData = repository.marketfeereport(map)!!
    return userDataLiveDataMarketFeeReportData
}

/**
 * Takes no arguments. A null from repository.galabhade throws at the !! operator.
 */
suspend fun postObservableGalabhade(): MutableLiveData<GalabhadeData?> {
    userDataLiveDataGalabhadeData = repository.galabhade()!!
    return userDataLiveDataGalabhadeData
}

suspend fun postObservableShetkariprofile(map: HashMap<String, String>): MutableLiveData<FarmerProfile?> {
    userDataLiveDataFarmerProfile = repository.shetkariprofile(map)!!
    return userDataLiveDataFarmerProfile
}

suspend fun postObservableCheckoldpin(map: HashMap<String, String>): NetLiveEvent<UserData?> {
    netLiveEvent.value = repository.checkoldpin(map)
    return netLiveEvent
}

suspend fun postObservableChangepin(map: HashMap<String, String>): NetLiveEvent<UserData?> {
    netLiveEvent.value = repository.changepin(map)
    return netLiveEvent
}

suspend fun postObservableShetkarisell(map: HashMap<String, String>): MutableLiveData<ShetkariSellData?> {
    userDataLiveDataShetkariSellData = repository.shetkarisell(map)!!
    return userDataLiveDataShetkariSellData
}

suspend fun postObservableGetsuadadetails(map: HashMap<String, String>): MutableLiveData<ArrayList<ShetkariSell>?> {
    userDataLiveDataShetkariSell = repository.getsuadadetails(map)!!
    return userDataLiveDataShetkariSell
}

/**
 * Writes the same complaint field as postObservableAllComplaintslist.
 */
suspend fun postObservableComplaintslist(map: HashMap<String, String>): MutableLiveData<ArrayList<Complaint>?> {
    userDataLiveDataComplaint = repository.complaintslist(map)!!
    return userDataLiveDataComplaint
}

/**
 * Overwrites any filtered complaint list stored by postObservableComplaintslist.
 */
suspend fun postObservableAllComplaintslist(): MutableLiveData<ArrayList<Complaint>?> {
    userDataLiveDataComplaint = repository.allComplaintslist()!!
    return userDataLiveDataComplaint
}

/**
 * Submission outcome goes to netLiveEvent. The complaint list field is left as it was.
 */
suspend fun postObservableAddcomplaints(map: HashMap<String, String>): NetLiveEvent<UserData?> {
    netLiveEvent.value = repository.addcomplaints(map)
    return netLiveEvent
}

/**
 * The reply outcome also goes to netLiveEvent, so it can overwrite the outcome of a recent
 * addcomplaints call.
 */
suspend fun postObservableComplaintReply(map: HashMap<String, String>): NetLiveEvent<UserData?> {
    netLiveEvent.value = repository.complaintReply(map)
    return netLiveEvent
}

 suspend fun postObservableAnudandoclist(): MutableLiveData<ArrayList<AnudanDoc>?> {
    userDataLiveDataAnudanDoc = repository.anudandoclist()!!
    return userDataLiveDataAnudanDoc
}

suspend fun postObservableAwakallcrop(map: HashMap<String, String>): MutableLiveData<ArrayList<Awak>?> {
    userDataLiveDataAwak = repository.awakallcrop(map)!!
    return userDataLiveDataAwak
}

suspend fun postObservableMagilbazarbhav(map: HashMap<String, String>): MutableLiveData<ArrayList<BazarBhav>?> {
    userDataLiveDataBazarBhav = repository.magilbazarbhav(map)!!
    return userDataLiveDataBazarBhav
}

suspend fun postObservableVahandetails(map: HashMap<String, String>): MutableLiveData<ArrayList<VahanAwak>?> {
    userDataLiveDataVahanAwak = repository.vahandetails(map)!!
    return userDataLiveDataVahanAwak
}

suspend fun postObservableVyaparikatapatti(map: HashMap<String, String>): MutableLiveData<VyapariKatapattiData?> {
    userDataLiveDataVyapariKatapattiData = repository.vyaparikatapatti(map)!!
    return userDataLiveDataVyapariKatapattiData
}

suspend fun postObservableCroplist(map: HashMap<String, String>): MutableLiveData<ArrayList<Crop>?> {
    userDataLiveDataCrop = repository.croplist(map)!!
    return userDataLiveDataCrop
}

/**
 * The vahanlist response is typed as a Crop list and replaces userDataLiveDataCrop. It overwrites
 * any croplist result.
 */
suspend fun postObservableVahanlist(): MutableLiveData<ArrayList<Crop>?> {
    userDataLiveDataCrop = repository.vahanlist()!!
    return userDataLiveDataCrop
}

suspend fun postObservableVyapari_marketdekhrekh(map: HashMap<String, String>): MutableLiveData<MarketdekhrekhfeeData?> {
    userDataLiveDataMarketdekhrekhfeeData = repository.vyapari_marketdekhrekh(map)!!
    return userDataLiveDataMarketdekhrekhfeeData
}

/**
 * Shares userDataLiveDataHamaliTolaiData with postObservableHamalitolai.
 */
suspend fun postObservableVyapari_hamalitolai(map: HashMap<String, String>): MutableLiveData<HamaliTolaiData?> {
    userDataLiveDataHamaliTolaiData = repository.vyapari_hamalitolai(map)!!
    return userDataLiveDataHamaliTolaiData
}

suspend fun postObservableArthikutara(map: HashMap<String, String>): MutableLiveData<ArthikUtaraData?> {
    userDataLiveDataArthikUtaraData = repository.arthikutara(map)!!
    return userDataLiveDataArthikUtaraData
}

/**
 * Fills a date-range holder that is separate from the ArthikUtaraData field, so the two can be
 * loaded independently.
 */
suspend fun postObservableGetFromAndToMonth(map: HashMap<String, String>): MutableLiveData<ArthikUtaraDateData?> {
    userDataLiveDataArthikUtaraDateData = repository.getFromAndToMonth(map)!!
    return userDataLiveDataArthikUtaraDateData
}

  suspend fun postObservableGetVyapariList(map: HashMap<String, String>): MutableLiveData<VyapariListData?> {
    userDataLiveDataVyapariListData = repository.getVyapariList(map)!!
    return userDataLiveDataVyapariListData
}

suspend fun postObservableDainikras(map: HashMap<String, String>): MutableLiveData<DainikRaasData?> {
    userDataLiveDataDainikRaasData = repository.dainikras(map)!!
    return userDataLiveDataDainikRaasData
}

suspend fun postObservableSummarychart(map: HashMap<String, String>): MutableLiveData<SummaryChart?> {
    userDataLiveDataSummaryChart = repository.summarychart(map)!!
    return userDataLiveDataSummaryChart
}

 suspend fun postObservableKatapatti_list(map: HashMap<String, String>): MutableLiveData<KataPattiData?> {
    userDataLiveDataKataPattiData = repository.katapatti_list(map)!!
    return userDataLiveDataKataPattiData
}

suspend fun postObservableMaparireport(map: HashMap<String, String>): MutableLiveData<MapariReportData?> {
    userDataLiveDataMapariReportData = repository.maparireport(map)!!
    return userDataLiveDataMapariReportData
}

suspend fun postObservableMaparireport_single(map: HashMap<String, String>): MutableLiveData<MapariReportSingleData?> {
    userDataLiveDataMapariReportSingleData = repository.maparireport_single(map)!!
    return userDataLiveDataMapariReportSingleData
}

  suspend fun postObservableLicense_type(): MutableLiveData<ArrayList<LicenseType>?> {
    userDataLiveDataLicenseType = repository.license_type()!!
    return userDataLiveDataLicenseType
}

 /**
  * The parvanalist response is a License list and replaces userDataLiveDataLicense.
  */
 suspend fun postObservableParvanalist(map: HashMap<String, String>): MutableLiveData<ArrayList<License>?> {
    userDataLiveDataLicense = repository.parvanalist(map)!!
    return userDataLiveDataLicense
}

  suspend fun postObservableAwakaahval(map: HashMap<String, String>): MutableLiveData<AwakAhvalData?> {
    userDataLiveDataAwakAhvalData = repository.awakaahval(map)!!
    return userDataLiveDataAwakAhvalData
}

 suspend fun postObservableShowSuchana(): MutableLiveData<ArrayList<Suchna>?> {
    userDataLiveDataSuchna = repository.show_suchana()!!
    return userDataLiveDataSuchna
}

suspend fun postObservableVasulireport(map: HashMap<String, String>): MutableLiveData<VasuliReport?> {
    userDataLiveDataVasuliReport = repository.vasulireport(map)!!
    return userDataLiveDataVasuliReport
}

 suspend fun postObservableViewkatapatti(map: HashMap<String, String>): MutableLiveData<KataPattiDetails?> {
    userDataLiveDataKataPattiDetails = repository.viewkatapatti(map)!!
    return userDataLiveDataKataPattiDetails
}

 /**
  * Replaces the field with a holder of a String-to-VahanAwak map. A null holder from the
  * repository throws at the !! operator.
  */
 suspend fun postObservableGetvahandata(map: HashMap<String, String>): MutableLiveData<Map<String, VahanAwak>?> {
    userDataLiveDatamapVahanAwak = repository.getvahandata(map)!!
    return userDataLiveDatamapVahanAwak
}

 suspend fun postObservableGetfalakchart(map: HashMap<String, String>): MutableLiveData<FalakData?> {
    userDataLiveDataFalakData = repository.getfalakchart(map)!!
    return userDataLiveDataFalakData
}

 suspend fun postObservableMasiktolaireport(map: HashMap<String, String>): MutableLiveData<Tolai?> {
    userDataLiveDataTolai = repository.masiktolaireport(map)!!
    return userDataLiveDataTolai
}

   /**
    * Replaces userDataLiveDataHamali, which is separate from the combined HamaliTolaiData field.
    */
   suspend fun postObservableMasikhamalireport(map: HashMap<String, String>): MutableLiveData<Hamali?> {
    userDataLiveDataHamali = repository.masikhamalireport(map)!!
    return userDataLiveDataHamali
}

  suspend fun postObservableJKAvyapariList(): MutableLiveData<ArrayList<Kharedidar>?> {
    userDataLiveDataKharedidar = repository.jKAvyapariList()!!
    return userDataLiveDataKharedidar
}

  /**
   * Replaces userDataLiveDataShetkariPayment with the repository's holder of the payment list.
   */
  suspend fun postObservableRtgsShetkariPayment(map: HashMap<String, String>): MutableLiveData<ArrayList<ShetkariPayment>?> {
    userDataLiveDataShetkariPayment = repository.rtgsShetkariPayment(map)!!
    return userDataLiveDataShetkariPayment
}

 /**
  * Replaces userDataLiveDataKharediDetailsData. A null from repository.viewKharediDetails throws
  * NullPointerException inside the caller's coroutine.
  */
 suspend fun postObservableViewKharediDetails(map: HashMap<String, String>): MutableLiveData<KharediDetailsData?> {
    userDataLiveDataKharediDetailsData = repository.viewKharediDetails(map)!!
    return userDataLiveDataKharediDetailsData
}


}
