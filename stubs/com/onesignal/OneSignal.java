/*
 * Stand-in for the push SDK: there is no push service here, so nothing registers and the handler
 * is told that no ids exist.
 */
package com.onesignal;

public class OneSignal {

    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    public static void idsAvailable(IdsAvailableHandler handler) {
        // Calls at once with nulls, unlike OneSignal, which passes ids.
        handler.idsAvailable(null, null);
    }
}
