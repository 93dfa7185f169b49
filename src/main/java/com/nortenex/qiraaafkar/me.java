package com.nortenex.qiraaafkar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class me extends Activity {

    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me);

        // Partie de la PUB
        // Appel de l'Identification de la PUB
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new  AdRequest.Builder().build();
        // Appel de la requête à google de L'AD
        mInterstitialAd.loadAd(adRequest);

        // Appel de l'IsClosed de cette AD
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // When menuclick showed the ad, closing it is how the menu opens.
                Intent intent = new Intent(me.this, MenuActivity.class);
                startActivity(intent);
                // An interstitial shows only once, so a new one is requested right away for the
                // next menu click.
                AdRequest adRequest = new  AdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
            }
        });

    }

    // Appel de fonction de fichier MenuActivity
    public void menuclick (View v)
    {

        // Without a loaded ad the menu opens directly, so a click always reaches it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // Start the menu activity
            Intent i = new Intent(this, MenuActivity.class);
            startActivity(i);
        }

    }
    public void other (View v)
    {
        Intent moreapp = new Intent(Intent.ACTION_VIEW);
        moreapp.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example Developer"));
        // Appel de l'Application à partir du GooglePlay
        startActivity(moreapp);
    }
}
