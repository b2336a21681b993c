// Stand-in for Airship push (com.urbanairship), which no registry here serves: its start-up hook.
// Named in the manifest under androidx.startup's InitializationProvider, it runs when the app
// starts (before Application.onCreate) and takes Airship off with the application's autopilot.
package com.urbanairship;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class AirshipInitializer implements Initializer<UAirship> {

    @Override
    public UAirship create(Context context) {
        Autopilot.automaticTakeOff(context);
        return UAirship.shared();
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
