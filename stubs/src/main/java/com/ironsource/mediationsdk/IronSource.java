// Stand-in for com.ironsource.mediationsdk.IronSource (ironSource SDK): no ads run here, so there is nothing to
// pause or resume.
package com.ironsource.mediationsdk;

import android.app.Activity;

public final class IronSource {
    private IronSource() {}

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }
}
