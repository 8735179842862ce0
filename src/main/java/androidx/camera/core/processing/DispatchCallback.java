/*
 * Holds up to three captured arguments in one object that can be registered as any of six callback
 * interfaces. Each interface method forwards to a static method with the stored arguments plus the
 * callback's own argument. Every method casts first, second and third unconditionally, so the
 * caller must build the object with argument classes that match the interface it will be
 * registered as. The type field is read only in onPaidEvent and then; the other four methods
 * ignore it.
 */
package androidx.camera.core.processing;

import android.content.Context;

import androidx.camera.core.CameraProvider;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.extensions.internal.VersionName;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.ads.pro.admob.AdmobBannerAds;
import com.google.ads.pro.admob.AdmobInterstitialAds;
import com.google.ads.pro.admob.AdmobInterstitialAds$loadAds$1;
import com.google.ads.pro.admob.AdmobNativeAds;
import com.google.ads.pro.admob.AdmobRewardAds;
import com.google.ads.pro.admob.AdmobRewardAds$loadAds$1;
import com.google.ads.pro.admob.AdmobRewardInterstitialAds;
import com.google.ads.pro.admob.AdmobRewardInterstitialAds$loadAds$1;
import com.google.ads.pro.application.AdsApplication;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

// One callback object serving several listener interfaces; type selects the target where an interface has more than one.
public final class DispatchCallback implements SurfaceRequest.TransformationInfoListener, CallbackToFutureAdapter.Resolver, OnPaidEventListener, SynchronizationGuard.CriticalSection, Continuation, OnSuccessListener {
    /**
     * Read by onPaidEvent, where 2 to 5 pick a branch and any other value takes the last one, and
     * by then, where 8 picks the first branch and any other value takes the last one.
     */
    public final int type;

    /**
     * Passed first to every forwarded call; its expected class depends on which interface method
     * is invoked.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The parameter order puts type between second and third, which differs from the field order,
     * so positional mistakes at call sites compile without error.
     */
    public DispatchCallback(Object first, Object second, int type, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Forwards the completer with the version, context and provider to ExtensionsManager.a;
     * whatever that call returns becomes the future's debug label under the Resolver contract.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result;
        result = ExtensionsManager.a((VersionName) this.first, (Context) this.second, (CameraProvider) this.third, completer);
        return result;
    }

    /**
     * Runs inside the SynchronizationGuard critical section, passing scheduler, transport context
     * and event through and returning the static call's result as the section's result.
     */
    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Object result;
        result = DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
        return result;
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        // Type picks the ad format: for example, type 4 casts third to NativeAd. Any value outside
        // 2 to 5 goes to the rewarded-interstitial branch, so a mismatched type fails at the cast
        // of third.
        switch (this.type) {
            case 2:
                AdmobBannerAds.c((AdmobBannerAds) this.first, (AdsApplication) this.second, (AdView) this.third, adValue);
                return;
            case 3:
                AdmobInterstitialAds$loadAds$1.a((AdmobInterstitialAds) this.first, (AdsApplication) this.second, (InterstitialAd) this.third, adValue);
                return;
            case 4:
                AdmobNativeAds.e((AdmobNativeAds) this.first, (AdsApplication) this.second, (NativeAd) this.third, adValue);
                return;
            case 5:
                AdmobRewardAds$loadAds$1.a((AdmobRewardAds) this.first, (AdsApplication) this.second, (RewardedAd) this.third, adValue);
                return;
            default:
                AdmobRewardInterstitialAds$loadAds$1.a((AdmobRewardInterstitialAds) this.first, (AdsApplication) this.second, (RewardedInterstitialAd) this.third, adValue);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The success value is cast to ConfigContainer, so this listener must only be attached to
        // a Task yielding one, or ClassCastException is thrown.
        RolloutsStateSubscriptionsHandler.c((RolloutsStateSubscriptionsHandler) this.first, (Task) this.second, (RolloutsStateSubscriber) this.third, (ConfigContainer) obj);
    }

    @Override // androidx.camera.core.SurfaceRequest.TransformationInfoListener
    public final void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo transformationInfo) {
        // Each transformation update is forwarded together with the SurfaceOutput and the two
        // SettableSurface objects captured at construction.
        SurfaceProcessorNode.a((SurfaceOutput) this.first, (SettableSurface) this.second, (SettableSurface) this.third, transformationInfo);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Type 8 routes to FirebaseRemoteConfig, and every other value, including 0, routes to
        // ConfigRealtimeHttpClient. The object returned becomes the continuation's result.
        switch (this.type) {
            case 8:
                return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.first, (Task) this.second, (Task) this.third, task);
            default:
                Object result = ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.first, (Task) this.second, (Task) this.third, task);
                return result;
        }
    }
}
