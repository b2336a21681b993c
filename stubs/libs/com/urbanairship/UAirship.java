// Stand-in for Airship push (com.urbanairship), which no registry here serves: the taken-off
// Airship instance with its channel and push manager.
package com.urbanairship;

import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {

    private static volatile UAirship shared;
    private static Context applicationContext;

    private final AirshipChannel channel = new AirshipChannel();
    private final PushManager pushManager = new PushManager();

    /** The stand-in reaches no Airship server, so the app's config options are not used. */
    static UAirship takeOff(Context application, AirshipConfigOptions configOptions) {
        applicationContext = application;
        shared = new UAirship();
        return shared;
    }

    /** The taken-off instance, or null before take-off. */
    public static UAirship shared() {
        return shared;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
