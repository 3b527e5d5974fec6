/*
 * Stand-in for the Didomi consent SDK's DidomiInitializeParameters (io.didomi.sdk, which the
 * registry does not serve): the settings Didomi.initialize takes, here only the API key.
 */
package io.didomi.sdk;

public class DidomiInitializeParameters {

    public final String apiKey;

    public DidomiInitializeParameters(String apiKey) {
        this.apiKey = apiKey;
    }
}
