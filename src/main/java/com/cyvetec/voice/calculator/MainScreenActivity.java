/*
 * Home menu that opens the simple calculator, the scientific calculator, the voice calculator and
 * the history list, with a banner ad and one interstitial held in mInterstitialAd. The scientific
 * and voice buttons show the interstitial if it has finished loading and open their screen only
 * after it is closed; otherwise they open the screen at once. On either path requestInterstitial()
 * puts a freshly loading ad in the field, since a shown interstitial cannot be shown again.
 * Pressing back opens BeforeQiiut instead of leaving.
 */
package com.cyvetec.voice.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainScreenActivity extends AppCompatActivity {
ImageView simpleCalculaor,scientificCal,VoiceCalculator,viewAllrec;
    private InterstitialAd mInterstitialAd;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);

        simpleCalculaor=findViewById(R.id.button);
        scientificCal=findViewById(R.id.button2);
        VoiceCalculator=findViewById(R.id.button3);
        // Loading starts early so an ad has time to be ready by the first scientific or voice tap.
        requestInterstitial();
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        viewAllrec=findViewById(R.id.btnViewAll);

        simpleCalculaor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainScreenActivity.this,SimpleCalV2.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        scientificCal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    // The listener is attached right after show(); onAdClosed fires only when the
                    // user dismisses the ad, so navigation waits for that moment.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed () {
                            requestInterstitial();
                            startActivity(new Intent(MainScreenActivity.this, ScientificCalculatorV2.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                    });
                }else{
                    // If the ad has not loaded yet, a new request replaces the pending one and the
                    // screen opens without an ad.
                    requestInterstitial();
                    startActivity(new Intent(MainScreenActivity.this,ScientificCalculatorV2.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        VoiceCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed () {
                            requestInterstitial();
                            startActivity(new Intent(getApplicationContext(), VoiceCalAct.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                    });
                }else{
                    requestInterstitial();
                    startActivity(new Intent(getApplicationContext(), VoiceCalAct.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        viewAllrec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainScreenActivity.this,History.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }
    /**
     * Shared by both ad-gated buttons. Each call builds a new InterstitialAd with the ad unit from
     * R.string.intertialid and starts an asynchronous load, and isLoaded() stays false until that
     * load finishes.
     */
    public void requestInterstitial() {
        mInterstitialAd = new InterstitialAd(MainScreenActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertialid));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    @Override
    public void onBackPressed() {
        // Back leads to the exit-confirmation screen, whose "not now" option returns here.
        startActivity(new Intent(MainScreenActivity.this,BeforeQiiut.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }


}
