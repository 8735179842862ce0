/*
 * Runs one of thirty static, argument-free calls picked by an integer fixed at construction. One
 * Runnable class can therefore carry any of these calls wherever a Runnable is expected, with the
 * id alone deciding the work. Calling run again repeats the same call, since the id never changes.
 */
package com.android.ntduc.wifihotspot.ui.component.main.home.wifiinfo;

import com.android.ntduc.wifihotspot.ui.component.onboard.OnboardActivity;
import com.applovin.impl.yp;
import com.appsflyer.internal.AFi1kSDK;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.D9;
import com.inmobi.media.Db;
import com.inmobi.media.F4;
import com.inmobi.media.Gc;
import com.inmobi.media.Y1;
import com.inmobi.media.c3;

public final class WifiInfoStartupTask implements Runnable {
    /**
     * Final, so an instance is bound to a single branch for its whole life; a different call needs
     * a new instance.
     */
    public final int taskId;

    public WifiInfoStartupTask(int i) {
        this.taskId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Ids 0 through 28 each select an explicit branch and return right after their single
        // call, so at most one call runs per invocation and no branch falls through into the next.
        switch (this.taskId) {
            // The fragment call in branch 0 and the onboarding call in branch 1 are the only
            // app-side targets; every later branch calls into a library class.
            case 0:
                WifiInfoFragment.doNothing();
                return;
            case 1:
                OnboardActivity.runDeferredTask();
                return;
            case 2:
                yp.c();
                return;
            case 3:
                AFi1kSDK.d();
                return;
            case 4:
                AnalyticsUserIDStore.b();
                return;
            // Consecutive ids can target different methods of the same class, as here for 5 and 6
            // and below for 10–11, 12–13, 15–17, 21–22 and 27–29, so the id, not the class, picks
            // the step.
            case 5:
                AppEventQueue.a();
                return;
            case 6:
                AppEventQueue.b();
                return;
            case 7:
                AppEventsLoggerImpl.Companion.a();
                return;
            case 8:
                UserDataStore.c();
                return;
            case 9:
                MetadataIndexer.a();
                return;
            case 10:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 11:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 12:
                InAppPurchaseAutoLogger.a();
                return;
            case 13:
                InAppPurchaseAutoLogger.b();
                return;
            case 14:
                ActivityLifecycleTracker.c();
                return;
            case 15:
                ModelManager.c();
                return;
            case 16:
                ModelManager.a();
                return;
            case 17:
                ModelManager.b();
                return;
            case 18:
                SuggestedEventsManager.a();
                return;
            case 19:
                ANRDetector.a();
                return;
            case 20:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 21:
                D9.c();
                return;
            case 22:
                D9.a();
                return;
            case 23:
                Db.g();
                return;
            case 24:
                F4.c();
                return;
            case 25:
                Gc.b();
                return;
            case 26:
                Y1.a();
                return;
            case 27:
                c3.N();
                return;
            case 28:
                c3.J();
                return;
            // The default branch runs for 29 and also for every id outside 0–28, for example 30 or
            // -1, so an out-of-range id silently performs this call.
            default:
                c3.H();
                return;
        }
    }
}
