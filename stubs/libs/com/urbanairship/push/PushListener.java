// Stand-in for Airship push (com.urbanairship), which no registry here serves: told of each push
// the device receives.
package com.urbanairship.push;

public interface PushListener {

    void onPushReceived(PushMessage message, boolean notificationPosted);
}
