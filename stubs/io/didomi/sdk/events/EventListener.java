/*
 * Stand-in for the Didomi consent SDK's events.EventListener (io.didomi.sdk, which the registry
 * does not serve): the app overrides the events it wants; each does nothing by default.
 */
package io.didomi.sdk.events;

public class EventListener {

    /**
     * Called after the user's consent changed, once the new choice is stored.
     */
    public void consentChanged(ConsentChangedEvent event) {
    }
}
