// Stand-in for Airship push (com.urbanairship), which no registry here serves: the app's hook
// into take-off. The class named by the application's meta-data "com.urbanairship.autopilot" is
// made, gives its config options, and is called back once Airship is ready.
package com.urbanairship;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class Autopilot {

    public static final String AUTOPILOT_META_DATA = "com.urbanairship.autopilot";

    public abstract AirshipConfigOptions createAirshipConfigOptions(Context context);

    public abstract void onAirshipReady(UAirship airship);

    /**
     * Takes off with the application's autopilot, once per application (a new application is a
     * new process); run by AirshipInitializer at app start.
     */
    public static synchronized void automaticTakeOff(Context context) {
        Context application = context.getApplicationContext();
        if (UAirship.shared() != null && UAirship.getApplicationContext() == application) {
            return;
        }
        String className;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            className = info.metaData == null ? null : info.metaData.getString(AUTOPILOT_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            className = null;
        }
        if (className == null) {
            Log.e("Autopilot", "no " + AUTOPILOT_META_DATA + " meta-data, Airship not taken off");
            return;
        }
        Autopilot autopilot;
        try {
            autopilot = (Autopilot) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create autopilot " + className, e);
        }
        UAirship airship = UAirship.takeOff(application, autopilot.createAirshipConfigOptions(application));
        autopilot.onAirshipReady(airship);
        airship.getChannel().register(application);
    }
}
