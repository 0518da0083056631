/*
 * Exit-confirmation screen with three image buttons: one opens this app's store page, one returns
 * to MainScreenActivity, and one moves on to the Quit activity. Each jump to another screen of the
 * app adds FLAG_ACTIVITY_CLEAR_TOP, so when the target already sits lower in the task, the screens
 * above it, this one included, are finished. The back key is overridden to act like the return
 * button rather than simply closing the screen.
 */
package com.cyvetec.voice.calculator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class BeforeQiiut extends AppCompatActivity {
    private InterstitialAd mInterstitialAd;
    ImageView rateApp,notNow,quit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_qiiut);
        rateApp=findViewById(R.id.imageView12);
        notNow=findViewById(R.id.imageView11);
        quit=findViewById(R.id.imageView13);
        rateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRateappClick();
            }
        });
        notNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MainScreenActivity opens this screen from its own back key, so this button and
                // the back key lead the user back to where they came from.
                startActivity(new Intent(BeforeQiiut.this,MainScreenActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BeforeQiiut.this,Quit.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(BeforeQiiut.this,MainScreenActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    private void requestInterstitial() {
        mInterstitialAd = new InterstitialAd(BeforeQiiut.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertialid));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    private void onRateappClick() {
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        if (getPackageManager().queryIntentActivities(goToMarket, 0).size() > 0) {
            startActivity(goToMarket);
        }
    }
}
