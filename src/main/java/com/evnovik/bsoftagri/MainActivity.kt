/*
 * Hosts the signed-in user's navigation drawer and keeps the session in the default shared
 * preferences. On creation it reads the stored user from JSON and sets which drawer items show,
 * from the user type, the comma-separated access codes and the designation. It then fills the
 * drawer header and ties the drawer and action bar to the navigation controller. It also asks the
 * server for the latest version code and shows an update dialog when the installed build is older.
 * Logout posts the user's type and id through the view model and, on success, wipes the preference
 * file and opens the login screen.
 */
package com.evnovik.bsoftagri

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.preference.PreferenceManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.evnovik.bsoftagri.databinding.ActivityMainBinding
import com.evnovik.bsoftagri.databinding.NavHeaderBinding
import com.evnovik.bsoftagri.model.UserData
import com.evnovik.bsoftagri.model.VersionInfo
import com.evnovik.bsoftagri.repository.ApiReqHelper
import com.evnovik.bsoftagri.repository.DataCallbackImp
import com.evnovik.bsoftagri.utils.toast
import com.evnovik.bsoftagri.viewmodel.UserViewModel
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt plugin generates Hilt_MainActivity as a subclass of LocalizationActivity, so this
 * activity gets both injection and the localization base behaviour.
 */
