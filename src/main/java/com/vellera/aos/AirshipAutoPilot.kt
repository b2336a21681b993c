/*
 * Configures the Airship push SDK and turns incoming pushes into the app's own notifications.
 * Airship first calls createAirshipConfigOptions for keys, icon and accent colour, then
 * onAirshipReady, which switches off Airship's own user notifications and registers listeners. The
 * push listener posts each alert through addCustomNotification, whose tap intent opens
 * NmLauncherActivity carrying the push's url, and raises a stored trade badge count for alerts
 * mentioning "proposed". The channel and notification listeners only log, apart from the values
 * returned for taps and action buttons.
 */
package com.vellera.aos

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.vellera.aos.presentation.views.launcher.NmLauncherActivity
import com.vellera.aos.utilities.Constants
import com.vellera.data.utilities.session.SharedPreferenceUtilities
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.channel.AirshipChannelListener
import com.urbanairship.push.NotificationActionButtonInfo
import com.urbanairship.push.NotificationInfo
import com.urbanairship.push.NotificationListener
import com.urbanairship.push.PushListener
import com.urbanairship.push.PushMessage
import kotlin.random.Random

class AirshipAutoPilot : Autopilot() {

    lateinit var airshipConfigOptions: AirshipConfigOptions

    var TAG = "Airship"
    lateinit var sharedPreferenceUtilities: SharedPreferenceUtilities
    /**
     * One notification channel id shared by every notification that addCustomNotification posts.
     */
    private val channelId = "vellera.apps.notifications"

    override fun onAirshipReady(airship: UAirship) {
        Log.d(TAG, "*** READY ***")
        /**
         * Disable user notifications
         * */
        airship.pushManager.isUserNotificationsEnabled = false

        airship.channel.addChannelListener(object : AirshipChannelListener {
            override fun onChannelCreated(channelId: String) {
                Log.d(TAG, "*** Channel ID created: ${UAirship.shared().channel.id} ***")
            }

            override fun onChannelUpdated(channelId: String) {
                Log.d(TAG, "*** Channel ID updated: ${UAirship.shared().channel.id} ***")
            }
        })

        airship.pushManager.addPushListener(object:PushListener{
            override fun onPushReceived(message: PushMessage, notificationPosted: Boolean) {
                Log.i(TAG,"Received push message. Alert: "+ message.alert +". posted notification: "+ notificationPosted)
                // The "url" entry is optional in the push payload; a null or empty value is still
                // passed on and becomes the landing extra of the tap intent.
                val navigateUrl = message.pushBundle.getString("url")
                // Both branches post the same notification: a url such as "/trade/12" splits into
                // "", "trade", "12" and takes the first, any other url or none takes the second. A
                // push without alert text posts nothing.
                if (!navigateUrl.isNullOrEmpty() && navigateUrl.isNotEmpty() && navigateUrl.split("/").size > 1 && navigateUrl.split("/")[1] == "trade") {
                    message.alert?.let {
                        addCustomNotification("VelleRa", it, navigateUrl)
                    }
                } else {
                    message.alert?.let {
                        addCustomNotification("VelleRa", it, navigateUrl)
                    }
                }
                // Matching is case-sensitive, so an alert containing only "Proposed" is not
                // counted. The lateinit helper is assigned from the application context before it
                // is read, and the stored count rises by one, e.g. from 2 to 3.
                if (message.alert?.contains("proposed") == true) {
                    this@AirshipAutoPilot.sharedPreferenceUtilities = SharedPreferenceUtilities(UAirship.getApplicationContext())
                    val count = sharedPreferenceUtilities.getInt("TRADE_BADGE_COUNT")
                    sharedPreferenceUtilities.putInt("TRADE_BADGE_COUNT", count + 1);
                }
            }
        })
        // Each callback logs the alert or button id with the notification id; only the opened and
        // foreground-action callbacks affect Airship, through their return values.
        airship.pushManager.notificationListener = object: NotificationListener{
            override fun onNotificationPosted(notificationInfo: NotificationInfo) {
                Log.i(TAG,"Notification posted. Alert: "+ notificationInfo.message.alert+". NotificationId: "+ notificationInfo.notificationId)
            }

            override fun onNotificationOpened(notificationInfo: NotificationInfo): Boolean {
                Log.i(TAG,"Notification opened. Alert: "+ notificationInfo.message.alert+". NotificationId: "+ notificationInfo.notificationId)

                // Return false here to allow Airship to auto launch the launcher activity
                // Return true to indicate you handled the notification tap
                return true

            }

            override fun onNotificationForegroundAction(
                notificationInfo: NotificationInfo,
                actionButtonInfo: NotificationActionButtonInfo
            ): Boolean {
                Log.i(TAG,"Notification foreground action. Button ID: "+ actionButtonInfo.buttonId+". NotificationId: "+ notificationInfo.notificationId)

                // Return false here to allow Airship to auto launch the launcher activity for foreground
                // notification action buttons
                return false
            }

            override fun onNotificationBackgroundAction(
                notificationInfo: NotificationInfo,
                actionButtonInfo: NotificationActionButtonInfo
            ) {
                Log.i(TAG,"Notification background action. Button ID: "+ actionButtonInfo.buttonId+". NotificationId: "+ notificationInfo.notificationId)
            }

            override fun onNotificationDismissed(notificationInfo: NotificationInfo) {
                Log.i(TAG,"Notification dismissed. Alert: "+ notificationInfo.message.alert+". NotificationId: "+ notificationInfo.notificationId)
            }
        }

    }

