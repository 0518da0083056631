/*
 * Launch screen that starts loading an interstitial ad and waits 4000 ms. If the ad has loaded by
 * then it is shown, and MainScreenActivity opens once it is closed; if not, MainScreenActivity
 * opens straight away. Both paths call finish(), so the splash is removed from the back stack.
 */
package com.cyvetec.voice.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        requestInterstitial();
        Handler handler=new Handler();
        // The 4000 ms delay is the ad's whole loading window; an ad still loading at that point is
        // not waited for.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed () {
                            requestInterstitial();
                            startActivity(new Intent(Splash.this,MainScreenActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            // Finishing only after the ad closes keeps this activity alive to
                            // receive onAdClosed.
                            finish();
                        }
                    });
                }else{
                    requestInterstitial();
                    startActivity(new Intent(Splash.this,MainScreenActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }
            }
        },4000);
    }
    public void requestInterstitial() {
        mInterstitialAd = new InterstitialAd(Splash.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertialid));
        AdRequest adRequest1=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
    }
}
