/*
 * Runs a one-off fetch of the current user's profile inside a lifecycle service and records its
 * progress in public companion flags. onStartCommand marks the service running and launches
 * callAPIService in GlobalScope. On success, the profile is converted, cached in Constants, saved,
 * and checked for a forced app update, and then the service stops itself. On a Failure result, the
 * service only marks FAILURE and stops.
 */
package com.vellera.aos.services

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LifecycleService
import com.vellera.aos.MyApplication
import com.vellera.aos.utilities.CommonMemberFunction
import com.vellera.aos.utilities.Constants
import com.vellera.aos.utilities.enums.ServiceStatus
import com.vellera.domain.interaction.userprofile.currentuser.convertAsUserProfileEntity
import com.vellera.domain.model.Result
import com.vellera.domain.model.UserModel
import com.vellera.domain.repository.CurrentUserRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class UserDetailFetchService : LifecycleService() {

    private val currentUserRepository: CurrentUserRepository by inject()

    companion object {
        // Companion state outlives any one instance. The running flag is cleared in onDestroy and
        // after a finished fetch, but the status keeps its last value, SUCCESS or FAILURE, until
        // the next start.
        var isUserDetailServiceRunning: Boolean = false
        var userDetailServiceStatus: String = ServiceStatus.CREATED.statusType
    }

    override fun onDestroy() {
        super.onDestroy()
        isUserDetailServiceRunning = false
        Log.i("UserDetailFetchService", "Destroyed")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        isUserDetailServiceRunning = true
        userDetailServiceStatus = ServiceStatus.RUNNING.statusType
        Log.i("UserDetailFetchService", "onStartCommand")
        // GlobalScope is not tied to the service lifecycle, so the fetch is not cancelled when the
        // service is destroyed. onStartCommand returns before the fetch finishes.
        GlobalScope.launch {
            Log.i("UserDetailFetchService", "Global scope launch")
            callAPIService()
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun sendBroadcast(status: String) {
    }

    internal val commonMemberFunction: CommonMemberFunction by inject()

    internal fun navigateToForceUpdateActivity() {
        // Posted to the main looper because callAPIService runs on a GlobalScope thread, not the
        // main thread.
        Handler(Looper.getMainLooper()).post {
            commonMemberFunction.checkAppForceUpdate(MyApplication.currentActivity)
        }
    }

    suspend fun callAPIService() {
        var userModelResponse: Result<UserModel>? = null
        coroutineScope {
            // The fetch runs as a child of coroutineScope, so callAPIService does not return until
            // it completes.
            val userDetailAsync = async {
                Log.i("UserDetailFetchService", "async - started")
                return@async currentUserRepository.fetchCurrentUser()
            }
            try {
                userModelResponse = userDetailAsync.await()
            } catch (e: Exception) {
                // A failed fetch leaves the response null
            }
            // A null response matches neither branch below. In that case the service is not
            // stopped, and the flags keep true and RUNNING.
            userModelResponse?.let {
                if (it is Result.Success) {
                    // Conversion or save errors set the status to FAILURE; the service stops
                    // either way.
                    try {
                        Log.i("UserDetailFetchService", "async - success")
                        // The entity is kept in the shared Constants field as well as passed to
                        // saveUserDetailFromCollect.
                        Constants.userProfileEntityTemp = convertAsUserProfileEntity(it.data)
                        commonMemberFunction.saveUserDetailFromCollect(Constants.userProfileEntityTemp)
                        // An outdated app version posts the force-update navigation but still
                        // records SUCCESS, because the save already went through.
                        if (!commonMemberFunction.isAppHasValidVersion()) {
                            navigateToForceUpdateActivity()
                        }
                        userDetailServiceStatus = ServiceStatus.SUCCESS.statusType
                    } catch (e: Exception) {
                        Log.i("UserDetailFetchService", "async - success error")
                        Log.i("UserDetailFetchService", "async - ${e.message}")
                        userDetailServiceStatus = ServiceStatus.FAILURE.statusType
                    }

                    isUserDetailServiceRunning = false
                    sendBroadcast(userDetailServiceStatus)
                    stopSelf()
                }
            }
            // A Failure result only changes the status and stops the service. No profile data is
            // written, so Constants keeps any entity from an earlier run.
            userModelResponse?.let {
                if (it is Result.Failure) {
                    it.httpError
                    userDetailServiceStatus = ServiceStatus.FAILURE.statusType
                    Log.i("UserDetailFetchService", "async - failed")
                    isUserDetailServiceRunning = false
                    sendBroadcast(userDetailServiceStatus)
                    stopSelf()
                }
            }
        }
    }
}
