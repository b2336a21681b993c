// Stand-in for Airship push (com.urbanairship), which no registry here serves: told when the
// device's channel is created or registered again.
package com.urbanairship.channel;

public interface AirshipChannelListener {

    void onChannelCreated(String channelId);

    void onChannelUpdated(String channelId);
}
