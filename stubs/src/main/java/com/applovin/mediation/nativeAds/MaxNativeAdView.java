// Stand-in for com.applovin.mediation.nativeAds.MaxNativeAdView (AppLovin MAX SDK): holds the binder's layout and
// finds its asset views by the binder's ids.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        addView(binder.mainView);
    }

    public TextView getTitleTextView() {
        return binder.mainView.findViewById(binder.titleTextViewId);
    }

    public TextView getBodyTextView() {
        return binder.mainView.findViewById(binder.bodyTextViewId);
    }

    public TextView getAdvertiserTextView() {
        return binder.mainView.findViewById(binder.advertiserTextViewId);
    }

    public ImageView getIconImageView() {
        return binder.mainView.findViewById(binder.iconImageViewId);
    }

    public ViewGroup getMediaContentViewGroup() {
        return binder.mainView.findViewById(binder.mediaContentViewGroupId);
    }

    public ViewGroup getOptionsContentViewGroup() {
        return binder.mainView.findViewById(binder.optionsContentViewGroupId);
    }

    public Button getCallToActionButton() {
        return binder.mainView.findViewById(binder.callToActionButtonId);
    }
}