@AndroidEntryPoint(LocalizationActivity::class)
class MainActivity : Hilt_MainActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    internal var strings: Set<String>? = null
    /**
     * Preference keys; every getter and setter below reads or writes the same default preference
     * file under these names.
     */
    private val LOGGED_IN_USER = "LOGGED_IN_USER"
    private val TOKEN = "TOKEN"
    private val LAT = "LAT"
    private val LNG = "LNG"
    private val KEY_SP_LAST_INTERACTION_TIME = "KEY_SP_LAST_INTERACTION_TIME"
    private var tf: Typeface? = null
    /**
     * The view model comes from Hilt and is used both for the logout request and for the raw API
     * helper in the version check.
     */
    val userViewModel: UserViewModel by viewModels()
    /**
     * Backed by preferences, not by a field, so the value outlives the activity; it reads 0 when
     * nothing was stored or after the preferences were cleared.
     */
    var lastInteractionTime: Long
        get() = getLong(KEY_SP_LAST_INTERACTION_TIME, 0L)
        set(value) = setLong(KEY_SP_LAST_INTERACTION_TIME, value)

    /**
     * Filled from the stored user in onCreate and read while choosing drawer items; userTypeText
     * stays empty for any type other than "1" to "4".
     */
    private var userType: String = ""
    private var userTypeText: String = ""
    private var yard: String = ""
    private var userDesignation: String = ""
    private var userAccess: List<String> = emptyList()


    /**
     * Menu visibility is decided in layers, and later steps override earlier ones: common items
     * first, then defaults by type, then the type 1 access codes, then the per-type when block,
     * then the designation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarMain.toolbar)

        binding.appBarMain.fab.setOnClickListener { view ->
            Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                .setAction("Action", null).show()
        }

        binding.appBarMain.fab.visibility = View.GONE
        tf = Typeface.createFromAsset(this.assets, "fonts/SourceSansPro-Bold.ttf")
        // The stored user must exist here, because the non-null assertions on the next lines throw
        // when loggedInUser returns null. Each access reparses the preference JSON.
        val user = loggedInUser
        userType = loggedInUser?.user_type!!
        userDesignation = loggedInUser?.user_designation!!
        // Splitting " 1, 3,12" by comma and trimming gives ["1", "3", "12"]. An empty access
        // string gives [""], so no access code matches.
        userAccess = loggedInUser?.user_access!!.split(",").map { it.trim() }
         val drawerLayout: DrawerLayout = binding.drawerLayout
        val navView: NavigationView = binding.navView

        // These three items show for every user type before any type-specific rules run.
        navView.menu.findItem(R.id.nav_home).isVisible = true
        navView.menu.findItem(R.id.nav_MainBoardFragment).isVisible = true
        navView.menu.findItem(R.id.nav_NotificationsFragment).isVisible = true

        // Opening the main screen counts as an interaction, so the stored time is reset to now.
        lastInteractionTime = System.currentTimeMillis()
        // The check runs asynchronously, so the menu setup below finishes before any update dialog
        // can appear.
        checkAppVersionRestriction()

        // Type 1 gets Falak and the Vyapari list. Type 2 gets Falak. Every other type just sees
        // main board set visible again.
        if (userType == "1") {
            navView.menu.findItem(R.id.nav_FalakFragment).isVisible = true
            navView.menu.findItem(R.id.nav_VyapariListFragment).isVisible = true
        } else if (userType == "2") {
            navView.menu.findItem(R.id.nav_FalakFragment).isVisible = true
        } else {
            navView.menu.findItem(R.id.nav_MainBoardFragment).isVisible = true
        }

        // For user type 1 this block runs after the defaults above, so the access string decides
        // the final visibility even of nav_MainBoardFragment, which was already made visible. Each
        // item is tied to one whole code of the comma-separated list, and codes 12 and 13 map to
        // TokenDetails and ShetkariPayment respectively.
        if (userType == "1") {
            navView.menu.findItem(R.id.nav_MainBoardFragment).isVisible = userAccess.contains("1")
            navView.menu.findItem(R.id.nav_AwakJawakFragment).isVisible = userAccess.contains("2")
            navView.menu.findItem(R.id.nav_MarketFeeReportFragment).isVisible = userAccess.contains("3")
            navView.menu.findItem(R.id.nav_GalaBhadeFragment).isVisible = userAccess.contains("4")
            navView.menu.findItem(R.id.nav_HamaliTolaiFragment).isVisible = userAccess.contains("5")
            navView.menu.findItem(R.id.nav_LilavSuchnaFragment).isVisible = userAccess.contains("6")
            navView.menu.findItem(R.id.nav_MapariReportFragment).isVisible = userAccess.contains("7")
            navView.menu.findItem(R.id.nav_AwakAhvalFragment).isVisible = userAccess.contains("8")
            navView.menu.findItem(R.id.nav_VasuliReportFragment).isVisible = userAccess.contains("9")
            navView.menu.findItem(R.id.nav_MasikHamaliReportFragment).isVisible = userAccess.contains("10")
            navView.menu.findItem(R.id.nav_MasikTolaiReportFragment).isVisible = userAccess.contains("11")
            navView.menu.findItem(R.id.nav_ShetkariPaymentFragment).isVisible = userAccess.contains("13")
            navView.menu.findItem(R.id.nav_TokenDetailsFragment).isVisible = userAccess.contains("12")
        }

        // Types 2, 3 and 4 only add items here, so anything shown earlier stays shown. Type 1 only
        // gets its header label. An unknown type matches no branch and keeps an empty label.
        userType?.let {
            when (it) {
                "1" -> userTypeText = "संस्थाचालक व कर्मचारी"

                "2" -> {
                    // Type 2 also gets ShetkariPayment here, without any access code, unlike type
                    // 1.
                    userTypeText = "व्यापारी"
                    navView.menu.findItem(R.id.nav_MainBoardFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_FalakFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_KataPattiFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_MarketDekhrekhFeeFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_VyapariHamaliTolaiFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_ArthikUtaraFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_DainikRaasFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_ShetkariPaymentFragment).isVisible = true
                }

                "3" -> {
                    userTypeText = "मापारी"
                    navView.menu.findItem(R.id.nav_KataPattiListFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_MapariReportFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_HamaliTolaiFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_ParvanaListFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_MasikHamaliReportFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_MasikTolaiReportFragment).isVisible = true
                }

                "4" -> {
                    userTypeText = "शेतकरी"
                    navView.menu.findItem(R.id.nav_FarmerProfileFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_ShetkariSellFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_MagilBazarBhavFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_AnudanDocsFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_CheckOldPinFragment).isVisible = true
                    navView.menu.findItem(R.id.nav_ComplaintsFragment).isVisible = true
                }
            }
        }

        // This rule ignores the user type, so any type whose designation is "2" or "4" sees the
        // complaint reply item.
        navView.menu.findItem(R.id.nav_ComplaintReplyFragment).isVisible = userDesignation == "2" || userDesignation == "4"
        // Replies are given to a complaint picked in this list.
        navView.menu.findItem(R.id.nav_SansthaComplaintsFragment).isVisible = userDesignation == "2" || userDesignation == "4"

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        val navController = findNavController(R.id.nav_host_fragment_content_main)

        // The header is the first header view of the navigation view. It is bound, not inflated,
        // so these texts change the header that is already on screen.
        val nHeader = NavHeaderBinding.bind(navView.getHeaderView(0))
        nHeader.tvUserType.text = userTypeText
        nHeader.tvName.text = user?.name
        // Only type 2 users have a firm line. For other types the firm view keeps its layout
        // visibility.
        if (userType == "2") {
            nHeader.tvFirmName.text = "फर्म: " + user?.firmname
            nHeader.tvFirmName.visibility = View.VISIBLE
        }
        nHeader.tvRegNo.text = "रजि नं: ${user?.reg_no}"

        // For these destinations the toolbar shows the drawer button instead of an up arrow. All
        // other drawer items count as nested and show an up arrow.
        val topLevelDestId = setOf(
            R.id.nav_home,
            R.id.nav_gallery,
            R.id.nav_slideshow,
            R.id.nav_logout,
            R.id.nav_KataPattiListFragment,
            R.id.nav_MapariReportFragment
        )

        // When the controller cannot go up, the fallback returns false, which lets
        // onSupportNavigateUp fall back to the superclass.
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestId)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Selecting a drawer item now navigates to the destination with the same id and closes the
        // drawer.
        navView.setupWithNavController(navController)

        // A menu item's own click listener runs before the NavigationView selection listener.
        // Returning true consumes the click, so tapping logout starts the logout request instead
        // of navigating to nav_logout.
        navView.menu.findItem(R.id.nav_logout).setOnMenuItemClickListener {
            logout()
            return@setOnMenuItemClickListener true
        }


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * With the drawer layout as the openable layout, pressing up on a top-level destination opens
     * the drawer. Elsewhere it pops back.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun handleDrawerMenuVisibility() {

    }


    /**
     * Needs a stored user, because user_type and user_id are asserted non-null. The result arrives
     * through the callback, tied to this activity as the lifecycle owner.
     */
    private fun logout() {
        val options = HashMap<String, String>()
        options["usertype"] = loggedInUser?.user_type!!
        options["userid"] = loggedInUser?.user_id!!
        userViewModel.postObservableLogout(options).observeData(this, object : DataCallbackImp<UserData>() {
            override fun success(result: UserData) {
                // The status is matched exactly, case included: "Success" ends the session, "Fail"
                // shows a toast, and any other status is ignored without feedback.
                if (result.status.equals("Success")) {
                    // A null or empty message skips the toast.
                    if (!result.message.isNullOrEmpty()) {
                        toast(result.message)
                    }
                    // Clearing the preferences removes the token and coordinates too, not just the
                    // user. The next line then writes the interaction time back as 0.
                    this@MainActivity.logOutUser()
                    this@MainActivity.lastInteractionTime = 0
                    // Finishing this activity after starting the login screen keeps the signed-in
                    // screen off the back stack.
                    startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                    finish()
                    return
                } else {
                    if (result.status.equals("Fail")) {
                        toast("Fail")
                        return
                    }
                    return
                }
            }

            // A transport or server failure keeps the user signed in and only shows the message,
            // if there is one.
            override fun fail(status: String?, msg: String?) {
                if (msg != null) {
                    toast(msg)
                }
            }
        })
    }

    /**
     * This overload takes a key and a default, so it does not clash with Activity.getString(Int).
     * It returns def when the key is absent.
     */
    private fun getString(key: String, def: String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(key, def)

    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * getter called right afterwards already sees the new value.
     */
    fun setString(key: String, strVal: String) {
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString(key, strVal)
        editor.apply()
    }

    /**
     * Returns def when the key is absent, which is how lastInteractionTime reads 0 after a clear.
     */
    private fun getLong(key: String, def: Long): Long {
        return PreferenceManager.getDefaultSharedPreferences(this).getLong(key, def)
    }

    fun setLong(key: String, strVal: Long) {
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putLong(key, strVal)
        editor.apply()
    }

    private fun getBoolean(key: String, def: Boolean): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean(key, def)
    }

    private fun setBoolean(key: String, strVal: Boolean) {
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putBoolean(key, strVal)
        editor.apply()
    }

    /**
     * True only when the stored user JSON is a non-empty string. The "" that logOutUser writes
     * therefore counts as logged out.
     */
    val isLoggedInUser: Boolean
        get() {
            val user = getString(LOGGED_IN_USER, null)
            return user != null && user.length > 0
        }

    /**
     * An absent or empty value yields null. Anything else is parsed into a new UserData on every
     * read, so changes to the returned object are not saved.
     */
    var loggedInUser: UserData?
        get() {
            val json = getString(LOGGED_IN_USER, null)
            return if (!TextUtils.isEmpty(json)) {
                Gson().fromJson(json, UserData::class.java)
            } else {
                null
            }
        }
        set(user) {
            // Assigning null is ignored and leaves the stored user in place. Only logOutUser
            // removes it.
            if (user != null) {
                setString(LOGGED_IN_USER, Gson().toJson(user))
            }
        }



    /**
     * clear and the following putString are two separate edits. After both, only LOGGED_IN_USER
     * remains, holding an empty string.
     */
    fun logOutUser() {
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
        setString(LOGGED_IN_USER, "")

    }

    private fun getStringSet(key: String, def: Set<String>?): Set<String>? {
        return PreferenceManager.getDefaultSharedPreferences(this).getStringSet(key, def)

    }

    fun setStringSet(key: String, strVal: Set<String>) {
        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putStringSet(key, strVal)
        editor.apply()
    }

    /**
     * Null until a token is stored, and null again after logOutUser.
     */
    fun getToken(): String? {
        return getString(TOKEN, null)
    }

    fun setToken(token: String) {
        setString(TOKEN, token)
    }

    /**
     * Latitude and longitude are kept as strings and default to "0.0" when absent.
     */
    fun getLat(): String? {
        return getString(LAT, "0.0");
    }

    fun setLat(lat: String) {
        setString(LAT, lat)
    }

    fun getLng(): String? {
        return getString(LNG, "0.0");
    }

    fun setLng(lng: String) {
        setString(LNG, lng)
    }


    /**
     * Reads the installed build's version code to compare it with the server's. The long version
     * code is used from API 28, and the older int code is widened to long below that.
     */
    private fun checkAppVersionRestriction() {
        val packageInfo: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
        val version = packageInfo?.versionName
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo?.longVersionCode
        } else {
            packageInfo?.versionCode?.toLong()
        }

        // The request goes straight through the view model's API helper, and the response comes
        // back as Any, which is cast below.
        userViewModel.apiReqHelper.callRetrofit(userViewModel.apiReqHelper.mApi.getAppVersionCode(), object : ApiReqHelper.OnRequestComplete {

            override fun onSuccess(response: Any?) {
                // For example, installed code 14 against a server versionCode of "15" shows the
                // dialog. It is forced only when force_app_update is exactly "1". Equal or newer
                // builds show nothing.
                val versionInfo: VersionInfo? = response as VersionInfo?
                if (versionInfo != null && versionCode!! < versionInfo.versionCode.toInt()) {
                    this@MainActivity.showAppRestrictionAlert(versionInfo.force_app_update.equals("1"))
                }
            }

            // A failed version check is ignored, and the app keeps running.
            override fun onFailure(apiResponse: String?) {

            }
        })
    }


    /**
     * Shows a dialog asking the user to update. When force_app_update is true, back presses,
     * outside taps and the update button all leave it open.
     */
    fun showAppRestrictionAlert(force_app_update: Boolean) {
        // The check's callback can arrive after the activity began finishing, and in that case no
        // dialog is shown.
        if (!this.isFinishing) {
            var dialog: MaterialDialog = MaterialDialog(this)
            dialog.title(R.string.invalid_app_version_title)
            // A forced update can be neither cancelled nor dismissed by the update button.
            dialog.cancelable(!force_app_update)
            if (force_app_update) dialog.noAutoDismiss()
            dialog.message(R.string.invalid_app_version_msg)
                    .positiveButton (R.string.invalid_app_version_update) {
                        try {
                            // Tries the store app first. If no activity handles market URIs, the
                            // same listing opens as a web link.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
                        } catch (anfe: android.content.ActivityNotFoundException) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                        }

                        // The Cancel button, which finishes this activity, is added only after the
                        // update button has been pressed, and it can only be tapped while the
                        // dialog is still open, as it is when the update is forced.
                        dialog.negativeButton(text = "Cancel") {
                            finish()
                        }
                    }
            dialog.show()

        }
    }




}
