/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime, and each method makes one request whose path, verb and parameter
 * encoding come from its annotations. Most methods send a form-encoded body built from a string
 * map, and the converter registered on the Retrofit instance decodes the reply into a model type.
 * Several routes are declared twice, once returning Call and once returning an RxJava 2 Single, so
 * the Retrofit builder needs an RxJava 2 call adapter before the Single methods can be created.
 * The interface holds no state, and each call is an independent request.
 */
package com.evnovik.bsoftagri.webapi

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
import com.evnovik.bsoftagri.model.DataModelLoginBody
import com.evnovik.bsoftagri.model.DataModelLoginStatus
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
import com.evnovik.bsoftagri.model.VersionInfo
import com.evnovik.bsoftagri.model.VyapariKatapattiData
import com.evnovik.bsoftagri.model.VyapariListData

import io.reactivex.Single

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths that begin with a slash resolve against the host of the base URL and drop any path the
 * base URL carries, so every /xadmin route lands at the same root whatever base path is
 * configured.
 */
interface ApiService {
    /**
     * This path has no leading slash, so it is appended to the base URL's own path instead. A base
     * ending in /api/ gives /api/login/verify.
     */
    @POST("login/verify")
    fun getLogin(@Body dataModelLoginBody: DataModelLoginBody?): Response<DataModelLoginStatus>?


    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/applogin")
    fun userlogin(@FieldMap params: Map<String, String?>?): Call<UserData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/sendotp")
    fun sendotp(@FieldMap params: Map<String, String>): Call<UserData>

    /**
     * Form-encoded methods send each map entry as a name=value pair in the body. Retrofit throws
     * IllegalArgumentException while building the request if the map, a key or a value is null, so
     * callers must pass a non-null map of non-null values whatever the declared types allow.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/checkotp")
    fun checkotp(@FieldMap params: Map<String, String?>): Call<UserData>

    /**
     * Decoded into the same UserData model as the login and OTP calls. A Call object can run only
     * once, so repeating the request needs clone() or a fresh call to this method.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/setnewpassword")
    fun setnewpassword(@FieldMap params: Map<String, String?>): Call<UserData>


    /**
     * A GET with no parameters, so the request carries only the path.
     */
    @GET("/xadmin/Apmcwebapi/getAppVersionCode")
    fun getAppVersionCode(): Call<VersionInfo>

    /**
     * Like most methods here, this returns an unstarted Call, and nothing is sent until the caller
     * runs execute() or enqueue().
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/homedata")
    fun homedata(@FieldMap params: Map<String, String?>?): Call<HomeData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/shetkariprofile")
    fun shetkariprofile(@FieldMap params: Map<String, String?>?): Call<FarmerProfile>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/logout")
    fun logout(@FieldMap params: Map<String, String?>?): Call<UserData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/shetkarisell_new_report")
    fun shetkarisell(@FieldMap params: Map<String, String?>?): Call<ShetkariSellData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/RtgsShetkariPayment")
    fun rtgsShetkariPayment(@FieldMap params: Map<String, String?>?): Call<ArrayList<ShetkariPayment>>


    /**
     * This Single posts to shetkarisell, while shetkarisell() above posts to
     * shetkarisell_new_report, so the two methods decode the same model from different routes.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/shetkarisell")
    fun search_shetkarisell(@FieldMap options: Map<String, String?>): Single<ShetkariSellData>

    /**
     * Both variants of this route send the same form fields. The Call form needs explicit
     * execution, and the Single form starts only when subscribed.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/maparireport")
    fun maparireport(@FieldMap params: Map<String, String?>?): Call<MapariReportData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/maparireport")
    fun search_maparireport(@FieldMap params: Map<String, String?>?): Single<MapariReportData>


    /**
     * katapatti_list uses a different route from the Single-based search_katapatti below, though
     * both decode KataPattiData.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/katapatti_list")
    fun katapatti_list(@FieldMap params: Map<String, String?>?): Call<KataPattiData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/search_katapatti")
    fun search_katapatti(@FieldMap params: Map<String, String?>?): Single<KataPattiData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/viewkatapatti")
    fun viewkatapatti(@FieldMap params: Map<String, String?>?): Call<KataPattiDetails>


    /**
     * Single variants are cold: the request goes out on subscription and again on every new
     * subscription. A non-2xx status reaches onError as an HttpException instead of producing a
     * body.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/marketfeereport")
    fun marketfeereport(@FieldMap params: Map<String, String?>?): Call<MarketFeeReportData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/marketfeereport")
    fun search_marketfeereport(@FieldMap params: Map<String, String?>?): Single<MarketFeeReportData>

    /**
     * The ArrayList return type means the converter must produce a list of VahanAwak from the
     * reply body.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/vahandetails")
    fun vahandetails(@FieldMap params: Map<String, String?>?): Call<ArrayList<VahanAwak>>

    /**
     * The four PIN routes that follow all decode into UserData, so the caller tells their outcomes
     * apart from that model's contents.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/checkoldpin")
    fun checkoldpin(@FieldMap params: Map<String, String?>?): Call<UserData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/setpincode")
    fun setpincode(@FieldMap params: Map<String, String?>?): Call<UserData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/checkpin")
    fun checkpin(@FieldMap params: Map<String, String?>?): Call<UserData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/changepin")
    fun changepin(@FieldMap params: Map<String, String?>?): Call<UserData>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/croplist")
    fun croplist(@FieldMap params: Map<String, String?>?): Call<ArrayList<Crop>>?

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/getvahandata")
    fun getvahandata(@FieldMap params: Map<String, String?>?): Call<Map<String, VahanAwak>>?



    @POST("/xadmin/Apmcwebapi/dashboarddata")
    fun dashboarddata(): Call<DashboardData>


    /**
     * getvahandata above decodes its reply as a map from string keys to VahanAwak, not as a list.
     * This chart route returns a single FalakData object.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/getfalakchart")
    fun getfalakchart(@FieldMap params: Map<String, String?>?): Call<FalakData>


    /**
     * QueryMap appends each entry to the URL query string with URL encoding. Retrofit rejects a
     * null map or a null value here, just as it does for FieldMap.
     */
    @GET("/xadmin/Apmcwebapi/getFromAndToMonth")
    fun getFromAndToMonth(@QueryMap params: Map<String, String?>?): Call<ArthikUtaraDateData>


