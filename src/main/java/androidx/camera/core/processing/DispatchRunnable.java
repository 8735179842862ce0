/*
 * Stores one static call's three arguments so the call can be posted to an executor, handler or
 * thread and run later. The type chosen at construction picks one of thirty branches in run,
 * covering camera, video, audio, Room query interception, ads, attribution, login, performance
 * metrics and progress-dialog helpers. Every branch casts the stored objects to the classes it
 * expects, so the type and argument classes must agree. Nothing is computed here beyond the
 * dispatch itself.
 */
package androidx.camera.core.processing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.QueryInterceptorDatabase;

import com.applovin.impl.sdk.network.d;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appsflyer.internal.AFb1vSDK;
import com.appsflyer.internal.AFd1fSDK;
import com.appsflyer.internal.AFi1kSDK;
import com.appsflyer.internal.AFi1pSDK;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.ads.pro.manager.max.MaxManager;
import com.google.ads.pro.manager.utils.Utils;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.B9;
import com.inmobi.media.Gb;
import com.inmobi.media.Jb;
import com.inmobi.media.N1;
import com.inmobi.media.R9;
import com.inmobi.media.T1;
import com.inmobi.media.T5;
import com.inmobi.media.ab;
import com.inmobi.media.fb;
import com.inmobi.media.j5;
import com.inmobi.media.vc;
import com.inmobi.media.w0;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import io.github.rupinderjeet.kprogresshud.KProgressHUD;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

// Runs the target selected by type with the three stored arguments.
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 pick a specific call, and any other value, including negatives, takes the
     * default branch.
     */
    public final int type;

    public final Object first;

    /**
     * Declared before second, but every branch passes it as the last argument.
     */
    public final Object third;

    public final Object second;

    /**
     * Fixes type to 1, so this form always runs the InternalImageProcessor branch, with the
     * request in second and the completer in third.
     */
    public DispatchRunnable(ImageProcessor.Request request, InternalImageProcessor processor, CallbackToFutureAdapter.Completer completer) {
        this.type = 1;
        this.first = processor;
        this.third = completer;
        this.second = request;
    }

    /**
     * General form: type must be paired with arguments of the classes its branch casts to, or run
     * throws ClassCastException.
     */
    public DispatchRunnable(Object first, Object second, int type, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // Uses the same argument classes as DispatchResolver type 0, except that the
                // completer is already stored in third rather than supplied by the adapter.
                DefaultSurfaceProcessor.g((DefaultSurfaceProcessor) this.first, (ShaderProvider) this.second, (CallbackToFutureAdapter.Completer) this.third);
                return;
            case 1: {
                InternalImageProcessor processor = (InternalImageProcessor) this.first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.third;
                // As in DispatchResolver type 1, the request is passed ahead of the processor,
                // reversing the field order.
                InternalImageProcessor.a((ImageProcessor.Request) this.second, processor, completer);
                return;
            }
            case 2:
                // The AtomicBoolean is a shared object, so the call acts on the same flag instance
                // the creator holds rather than a snapshot of its value.
                VideoCapture.b((AtomicBoolean) this.first, (SessionConfig.Builder) this.second, (CameraCaptureCallback) this.third);
                return;
            case 3:
                AudioSource.c((AudioSource) this.first, (Executor) this.second, (AudioSource.AudioSourceCallback) this.third);
                return;
            case 4:
                // Types 4 and 5 differ only in how bind arguments arrive: an Object array here and
                // a List in type 5.
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.first, (String) this.second, (Object[]) this.third);
                return;
            case 5:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) this.first, (String) this.second, (List) this.third);
                return;
            case 6:
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.first, (String) this.second, (String) this.third);
                return;
            case 7:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.first, (d) this.second, (AppLovinPostbackListener) this.third);
                return;
            case 8:
                AFb1vSDK.a((AFb1vSDK) this.first, (Context) this.second, (Intent) this.third);
                return;
            case 9:
                AFd1fSDK.b((AFd1fSDK) this.first, (Throwable) this.second, (String) this.third);
                return;
            case 10:
                AFi1kSDK.b((AFi1kSDK) this.first, (AFi1pSDK) this.second, (Runnable) this.third);
                return;
            case 11:
                // Task here is the bolts Task imported above, not the Google Play services Task
                // that type 16 uses for its completion source.
                Task.Companion.f((CancellationToken) this.first, (TaskCompletionSource) this.second, (Callable) this.third);
                return;
            case 12:
                // Types 12 and 13 cast to the same argument classes, so swapping these two numbers
                // would not fail a cast; it would silently run the other login handler.
                CustomTabLoginMethodHandler.b((CustomTabLoginMethodHandler) this.first, (LoginClient.Request) this.second, (Bundle) this.third);
                return;
            case 13:
                NativeAppLoginMethodHandler.b((NativeAppLoginMethodHandler) this.first, (LoginClient.Request) this.second, (Bundle) this.third);
                return;
            case 14:
                // Here first is a String rather than the object the call acts on.
                MaxManager.c((String) this.first, (Context) this.second, (ExecutorService) this.third);
                return;
            case 15:
                Utils.a((Activity) this.first, (KProgressHUD) this.second, (Function0) this.third);
                return;
            case 16:
                // Fully qualified because the imported Utils, used by type 15, is a different
                // class.
                com.google.firebase.crashlytics.internal.common.Utils.e((Callable) this.first, (Executor) this.second, (com.google.android.gms.tasks.TaskCompletionSource) this.third);
                return;
            case 17:
                SessionManager.b((SessionManager) this.first, (Context) this.second, (PerfSession) this.third);
                return;
            case 18:
                // Types 18, 19 and 20 share a TransportManager and process state and differ only
                // in the metric class in second, so passing the wrong metric fails at the cast
                // instead of being misrouted.
                TransportManager.f((TransportManager) this.first, (TraceMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 19:
                TransportManager.e((TransportManager) this.first, (NetworkRequestMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 20:
                TransportManager.a((TransportManager) this.first, (GaugeMetric) this.second, (ApplicationProcessState) this.third);
                return;
            case 21:
                ConfigGetParameterHandler.a((BiConsumer) this.first, (String) this.second, (ConfigContainer) this.third);
                return;
            case 22:
                B9.a((B9) this.first, (T5) this.second, (JSONObject) this.third);
                return;
            case 23:
                // Here the w0 in first is passed ahead of the Gb in second.
                Gb.a((w0) this.first, (Gb) this.second, (InMobiAdRequestStatus) this.third);
                return;
            case 24:
                Jb.b((InMobiUnifiedIdInterface) this.first, (JSONObject) this.second, (Error) this.third);
                return;
            case 25:
                T1.a((N1) this.first, (T1) this.second, (Handler) this.third);
                return;
            case 26:
                ab.c((String) this.first, (Map) this.second, (fb) this.third);
                return;
            case 27:
                j5.a((j5) this.first, (R9) this.second, (Context) this.third);
                return;
            case 28:
                vc.a((AdConfig.WebAssetCacheConfig) this.first, (vc) this.second, (Context) this.third);
                return;
            default:
                // Covers every unlisted type, so an unintended type value ends up here and fails
                // at a cast unless the stored objects happen to match this branch's classes.
                w0.a((w0) this.first, (Function0) this.second, (Function1) this.third);
                return;
        }
    }
}
