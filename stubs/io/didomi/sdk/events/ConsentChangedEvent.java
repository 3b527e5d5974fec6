/*
 * Stand-in for the Didomi consent SDK's events.ConsentChangedEvent (io.didomi.sdk, which the
 * registry does not serve): the event sent to listeners when the user's consent changed. The new
 * choice is read from Didomi.
 */
package io.didomi.sdk.events;

public class ConsentChangedEvent {
}
