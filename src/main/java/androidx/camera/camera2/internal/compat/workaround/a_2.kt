/*
 * Turns many callback and functional interfaces into forwarding calls. One instance is built with
 * a target object c and a selector b, and is handed out as whichever interface a caller needs.
 * Each interface method casts c to the type it expects and passes it, with the callback's own
 * arguments, to a matching static helper or instance method. Methods serving several targets
 * branch on b, and the same number can mean different targets in different methods, so b only has
 * meaning together with the method being invoked. Casts are unchecked until the callback fires, so
 * a c of the wrong type shows up then as a ClassCastException.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.graphics.Canvas
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.extensions.ExtensionsManager
import androidx.camera.video.internal.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

import com.android.cynetra.wifihotspot.ui.base.BaseFragment
import com.android.cynetra.wifihotspot.ui.component.main.MainActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.facebook.GraphResponse
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.facebook.internal.ImageRequest
import com.facebook.internal.ImageResponse
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.facebook.login.widget.ProfilePictureView
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.ads.pro.admob.AdmobRewardAds
import com.google.ads.pro.admob.AdmobRewardInterstitialAds
import com.google.ads.pro.application.AppOpenAdsManager
import com.google.ads.pro.max.MaxRewardAds
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationBarView
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.ironsource.a0_2
import com.ironsource.e6
import com.ironsource.g6
import com.ironsource.jh
import com.ironsource.mediationsdk.p
import com.ironsource.o5
import com.ironsource.sc
import com.ironsource.tc
import com.ironsource.tl
import com.ironsource.wq
import com.ironsource.x_2
import com.ironsource.y
import com.unity3d.ads.IUnityAdsTokenListener
import com.vungle.ads.BannerView
import com.vungle.ads.NativeAd
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform

import java.io.File
import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Ref

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt

/**
 * Shared callback implementation: [b] selects which target call a callback makes,
 * [c] holds the object that call is made for.
 */