    /**
     * The month range from getFromAndToMonth is decoded separately from this report.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/arthikUtaraNew")
    fun arthikutara(@FieldMap params: Map<String, String?>?): Call<ArthikUtaraData>


    /**
     * The Call and Single variants of parvanalist hit the same route and decode the same list
     * type.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/parvanalist")
    fun parvanalist(@FieldMap params: Map<String, String?>?): Call<ArrayList<License>>

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/parvanalist")
    fun search_parvanalist(@FieldMap params: Map<String, String?>?): Single<ArrayList<License>>


    /**
     * Unlike most methods, the awaklist pair declares non-null keys and values, so the Kotlin
     * types already match what Retrofit accepts.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/awaklist")
    fun awaklist(@FieldMap params: Map<String, String>): Call<ArrayList<AwakJawak>>

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/awaklist")
    fun search_awaklist(@FieldMap params: Map<String, String>): Single<ArrayList<AwakJawak>>


    /**
     * Same route-sharing pattern as awaklist, with nullable map types.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/javaklist")
    fun javaklist(@FieldMap params: Map<String, String?>?): Call<ArrayList<AwakJawak>>

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/javaklist")
    fun search_javaklist(@FieldMap params: Map<String, String?>?): Single<ArrayList<AwakJawak>>


    /**
     * awakaahval and its Single twin share one route and one model.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/awakaahval")
    fun awakaahval(@FieldMap params: Map<String, String?>?): Call<AwakAhvalData>


    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/awakaahval")
    fun search_awakaahval(@FieldMap params: Map<String, String?>?): Single<AwakAhvalData>


    /**
     * Returns a list of BazarBhav built from the reply.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/magilbazarbhav")
    fun magilbazarbhav(@FieldMap params: Map<String, String?>?): Call<ArrayList<BazarBhav>>


    /**
     * Returns a list of Awak built from the reply.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/awakallcrop")
    fun awakallcrop(@FieldMap params: Map<String, String?>?): Call<ArrayList<Awak>>


    /**
     * Form-encoded POST decoded into DainikRaasData.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/dainikras")
    fun dainikras(@FieldMap params: Map<String, String?>?): Call<DainikRaasData>


    @POST("/xadmin/Apmcwebapi/galabhade")
    fun galabhade(): Call<GalabhadeData>


    /**
     * Also a bodiless POST, decoded as a list of AnudanDoc.
     */
    @POST("/xadmin/Apmcwebapi/anudandoclist")
    fun anudandoclist(): Call<ArrayList<AnudanDoc>>


    /**
     * Non-null map types, like the awaklist pair.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/showNotifications")
    fun showNotifications(@FieldMap params: Map<String, String>): Call<ArrayList<Notification>>


    /**
     * The GET form lists complaints without parameters, while complaintslist below filters through
     * form fields.
     */
    @GET("/xadmin/Apmcwebapi/AllComplaintsList")
    fun allComplaintsList(): Call<ArrayList<Complaint>>


    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/complaintslist")
    fun complaintslist(@FieldMap params: Map<String, String?>?): Call<ArrayList<Complaint>>


