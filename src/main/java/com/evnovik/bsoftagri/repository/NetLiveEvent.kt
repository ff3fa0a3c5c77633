/*
 * Unwraps a LiveData that carries another LiveData of UserData and routes each result to a
 * DataCallback. Observing the outer value attaches an observer to the inner LiveData it holds. A
 * null at either level, or any status other than "Success", ends in a fail call.
 */
package com.evnovik.bsoftagri.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evnovik.bsoftagri.model.UserData

class NetLiveEvent<T> : MutableLiveData<MutableLiveData<UserData>?>() {

    fun observeData(owner: LifecycleOwner, callback: DataCallback<UserData>) {
        observe(owner, { data: MutableLiveData<UserData>? ->
            if (data == null) {
                // The text goes in the status slot and the message is null.
                callback.fail("Unable to process your request. please try again later.",null)
                return@observe
            }
            // The inner observer uses the same owner, so both observers stop when it is destroyed.
            data.observe(owner, { response: UserData? ->

                if (response == null) {
                    callback.fail("Unable to process your request. please try again later.",null)
                    return@observe
                }
                // Only an exact, case-sensitive "Success" counts; a null status is a failure.
                if (response.status == "Success") {
                    callback.success(response)
                } else {
                    callback.fail(response.status,response.message)
                }
            })
        })
    }
}
