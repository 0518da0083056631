// Stand-in for the ad service's AdRequest: the ad service is not rebuilt here. A request carries
// nothing, since the stand-in never fetches an ad.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