    /**
     * A complaint reply decodes into UserData, like the account calls.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/ComplaintReply")
    fun complaintReply(@FieldMap params: Map<String, String?>?): Call<UserData>


    /**
     * Form-encoded POST decoded into SummaryChart.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/summarychart")
    fun summarychart(@FieldMap params: Map<String, String?>?): Call<SummaryChart>

    /**
     * Decoded as a list of ShetkariSell.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/getsuadadetails")
    fun getsuadadetails(@FieldMap params: Map<String, String?>?): Call<ArrayList<ShetkariSell>>


    /**
     * This method and the next three declare nullable keys, yet Retrofit still rejects a null key
     * at request time.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/addcomplaints")
    fun addcomplaints(@FieldMap params: Map<String?, String?>?): Call<UserData>


    /**
     * sendotpnew and checkotpnew are separate routes from sendotp and checkotp above, decoded into
     * the same model.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/sendotpnew")
    fun sendotpnew(@FieldMap params: Map<String?, String?>?): Call<UserData>


    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/checkotpnew")
    fun checkotpnew(@FieldMap params: Map<String?, String?>?): Call<UserData>


    /**
     * The only route under Webapidata instead of Apmcwebapi. It shares the host root but not the
     * controller path.
     */
    @FormUrlEncoded
    @POST("/xadmin/Webapidata/getTokenInformation")
    fun getTokenInformation(@FieldMap params: Map<String?, String?>?): Call<TokenData>

    /**
     * vahanlist decodes its reply as a list of Crop, the same element type as croplist.
     */
    @POST("/xadmin/Apmcwebapi/vahanlist")
    fun vahanlist(): Call<ArrayList<Crop>>

    /**
     * A bodiless GET that returns a list of Kharedidar.
     */
    @GET("/xadmin/Apmcwebapi/JKAvyapariList")
    fun jKAvyapariList(): Call<ArrayList<Kharedidar>>



    /**
     * The Call and Single variants of ViewKharediDetails share one route and one model.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/ViewKharediDetails")
    fun viewKharediDetails(@FieldMap params: Map<String?, String?>?): Call<KharediDetailsData>

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/ViewKharediDetails")
    fun search_viewKharediDetails(@FieldMap params: Map<String?, String?>?): io.reactivex.Single<KharediDetailsData>


    /**
     * GetVyapariList has a Call form here and a Single form next.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/GetVyapariList")
    fun getVyapariList(@FieldMap params: Map<String?, String?>?): Call<VyapariListData>


    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/GetVyapariList")
    fun search_vyapariList(@FieldMap params: Map<String?, String?>?): io.reactivex.Single<VyapariListData>

    /**
     * Form-encoded POST decoded into VasuliReport.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/vasulireport")
    fun vasulireport(@FieldMap params: Map<String, String?>?): Call<VasuliReport>

    /**
     * search_hamalitolai below posts to this same route with the same fields.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/hamalitolai")
    fun hamalitolai(@FieldMap params: Map<String, String?>?): Call<HamaliTolaiData>

    /**
     * maparireport_single also has a Single twin below.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/maparireport_single")
    fun maparireport_single(@FieldMap params: Map<String, String?>?): Call<MapariReportSingleData>

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/maparireport_single")
    fun search_maparireport_single(@FieldMap params: Map<String, String?>?): io.reactivex.Single<MapariReportSingleData>

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/hamalitolai")
    fun search_hamalitolai(@FieldMap params: Map<String, String?>?): io.reactivex.Single<HamaliTolaiData>

    /**
     * Decoded into VyapariKatapattiData.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/vyaparikatapatti")
    fun vyaparikatapatti(@FieldMap params: Map<String, String?>?): Call<VyapariKatapattiData>


    /**
     * A bodiless POST that returns a list of Suchna.
     */
    @POST("/xadmin/Apmcwebapi/show_suchana")
    fun show_suchana(): Call<ArrayList<Suchna>>


    /**
     * The monthly tolai and hamali reports decode into separate models, Tolai and Hamali.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/masiktolaireport")
    fun masiktolaireport(@FieldMap params: Map<String, String?>?): Call<Tolai>

    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/masikhamalireport")
    fun masikhamalireport(@FieldMap params: Map<String, String?>?): Call<Hamali>


    /**
     * A bodiless POST that returns the list of LicenseType.
     */
    @POST("/xadmin/Apmcwebapi/license_type")
    fun license_type(): Call<ArrayList<LicenseType>>


    /**
     * Non-null map types, so null entries are excluded by the signature itself.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/vyapari_marketdekhrekh")
    fun vyapari_marketdekhrekh(@FieldMap params: Map<String, String>): Call<MarketdekhrekhfeeData>

    /**
     * Decodes into the same HamaliTolaiData model as hamalitolai, though from a different route.
     */
    @FormUrlEncoded
    @POST("/xadmin/Apmcwebapi/vyapari_hamalitolai")
    fun vyapari_hamalitolai(@FieldMap params: Map<String, String>): Call<HamaliTolaiData>

}
