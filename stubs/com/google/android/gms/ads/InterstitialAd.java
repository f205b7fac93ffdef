// Stand-in for the ads SDK's interstitial: a request finishes loading at once, and show() counts as
// shown and closed at once, telling the listener. It shows nothing and reaches no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private AdRequest loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit id must be set before loadAd");
        }
        loaded = adRequest;
    }

    public boolean isLoaded() {
        return loaded != null;
    }

    /**
     * Closes even when nothing is loaded; the SDK would then show nothing.
     */
    public void show() {
        loaded = null;
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
