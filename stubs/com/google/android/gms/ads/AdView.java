// Stand-in for Google Mobile Ads' banner view: there is no ad service here, so it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import c.c.b.a.a.c_2;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd(request): takes the request and shows nothing. */
    public void a(c_2 request) {
    }
}
