package app.ads.request.util;

import com.google.android.gms.ads.AdRequest;

/**
 * Builds the banner request that every screen's AdView loads.
 */
public final class AdRequestBuilder {
    /**
     * Returns a new request on every call, with no extras or targeting set, so each AdView gets
     * its own instance.
     */
    public static AdRequest build() {
        return new AdRequest();
    }
}
