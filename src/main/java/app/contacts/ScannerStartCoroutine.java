/*
 * Configures a camera controller for QR scanning and attaches it to a preview view, all within one
 * coroutine run that never suspends. It resets the scanner's `handled` flag and builds an ML Kit
 * barcode client from format option 256. It then creates a controller, stores it on the scanner,
 * switches it to the back camera and sets a 1920x1080 resolution selector. Next it installs an
 * analyzer that feeds frames on a fresh single-thread executor and delivers results on the main
 * executor to a `FrameAnalyzer`. Finally it binds the controller to the lifecycle owner and hands
 * it to the preview view.
 */
package app.contacts;

import B.E0_2;
import B.d0_2;

import C0.g0_2;

import Y3.e0_2;
import Y3.f8;

import android.content.Context;
import android.util.Log;
import android.util.Size;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.LifecycleOwner;

import app.analysis.FrameAnalyzer;
import app.callbacks.ScanCallback;
import app.scanner.QrScanner;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ScannerStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QrScanner $scanner;
    public final Context $context;
    public final LifecycleOwner $lifecycleOwner;
    public final PreviewView $previewView;
    public final Function1 $analyzer;
    /**
     * Passed only into the `ScanCallback` built at the start of the body.
     */
    public final g0_2 $flashState;

    public ScannerStartCoroutine(QrScanner scanner, Context context, LifecycleOwner lifecycleOwner, PreviewView previewView,
            Function1 analyzer, g0_2 flashState, Continuation continuation) {
        super(2, continuation);
        this.$scanner = scanner;
        this.$context = context;
        this.$lifecycleOwner = lifecycleOwner;
        this.$previewView = previewView;
        this.$analyzer = analyzer;
        this.$flashState = flashState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function1 analyzer = this.$analyzer;
        g0_2 flashState = this.$flashState;
        return new ScannerStartCoroutine(this.$scanner, this.$context, this.$lifecycleOwner, this.$previewView, analyzer,
                flashState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so its return value is dropped and `Unit` is always returned.
        ScannerStartCoroutine coroutine = (ScannerStartCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Function1 analyzer = this.$analyzer;
        g0_2 flashState = this.$flashState;
        Context context = this.$context;
        QrScanner scanner = this.$scanner;
        // Built before the controller exists; it is reached later only through the `FrameAnalyzer`
        // installed below.
        ScanCallback callback = new ScanCallback(context, scanner, analyzer, flashState, 3);
        scanner.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        PreviewView previewView = this.$previewView;
        Intrinsics.checkNotNullParameter(previewView, "previewView");
        // Cleared before any setup, so results from this new session are not blocked by a flag
        // left set by an earlier one.
        scanner.handled.set(false);

        // Barcode scanner restricted to QR codes.
        d5.b_2 options = new d5.b_2(256);
        h5.b_2 registration = (h5.b_2) b5.f_2.c().a(h5.b_2.class);
        registration.getClass();
        // The library name passed to `f8.c` depends on `h5.a_2.c()`; the options and executor come
        // from the registered component.
        h5.c_2 barcodeScanner = new h5.c_2(options, (h5.f_2) registration.a.m(options), (Executor) registration.b.a.get(),
                f8.c(true != h5.a_2.c() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning"));

        // Select the back camera.
        Z.d_2 controller = new Z.d_2(context);
        // Stored on the scanner before any configuration, so the scanner holds the same controller
        // that the rest of this method configures.
        scanner.cameraController = controller;
        z.p_2 backCamera = z.p_2.c;
        // `e0_2.a()` is called before each group of controller changes below.
        e0_2.a();
        // Reconfiguration happens only when the selector differs, so a controller already on the
        // back camera is left untouched.
        if (controller.a != backCamera) {
            Integer lensFacing = backCamera.b();
            // Throws when flash mode reads 3 while the selector's lens facing is known and
            // non-zero.
            if (controller.d.E() == 3 && lensFacing != null && lensFacing.intValue() != 0) {
                throw new IllegalStateException("Not a front camera despite setting FLASH_MODE_SCREEN");
            }
            z.p_2 previousSelector = controller.a;
            controller.a = backCamera;
            Z.o_2 cameraProvider = controller.o;
            // Rebinding happens only when a camera provider is already attached; the previous
            // selector is passed along to `W.m_2`.
            if (cameraProvider != null) {
                cameraProvider.b(controller.c, controller.d, controller.g, controller.i);
                controller.n(new W.m_2(controller, 10, previousSelector));
            }
        }

        // Analyze frames at 1920x1080.
        N.a_2 aspectRatio = N.a_2.b;
        Size size = new Size(1920, 1080);
        N.c_2 resolution = new N.c_2(size);
        N.b_2 resolutionSelector = new N.b_2(aspectRatio, resolution, null);
        e0_2.a();
        // Only a different selector instance is applied. The analysis use case is then rebuilt
        // with its current strategy, read with 0 as the default, and its `D()` and `E()` values.
        if (controller.h != resolutionSelector) {
            controller.h = resolutionSelector;
            E0_2 config = (d0_2) controller.g.f;
            Integer defaultStrategy = 0;
            Integer strategy = (Integer) config.h(d0_2.N, defaultStrategy);
            strategy.getClass();
            controller.p(strategy, controller.g.D(), controller.g.E());
            controller.n(null);
        }
        e0_2.a();
        E0_2 analysisConfig = (d0_2) controller.g.f;
        Integer defaultValue = 0;
        // Forces the `d0_2.N` setting to 0 if it is anything else, so the rebuild above can be
        // followed by a second one.
        if (((Integer) analysisConfig.h(d0_2.N, defaultValue)).intValue() != 0) {
            controller.p(0, controller.g.D(), controller.g.E());
            controller.n(null);
        }

        Executor mainExecutor = context.getMainExecutor();
        Intrinsics.checkNotNullExpressionValue(mainExecutor, "getMainExecutor(...)");
        // Each run creates its own single-thread executor, so frames are analyzed one at a time
        // off the main thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        Q.c_2 mlKitAnalyzer = new Q.c_2(V5.n_2.e(barcodeScanner), mainExecutor,
                new FrameAnalyzer(scanner, barcodeScanner, controller, callback, 1));
        e0_2.a();
        Q.c_2 previousAnalyzer = controller.f;
        // `mlKitAnalyzer` is constructed just above, so it never equals the previous analyzer and
        // this branch is always taken.
        if (previousAnalyzer != mlKitAnalyzer || controller.e != service) {
            controller.e = service;
            controller.f = mlKitAnalyzer;
            controller.g.F(service, mlKitAnalyzer);
            controller.k(previousAnalyzer, mlKitAnalyzer);
        }

        e0_2.a();
        // The lifecycle owner is set only after use cases and analyzer are configured, and the
        // preview is attached last.
        controller.E = lifecycleOwner;
        controller.n(null);
        previewView.setController(controller);
        Log.i("LatticeQR", "ML Kit scanner started (1080p analysis, back camera)");
        return Unit.INSTANCE;
    }
}
