// Stand-in for the Google Mobile Ads request: the stand-in AdView takes it and loads nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
