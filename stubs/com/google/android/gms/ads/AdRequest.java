// Stand-in for Google Mobile Ads' AdRequest: a banner request.
package com.google.android.gms.ads;

public class AdRequest {
}
