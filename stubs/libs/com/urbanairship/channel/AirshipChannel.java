// Stand-in for Airship push (com.urbanairship), which no registry here serves: the device's push
// channel. Its id is made once (a random UUID, kept in the app's preferences) and is the same on
// every later start.
package com.urbanairship.channel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AirshipChannel {

    private final List<AirshipChannelListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String id;

    /** The channel id, or null until the channel is registered at take-off. */
    public String getId() {
        return id;
    }

    public void addChannelListener(AirshipChannelListener listener) {
        listeners.add(listener);
    }

    /** Registers the channel at take-off: creates the id on the first start, reuses it after. */
    public void register(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("com.urbanairship.channel", Context.MODE_PRIVATE);
        String stored = preferences.getString("channel_id", null);
        id = stored != null ? stored : UUID.randomUUID().toString();
        if (stored == null) {
            preferences.edit().putString("channel_id", id).apply();
        }
        for (AirshipChannelListener listener : listeners) {
            if (stored == null) {
                listener.onChannelCreated(id);
            } else {
                listener.onChannelUpdated(id);
            }
        }
    }
}
