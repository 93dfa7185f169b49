// Stand-in for the ad service, which is not rebuilt here: callbacks do nothing unless overridden.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}
