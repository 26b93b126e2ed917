/*
 * Static one-line wrappers around Android framework calls for job expediting, network request
 * scope, scroll capture, view translation, audio routing and render effects. Each helper forwards
 * its arguments to exactly one platform method and keeps no state, so the calls have no required
 * order.
 */
package app.call;

import android.app.job.JobInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/**
 * Declared abstract and has only static members, so it is never instantiated directly.
 */
public abstract class AndroidCompat {

    public static void expediteJob(JobInfo.Builder b) { b.setExpedited(true); }

    public static void includeOtherUidNetworks(NetworkRequest.Builder b) { b.setIncludeOtherUidNetworks(true); }

    public static ScrollCaptureTarget newScrollCaptureTarget(View v, Rect r, Point p, ScrollCaptureCallback c) { return new ScrollCaptureTarget(v, r, p, c); }

    /**
     * Reads under the same "android:text" key that setTranslationValue writes, so a request built
     * here and its response stay paired on that key.
     */
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse r) { return r.getValue("android:text"); }

    public static void setCommunicationDevice(AudioManager am, AudioDeviceInfo d) { am.setCommunicationDevice(d); }

    /**
     * Passing null removes any effect the view had; clearRenderEffect does the same for a
     * RenderNode.
     */
    public static void disableRenderEffect(View v) { v.setRenderEffect(null); }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long virtualChildId) { return new ViewTranslationRequest.Builder(id, virtualChildId); }

    public static void noOp() {}

    public static void setTranslationValue(ViewTranslationRequest.Builder b, TranslationRequestValue v) { b.setValue("android:text", v); }

    public static void clearRenderEffect(RenderNode n) { n.setRenderEffect(null); }
}
