package com.evnovik.bsoftagri.repository

import androidx.lifecycle.MutableLiveData
import com.evnovik.bsoftagri.preferences.Preferences
import com.evnovik.bsoftagri.utils.toast
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bridges a Retrofit call into LiveData; the LiveData receives the body, or null on any failure.
 */
/** Sends the call and returns the LiveData that a NetCallback fills with its answer. */
fun <T> Call<out T>?.liveData(preferences: Preferences): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    // NetCallback<T> is a Callback<T?>; Call is invariant, so the call is viewed as Call<T?>.
    // The body type is the same at run time, only its nullability differs.
    @Suppress("UNCHECKED_CAST")
    (this as Call<T?>?)?.enqueue(NetCallback(liveData, preferences))
    return liveData
}

class NetCallback<T>(
    private val mutableLiveData: MutableLiveData<T>,
    private val preferences: Preferences
) : Callback<T?> {

    override fun onFailure(call: Call<T?>, t: Throwable) {
        // Missing host or refused connection is silent; only timeouts show a toast.
        if (t is UnknownHostException || t is ConnectException) {
            // No connection: nothing is shown
        } else if (t is TimeoutException ||
            t is SocketTimeoutException ) {
            preferences.context.toast("Connection timed out")
        }else{
            t.message
        }
        // Posting null on every failure lets observers treat it as one error path.
        mutableLiveData.value = null
    }

    override fun onResponse(call: Call<T?>, response: Response<T?>) {
        // Body is null for non-2xx responses, so HTTP errors also reach observers as null.
        mutableLiveData.value = response.body()
    }
}
