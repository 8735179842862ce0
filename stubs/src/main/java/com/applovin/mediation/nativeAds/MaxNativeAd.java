// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAd (AppLovin MAX SDK): the placeholder native ad, title
// "Ad" and no other text or icon; its media view is the placeholder view.
package com.applovin.mediation.nativeAds;

import android.net.Uri;
import android.view.View;

public class MaxNativeAd {
    private final View mediaView;

    public MaxNativeAd(View mediaView) {
        this.mediaView = mediaView;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getBody() {
        return null;
    }

    public String getAdvertiser() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public MaxNativeAdImage getIcon() {
        return null;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getOptionsView() {
        return null;
    }

    public static class MaxNativeAdImage {
        private final Uri uri;

        public MaxNativeAdImage(Uri uri) {
            this.uri = uri;
        }

        public Uri getUri() {
            return uri;
        }
    }
}
