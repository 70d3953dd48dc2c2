package app.ads.request.util;

import c.c.b.a.a.c_2;

/**
 * Builds the banner request that every screen's AdView loads.
 */
public final class AdRequestBuilder {
    public static c_2 build() {
        return new c_2();
    }
}
