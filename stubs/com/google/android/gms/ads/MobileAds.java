// Stand-in for the ad service, which is not rebuilt here: there is no network and no ad to show.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    // Nothing to set up.
    public static void initialize(Context context, String applicationCode) {
    }
}