    /**
     * Config options for Airship
     * */
    override fun createAirshipConfigOptions(context: Context): AirshipConfigOptions {

        // Production mode is on, so Airship uses the production key and secret; the same icon and
        // accent colour are also applied in addCustomNotification.
        val configOptions = AirshipConfigOptions.Builder()
            .setDevelopmentAppKey("YOUR_APP_KEY")
            .setDevelopmentAppSecret("YOUR_APP_SECRET")
            .setProductionAppKey("YOUR_APP_KEY")
            .setProductionAppSecret("YOUR_APP_SECRET")
            .setInProduction(true)
            .setNotificationIcon(R.mipmap.ic_notification)
            .setNotificationAccentColor(ContextCompat.getColor(context, R.color.color_251134))
            .build()

        // apply keeps a reference in airshipConfigOptions before returning; that lateinit field
        // can be read only after Airship has called this method.
        return configOptions.apply {
            airshipConfigOptions = this
        }
    }

    /**
     * Posts one high-importance notification whose tap opens NmLauncherActivity with navigateUrl;
     * the push listener calls it for every push that has alert text.
     */
    private fun addCustomNotification(title: String, desc: String, navigateUrl: String?)
    {
        var notificationManager: NotificationManager
        // The id, from 1 to 999, is both the notification id and the PendingIntent request code,
        // so separate pushes usually appear side by side with their own tap intents, while two
        // that draw the same number replace one another.
        val notificationId = Random.nextInt(1, 1000)
        // The alert text becomes the channel name; because channelId is fixed, every call targets
        // the same channel, and Android applies its importance, lights and vibration only when
        // that channel is first created.
        val  CHANNEL_NAME = desc

        var intent: Intent  = Intent(Intent.ACTION_MAIN)
        intent.setClass(UAirship.getApplicationContext(), NmLauncherActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra(Constants.INTENT_KEY_PUSH_LANDING, navigateUrl)
        // FLAG_UPDATE_CURRENT puts this push's url into the tap intent kept under the notification id;
        // from Android 12 a mutability flag is required, and FLAG_IMMUTABLE satisfies it.
        val flag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        // The stack places NmLauncherActivity's declared parent activities ahead of it, so back
        // navigation from the opened screen follows that hierarchy.
        val activity = TaskStackBuilder.create(UAirship.getApplicationContext()).run {
            // Add the intent, which inflates the back stack.
            addNextIntentWithParentStack(intent)
            // Get the PendingIntent containing the entire back stack.
            getPendingIntent(notificationId, flag)
        }

        notificationManager = UAirship.getApplicationContext().getSystemService( Context.NOTIFICATION_SERVICE) as NotificationManager
        val importance = NotificationManager.IMPORTANCE_HIGH
        val notificationChannel = NotificationChannel(channelId, CHANNEL_NAME, importance)
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.GREEN
        notificationChannel.enableVibration(false)
        notificationManager.createNotificationChannel(notificationChannel)

        // Building with a channel id needs Android 8.0 or later, as does NotificationChannel
        // above; setAutoCancel removes the notification once it is tapped.
        val builder = Notification.Builder(UAirship.getApplicationContext(), channelId)
            .setContentIntent(activity)
            .setContentTitle(title)
            .setContentText(desc)
            .setSmallIcon(R.mipmap.ic_notification)
            .setColor(UAirship.getApplicationContext().resources.getColor(R.color.color_251134, UAirship.getApplicationContext().theme))
            .setAutoCancel(true)
        notificationManager.notify(notificationId, builder.build())
    }
}