class a_2(
    @JvmField val c: Any,
    @JvmField val b: Int,
) : CallbackToFutureAdapter.Resolver<Any?>,
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    NavigationBarView.OnItemSelectedListener,
    ActivityResultCallback<Any?>,
    FileDownloadTask.Callback,
    DaemonRequest.Callback,
    LoginClient.OnCompletedListener,
    ImageRequest.Callback,
    IUnityAdsTokenListener,
    OnUserEarnedRewardListener,
    MaxAdRevenueListener,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    ImpressionTracker.ImpressionListener,
    OnSuccessListener<Any?>,
    EventListener.Factory,
    a0_2,
    tc,
    g6,
    p.c_2 {

    /**
     * Hands the completer to the helper picked by b and passes its return value back to the
     * adapter unchanged; 0 to 6 each map to one target, and any other value, including a negative
     * one, falls through to AudioSource.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? = when (b) {
        0 -> WaitForRepeatingRequestStart.a(c as WaitForRepeatingRequestStart, completer)
        1 -> CameraRepository.a(c as CameraRepository, completer)
        2 -> DeferrableSurface.b(c as DeferrableSurface, completer)
        3 -> LiveDataObservable.d(c as LiveDataObservable, completer)
        // Here c is itself the ListenableFuture rather than an object owning one.
        4 -> Futures.a(c as ListenableFuture<*>, completer)
        5 -> YuvToJpegProcessor.a(c as YuvToJpegProcessor, completer)
        6 -> ExtensionsManager.b(c as ExtensionsManager, completer)
        else -> AudioSource.e(c as AudioSource, completer)
    }

    /**
     * Ignores b; c must be a two-argument function, forwarded together with the request key and
     * result bundle.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        FragmentKt.a(c as Function2<*, *, *>, requestKey, result)
    }

    /**
     * Ignores b, so every cancel reaches the SpecialEffectsController.Operation held in c.
     */
    override fun onCancel() {
        SpecialEffectsController.Operation.a(c as SpecialEffectsController.Operation)
    }

    /**
     * c must be the View that owns the input connection, and the helper's Boolean is returned
     * as-is, so that helper alone decides whether the commit counts as consumed.
     */
    override fun onCommitContent(contentInfo: InputContentInfoCompat?, flags: Int, extras: Bundle?): Boolean = InputConnectionCompat.a(c as View, contentInfo, flags, extras)

    /**
     * Only b equal to 12 routes to NavigationUI with c as a NavController; b equal to 13, for
     * example, goes to MainActivity. The helper's Boolean decides whether the item is shown as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = when (b) {
        12 -> NavigationUI.e(c as NavController, item)
        else -> MainActivity.onBottomNavItemSelected(c as MainActivity, item)
    }

    /**
     * The result is cast to ActivityResult, so this instance only fits a contract whose output is
     * that type.
     */
    override fun onActivityResult(result: Any?) {
        BaseFragment.handleActivityResult(c as BaseFragment, result as ActivityResult)
    }

    override fun onComplete(file: File) {
        // Unlike most forwards, c goes after the callback argument; it must be a List, and its
        // element type is not checked here.
        ModelManager.TaskHandler.a(file, c as List<*>)
    }

    /**
     * 16 and 17 select the choose and create dialogs; any other value, such as 18, goes to
     * ContextSwitchDialog.
     */
    override fun onCompleted(response: GraphResponse) = when (b) {
        16 -> ContextChooseDialog.b(c as ContextChooseDialog, response)
        17 -> ContextCreateDialog.b(c as ContextCreateDialog, response)
        else -> ContextSwitchDialog.b(c as ContextSwitchDialog, response)
    }

    override fun onUnityAdsTokenReady(token: String) {
        // c holds the SignalCallbacks that are given the token.
        UnityMediationAdapter.a(c as SignalCallbacks, token)
    }

    /**
     * c is a String passed along with every input value, so the curve comes from that string on
     * each call.
     */
    override fun getInterpolation(value: Float): Float = Transition.f(c as String, value)

    /**
     * 22 selects AdmobRewardAds; any other value, such as 23, selects AdmobRewardInterstitialAds.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) = when (b) {
        22 -> AdmobRewardAds.a(c as AdmobRewardAds, rewardItem)
        else -> AdmobRewardInterstitialAds.a(c as AdmobRewardInterstitialAds, rewardItem)
    }

    /**
     * 24 routes the revenue to AppOpenAdsManager; all other values go to MaxRewardAds.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        when (b) {
            24 -> AppOpenAdsManager.a(c as AppOpenAdsManager, ad)
            else -> MaxRewardAds.a(c as MaxRewardAds, ad)
        }
    }

    /**
     * Forwards both the drag handle held in c and the view the command was performed on, which are
     * separate arguments.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = BottomSheetDragHandleView.a(c as BottomSheetDragHandleView, view, arguments)

    /**
     * Success path: b is ignored, and the value is cast to ConfigContainer and paired with the
     * FetchResponse in c to produce the next Task.
     */
    override fun then(result: Any?): Task<Any?> = ConfigFetchHandler.b(c as ConfigFetchHandler.FetchResponse, result as ConfigContainer)

    /**
     * Runs with the finished task whatever its outcome. Here 4 and 5 mean other targets than in
     * attachCompleter, and any other value treats c as a second Task, passed to
     * FirebaseRemoteConfig along with this one.
     */
    override fun then(task: Task<Any?>): Any? = when (b) {
        4 -> SessionReportingCoordinator.a(c as SessionReportingCoordinator, task)
        5 -> Utils.c(c as CountDownLatch, task)
        else -> FirebaseRemoteConfig.h(c as Task<*>, task)
    }

    /**
     * The success value must be an AppSetIdInfo, or the cast throws before AndroidPlatform is
     * reached.
     */
    override fun onSuccess(result: Any?) {
        AndroidPlatform.a(c as AndroidPlatform, result as AppSetIdInfo)
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.a(c as MaskableFrameLayout, canvas)
    }

    /**
     * Runs once a deferred dependency becomes available; 2, 3 and 6 pick explicit targets, and any
     * other value, such as 7, falls to AndroidAuthTokenProvider.
     */
    override fun handle(provider: Provider<Any?>) {
        when (b) {
            2 -> CrashlyticsNativeComponentDeferredProxy.a(c as CrashlyticsNativeComponentDeferredProxy, provider)
            // The helper is on RemoteConfigDeferredProxy, but c is cast to
            // CrashlyticsRemoteConfigListener, which is the object that helper receives.
            3 -> RemoteConfigDeferredProxy.a(c as CrashlyticsRemoteConfigListener, provider)
            6 -> AndroidAppCheckTokenProvider.d(c as AndroidAppCheckTokenProvider, provider)
            else -> AndroidAuthTokenProvider.a(c as AndroidAuthTokenProvider, provider)
        }
    }

    /**
     * Produces a listener for each OkHttp Call from the EventListener in c; whatever the helper
     * returns is used for that call.
     */
    override fun create(call: Call): EventListener = _UtilJvmKt.a(c as EventListener, call)

    /**
     * 0 and 3 pick e6 and sc; any other value, such as 1, goes to tl, and the helper's x_2 is
     * returned.
     */
    override fun a(request: y): x_2 = when (b) {
        0 -> e6.k(c as e6, request)
        3 -> sc.k(c as sc, request)
        else -> tl.k(c as tl, request)
    }

    /**
     * 11 and 12 pick BannerView and NativeAd, and every other value goes to VungleBannerView; note
     * that 12 here means NativeAd, not the NavController route of onNavigationItemSelected.
     */
    override fun onImpression(view: View) {
        when (b) {
            11 -> BannerView.a(c as BannerView, view)
            12 -> NativeAd.c(c as NativeAd, view)
            else -> VungleBannerView.a(c as VungleBannerView, view)
        }
    }

    /**
     * Ignores b and passes the flag with the o5 in c, returning the helper's e6.
     */
    override fun a_6(flag: Boolean): e6 = o5.b(c as o5, flag)

    /**
     * Same shape as a_6, but with jh, yielding an sc.
     */
    override fun a(flag: Boolean): sc = jh.b(c as jh, flag)

    /**
     * Ignores b; the login result goes to the LoginFragment in c.
     */
    override fun onCompleted(result: LoginClient.Result) {
        LoginFragment.b(c as LoginFragment, result)
    }

    override fun onCompleted(response: ImageResponse) {
        ProfilePictureView.a(c as ProfilePictureView, response)
    }

    /**
     * The input must be a SessionEvent, and the helper's return value becomes the transformed
     * output.
     */
    override fun apply(event: Any?): Any? {
        return EventGDTLogger.a(c as EventGDTLogger, event as SessionEvent)
    }

    /**
     * c is a Ref.ObjectRef, the holder Kotlin uses for a captured var, and it is passed along with
     * the received string.
     */
    override fun a(value: String) {
        wq.b(c as Ref.ObjectRef<*>, value)
    }

    /**
     * The value returned here is what the guarded section gives back to its caller.
     */
    override fun execute(): Any? {
        return when (b) {
            // 26 and 27 call methods on c directly instead of going through a static helper.
            26 -> (c as ClientHealthMetricsStore).loadClientMetrics()
            27 -> (c as EventStore).cleanUp()
            // 28 goes to Uploader; any other value, such as 29, goes to WorkInitializer.
            28 -> Uploader.i(c as Uploader)
            else -> WorkInitializer.a(c as WorkInitializer)
        }
    }
}
