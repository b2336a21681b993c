/*
 * Sets up process-wide state when the app process starts: Koin dependency injection with seven
 * modules, a static application context, and a static reference to the most recently started
 * activity. The class registers itself both as a process lifecycle observer and as the activity
 * lifecycle callback. Most activity callbacks only log; onActivityStarted updates the shared
 * currentActivity.
 */
package com.vellera.aos

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.vellera.aos.di.appModule
import com.vellera.aos.di.utilitiesModuleDI
import com.vellera.aos.di.viewModelModuleDI
import com.vellera.data.di.databaseModule
import com.vellera.data.di.networkingModule
import com.vellera.data.di.repositoryModule
import com.vellera.domain.di.interactionModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApplication : Application(),
    Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    companion object {
        /**
         * Reading this before any activity has started throws
         * UninitializedPropertyAccessException, and nothing clears it, so it can still point to a
         * stopped or destroyed activity.
         */
        lateinit var currentActivity: Activity
        lateinit var appContext: Context
        /**
         * These stay null until other code assigns them, because this class never sets them.
         */
        var screenWidthInPixels: Int? = null
        var screenHeightInDp: Int? = null
        var screenWidthInDp: Int? = null
    }


    override fun onCreate() {
        super.onCreate()

        // Koin must be started here, before any component resolves injected dependencies.
        startKoin {
            // Android context
            androidContext(this@MyApplication)

            // Use Koin Android Logger
            androidLogger(Level.DEBUG);

            modules(listOf(appModule, utilitiesModuleDI, viewModelModuleDI, networkingModule,
                databaseModule, repositoryModule, interactionModule))
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Set during onCreate, so reading appContext before Application.onCreate runs throws.
        appContext = applicationContext
        // Tracks the most recently started activity in currentActivity
        registerActivityLifecycleCallbacks(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing MultiDex here, before onCreate runs, makes classes in secondary dex files
        // loadable by the time Koin loads its modules.
        MultiDex.install(this)
    }


    /**
     * Android does not call onTerminate on production devices, so this log normally never appears.
     */
    override fun onTerminate() {
        super.onTerminate()
        Log.d("myapplication", "terminate")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d("myapplication", "Paused")

    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        Log.d("myapplication", "Started")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("myapplication", "Destroyed")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("myapplication", "SaveInstance")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("myapplication", "Stopped")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("myapplication", "Created")
    }

    override fun onActivityResumed(activity: Activity) {

    }

}
