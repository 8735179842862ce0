// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads SDK): the frame a native ad's
// media goes in (the placeholder view here).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
