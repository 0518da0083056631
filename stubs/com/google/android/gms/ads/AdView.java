// Stand-in for the ad service's banner AdView: the ad service is not rebuilt here. It is an empty
// view that a layout can hold, and loading an ad into it does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here; the real AdView fetches a banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
