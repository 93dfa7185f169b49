// Stand-in for the ad service, which is not rebuilt here: a plain, empty View where the banner goes.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A View here; the library's is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No ad to load.
    public void loadAd(AdRequest request) {
    }
}
