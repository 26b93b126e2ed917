/*
 * Mirrors an active call's media to a paired desktop. forwardAudio and forwardVideo turn PCM
 * buffers and WebRTC frames into JSON messages with a sequence number and timestamp, and push them
 * through Lattice_coreKt.desktopHsPush. fillPlaybackBuffer drains queued 16 kHz mono bytes from
 * playbackQueue into an output buffer. Forwarding needs both setPairingId and startCall, in either
 * order, and stops after endCall. playbackQueue is touched only under playbackLock and
 * pendingBytes only under stateLock. Push outcomes feed ok, fail and error counters that startCall
 * zeroes and that logPushStats and endCall report.
 */
package app.desktop;


import android.graphics.Rect;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.VideoFrame;

import uniffi.lattice_core.Lattice_coreKt;

public final class DesktopMediaBridge {
    public static final DesktopMediaBridgeCompanion Companion = new DesktopMediaBridgeCompanion();
    private static final String LOG_TAG = "DesktopMediaBridge";
    public final int sampleRate = 8000;
    /**
     * Minimum gap between pushed video frames; 167 ms caps the rate at about six frames per
     * second.
     */
    private static final int VIDEO_INTERVAL_MS = 167;
    private static final int JPEG_QUALITY = 40;
    private static final int VIDEO_MAX_W = 320;
    private static final int VIDEO_MAX_H = 240;
    public final AtomicReference<byte[]> pairingId;
    public final AtomicBoolean callActive;
    public final AtomicInteger audioSeq;
    public final AtomicInteger videoSeq;
    public final AtomicInteger audioFailCount;
    public final AtomicInteger audioErrorCount;
    public final AtomicInteger audioOkCount;
    public final AtomicInteger videoFailCount;
    public final AtomicInteger videoErrorCount;
    public final AtomicInteger videoOkCount;
    public volatile long lastVideoSentMs;
    public volatile long lastStatsLogMs;
    /**
     * Gates fillPlaybackBuffer; cleared by endCall, and cleared when queued data runs short more
     * than 500 ms after lastPlaybackMs.
     */
    public final AtomicBoolean mirrorArmed;
    public volatile long lastPlaybackMs;
    public final Object playbackLock;
    public final V5.k_2 playbackQueue;
    public final Object stateLock;
    public final ByteArrayOutputStream pendingBytes;
    public volatile long lastResetMs;
    public final int chunkMillis;
    public final int chunkBytes;

    public DesktopMediaBridge() {
        this.pairingId = new AtomicReference<>(null);
        this.callActive = new AtomicBoolean(false);
        this.audioSeq = new AtomicInteger(0);
        this.videoSeq = new AtomicInteger(0);
        this.audioFailCount = new AtomicInteger(0);
        this.audioErrorCount = new AtomicInteger(0);
        this.audioOkCount = new AtomicInteger(0);
        this.videoFailCount = new AtomicInteger(0);
        this.videoErrorCount = new AtomicInteger(0);
        this.videoOkCount = new AtomicInteger(0);
        this.mirrorArmed = new AtomicBoolean(false);
        this.playbackLock = new Object();
        this.playbackQueue = new V5.k_2();
        this.stateLock = new Object();
        this.pendingBytes = new ByteArrayOutputStream(8192);
        this.chunkMillis = 60;
        // Bytes in one chunk of 16 kHz 16-bit mono audio: 16000 * 60 / 1000 = 960 samples, times 2
        // bytes = 1920.
        this.chunkBytes = 16000 * chunkMillis / 1000 * 2;
    }

    /** Scales an I420 source into a newly allocated NV21 buffer of dstW x dstH. */
    public static byte[] yuvToNv21(
            ByteBuffer srcY, int strideY,
            ByteBuffer srcU, int strideU,
            ByteBuffer srcV, int strideV,
            int srcW, int srcH, int dstW, int dstH
    ) {
        // Output holds dstW*dstH luma bytes followed by half as many interleaved chroma bytes; for
        // 320x240 that is 76800 + 38400 = 115200. Sampling is nearest neighbour, and forwardVideo
        // passes only even sizes, so the chroma halves divide exactly.
        byte[] nv21 = new byte[dstW * dstH + (dstW * dstH) / 2];
        // Indices are checked against each buffer's capacity, and an out-of-range read yields 0
        // instead of throwing; absolute get leaves buffer positions untouched.
        int srcYCap = srcY.capacity();
        int srcUCap = srcU.capacity();
        int srcVCap = srcV.capacity();
        int o = 0;
        // Y plane
        for (int y = 0; y < dstH; y++) {
            // The product is taken in long so large coordinates cannot overflow before the
            // division; with srcH 480 and dstH 240, destination row 5 reads source row 10.
            int sy = kotlin.ranges.RangesKt.coerceIn((int)((long)y * srcH / dstH), 0, srcH - 1);
            int rowOffset = sy * strideY;
            for (int x = 0; x < dstW; x++) {
                int sx = kotlin.ranges.RangesKt.coerceIn((int)((long)x * srcW / dstW), 0, srcW - 1);
                int idx = rowOffset + sx;
                nv21[o++] = (byte) ((idx >= 0 && idx < srcYCap) ? srcY.get(idx) : 0);
            }
        }
        // V/U interleaved at chroma resolution (NV21 = V then U)
        int srcCW = srcW / 2;
        int srcCH = srcH / 2;
        int dstCW = dstW / 2;
        int dstCH = dstH / 2;
        // Each destination chroma pixel writes V then U, so o advances by two; the same column
        // offset serves both planes, and each plane uses its own stride.
        for (int cy = 0; cy < dstCH; cy++) {
            int sy = kotlin.ranges.RangesKt.coerceIn((int)((long)cy * srcCH / dstCH), 0, srcCH - 1);
            int vRow = sy * strideV;
            int uRow = sy * strideU;
            for (int cx = 0; cx < dstCW; cx++) {
                int sx = kotlin.ranges.RangesKt.coerceIn((int)((long)cx * srcCW / dstCW), 0, srcCW - 1);
                int vIdx = vRow + sx;
                int uIdx = uRow + sx;
                nv21[o++] = (byte) ((vIdx >= 0 && vIdx < srcVCap) ? srcV.get(vIdx) : 0);
                nv21[o++] = (byte) ((uIdx >= 0 && uIdx < srcUCap) ? srcU.get(uIdx) : 0);
            }
        }
        return nv21;
    }

    /**
     * Reads little-endian 16-bit samples but checks only every 32nd sample (a 64-byte stride), so
     * it is a cheap heuristic: any checked sample beyond ±32 counts as sound. Fewer than 4 bytes
     * counts as silence.
     */
    public static boolean isSilent(byte[] pcm) {
        if (pcm.length < 4) return true;
        int step = 32;
        for (int i = 0; i + 1 < pcm.length; i += step * 2) {
            short s = (short) ((pcm[i] & 0xFF) | (pcm[i + 1] << 8));
            if (s > 32 || s < -32) return false;
        }
        return true;
    }

    /**
     * Averages the first two channels, ignoring any others, then picks frames by nearest-lower
     * index to reach 16 kHz mono. For 48 kHz stereo with 19200 bytes, frameBytes 4 gives 4800
     * frames, and ratio 3.0 gives 1600 output frames, or 3200 bytes. Input already at 16 kHz mono
     * is returned as the same array.
     */
    public static byte[] resamplePcm(byte[] pcm, int srcRate, int srcChannels) {
        if (pcm.length == 0 || srcRate <= 0 || srcChannels <= 0) return new byte[0];
        if (srcRate == 16000 && srcChannels == 1) return pcm;
        int frameBytes = srcChannels * 2;
        int srcFrames = pcm.length / frameBytes;
        short[] mono = new short[srcFrames];
        int p = 0;
        for (int i = 0; i < srcFrames; i++) {
            short s0 = (short) ((pcm[p] & 0xFF) | (pcm[p + 1] << 8));
            if (srcChannels >= 2) {
                short s1 = (short) ((pcm[p + 2] & 0xFF) | (pcm[p + 3] << 8));
                s0 = (short) ((s0 + s1) >> 1);
            }
            mono[i] = s0;
            p += frameBytes;
        }
        double ratio = (double) srcRate / 16000.0;
        double tOut = 0.0;
        int outFrames = (int) (srcFrames / ratio);
        byte[] out = new byte[outFrames * 2];
        int q = 0;
        for (int i = 0; i < outFrames; i++) {
            int t = kotlin.ranges.RangesKt.coerceIn((int) tOut, 0, srcFrames - 1);
            short s = mono[t];
            out[q++] = (byte) (s & 0xFF);
            out[q++] = (byte) ((s >> 8) & 0xFF);
            tOut += ratio;
        }
        return out;
    }

    /**
     * Overwrites the buffer from its position to its limit with mirrored audio, then restores the
     * position so the caller reads from start; an early return leaves the buffer untouched. Only
     * encoding 2 with one or two channels is handled, at 2 bytes per channel per frame.
     */
    public final void fillPlaybackBuffer(ByteBuffer buffer, int sampleRate, int channelCount, int encoding) {
        if (!mirrorArmed.get() || encoding != 2) return;
        if (!(1 <= channelCount && channelCount < 3)) return;
        int start = buffer.position();
        int limit = buffer.limit();
        int remaining = limit - start;
        if (remaining <= 0) return;

        int frameSize = channelCount * 2;
        int outFrames = remaining / frameSize;
        if (outFrames <= 0) return;

        // The queue holds 16 kHz mono samples, so each output frame covers ratio source frames.
        // For 48 kHz mono with 960 bytes remaining, 480 output frames and ratio 1/3 give 161
        // source frames, which is 322 bytes.
        double ratio = 16000.0 / sampleRate;
        int srcFramesNeeded = (int)(outFrames * ratio) + 1;
        if (srcFramesNeeded < 1) srcFramesNeeded = 1;
        int bytesNeeded = srcFramesNeeded * 2;

        byte[] chunk;
        synchronized (playbackLock) {
            // With too little data queued, this buffer is skipped. If lastPlaybackMs is over 500
            // ms old, the mirror is also disarmed and the queue cleared.
            if (playbackQueue.O < bytesNeeded) {
                long now = System.currentTimeMillis();
                if (now - lastPlaybackMs > 500L) {
                    mirrorArmed.set(false);
                    playbackQueue.clear();
                }
                return;
            }
            // Bytes are removed while the lock is held, so endCall cannot clear the queue
            // mid-copy; the resampling below runs without the lock.
            chunk = new byte[bytesNeeded];
            for (int i = 0; i < bytesNeeded; i++) {
                chunk[i] = ((Number) playbackQueue.removeFirst()).byteValue();
            }
        }

        buffer.position(start);
        for (int i = 0; i < outFrames; i++) {
            double srcPos = i * ratio;
            // Nearest-lower source sample: in the 48 kHz example, output frames 0 to 2 all repeat
            // source frame 0. Stereo output writes the same sample to both channels.
            int idx = kotlin.ranges.RangesKt.coerceIn((int) srcPos, 0, srcFramesNeeded - 1);
            int offset = idx * 2;
            byte l = 0, h = 0;
            if (offset + 1 < bytesNeeded) {
                l = chunk[offset];
                h = chunk[offset + 1];
            }
            if (channelCount == 1) {
                buffer.put(l);
                buffer.put(h);
            } else {
                buffer.put(l);
                buffer.put(h);
                buffer.put(l);
                buffer.put(h);
            }
        }

        // A tail shorter than one frame is zero-filled, so no stale bytes remain before the limit.
        while (buffer.position() < limit) {
            buffer.put((byte) 0);
        }
        buffer.limit(limit);
        buffer.position(start);
    }

    /**
     * Drops the frame unless forwarding is on, a pairing id is present and samples are 16-bit, and
     * skips silent frames before resampling. Any Throwable, including JSONException from
     * sendAudioFrame, is passed with LOG_TAG to k6.i.m and the frame is lost.
     */
    public final void forwardAudio(int sampleRate, int channelCount, int bitsPerSample, byte[] pcm) {
        try {
            if (!isForwarding()) return;
            byte[] pid = pairingId.get();
            if (pid == null) return;
            if (bitsPerSample != 16 || isSilent(pcm)) return;
            byte[] out = resamplePcm(pcm, sampleRate, channelCount);
            if (out.length != 0) sendAudioFrame(pid, out);
        } catch (Throwable th) {
            String name = th.getClass().getSimpleName();
            String message = th.getMessage();
            k6.i.m("playback audio forward threw \u2014 frame dropped: ", name, ": ", message, LOG_TAG);
        }
    }

    /**
     * Converts the frame to I420, scales it into NV21, JPEG-encodes it at quality 40 and pushes it
     * as a media_video message carrying the sent size and the frame's rotation.
     */
    public final void forwardVideo(VideoFrame frame) throws JSONException {
        if (!isForwarding()) return;
        long currentTimeMillis = System.currentTimeMillis();
        // The throttle check runs before conversion, so skipped frames cost no work.
        // lastVideoSentMs is updated only when the push call returns, so after a throwing push the
        // next frame is tried immediately.
        if (currentTimeMillis - lastVideoSentMs < VIDEO_INTERVAL_MS) return;
        byte[] pid = pairingId.get();
        if (pid == null) return;
        int rotation = frame.getRotation();
        VideoFrame.I420Buffer i420 = null;
        try {
            i420 = frame.getBuffer().toI420();
        } catch (Throwable ignored) {
        }
        // A buffer that cannot be converted drops the frame; once i420 exists, the finally block
        // releases it on every path, including skipped odd sizes.
        if (i420 == null) return;
        try {
            int width = i420.getWidth();
            int height = i420.getHeight();
            // Odd or empty sizes are skipped because the chroma planes are half size in each
            // direction and the NV21 conversion relies on exact halves.
            if (width > 0 && height > 0 && (width & 1) == 0 && (height & 1) == 0) {
                // Cap to VIDEO_MAX_W × VIDEO_MAX_H keeping aspect ratio, even dims.
                int dstW = width, dstH = height;
                if (dstW > VIDEO_MAX_W || dstH > VIDEO_MAX_H) {
                    // Scaling by the tighter of the two limits keeps the aspect ratio. 1280x720
                    // gives s = min(0.25, 0.333) = 0.25, so 320x180. Portrait 720x1280 gives s =
                    // 0.1875, so 135x240, and the odd width is then trimmed to 134.
                    double s = Math.min((double) VIDEO_MAX_W / dstW, (double) VIDEO_MAX_H / dstH);
                    dstW = (int)(dstW * s);
                    dstH = (int)(dstH * s);
                    if (dstW < 2) dstW = 2;
                    if (dstH < 2) dstH = 2;
                    if ((dstW & 1) != 0) dstW--;
                    if ((dstH & 1) != 0) dstH--;
                }

                ByteBuffer dataY = i420.getDataY();
                int strideY = i420.getStrideY();
                ByteBuffer dataU = i420.getDataU();
                int strideU = i420.getStrideU();
                ByteBuffer dataV = i420.getDataV();
                int strideV = i420.getStrideV();

                byte[] nv21 = yuvToNv21(dataY, strideY, dataU, strideU, dataV, strideV,
                                        width, height, dstW, dstH);
                android.graphics.YuvImage yuvImage =
                        new android.graphics.YuvImage(nv21, 17, dstW, dstH, null);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream(8192);
                yuvImage.compressToJpeg(new Rect(0, 0, dstW, dstH), JPEG_QUALITY, outputStream);
                byte[] jpeg = outputStream.toByteArray();

                JSONObject json = new JSONObject();
                json.put("type", "media_video");
                json.put("seq", videoSeq.incrementAndGet());
                json.put("ts_ms", currentTimeMillis);
                json.put("width", dstW);
                json.put("height", dstH);
                json.put("rotation", rotation);
                json.put("jpeg_b64", Base64.encodeToString(jpeg, 2));
                try {
                    String jsonObject = json.toString();
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    byte[] bytes = jsonObject.getBytes(charset);
                    int desktopHsPush = Lattice_coreKt.desktopHsPush(pid, bytes);
                    // A return code of 0 counts as ok and any other as fail; a thrown exception
                    // counts as error.
                    if (desktopHsPush == 0) {
                        videoOkCount.incrementAndGet();
                    } else {
                        videoFailCount.incrementAndGet();
                    }
                    lastVideoSentMs = currentTimeMillis;
                } catch (Throwable ignored) {
                    videoErrorCount.incrementAndGet();
                }
                logPushStats();
            }
        } finally {
            try {
                i420.release();
            } catch (Throwable ignored) {
            }
        }
    }

    public final boolean isForwarding() {
        return callActive.get() && pairingId.get() != null;
    }

    public final void logPushStats() {
        long currentTimeMillis = System.currentTimeMillis();
        // Throttled to one line per 5 seconds; both push paths call it after every send, so this
        // is where stats appear during a call.
        if (currentTimeMillis - lastStatsLogMs < 5000) {
            return;
        }
        lastStatsLogMs = currentTimeMillis;
        int audioFail = audioFailCount.get();
        int audioError = audioErrorCount.get();
        int audioOk = audioOkCount.get();
        int videoFail = videoFailCount.get();
        int videoError = videoErrorCount.get();
        int videoOk = videoOkCount.get();
        boolean active = callActive.get();
        boolean pidSet = pairingId.get() != null;
        StringBuilder sb = new StringBuilder("mirror push stats — audio ok/fail/no-rx=");
        sb.append(audioFail);
        sb.append('/');
        sb.append(audioError);
        sb.append('/');
        sb.append(audioOk);
        sb.append(" video ok/fail/no-rx=");
        sb.append(videoFail);
        sb.append('/');
        sb.append(videoError);
        sb.append('/');
        sb.append(videoOk);
        sb.append(" callActive=");
        sb.append(active);
        sb.append(" pid=");
        sb.append(pidSet);
        Log.i(LOG_TAG, sb.toString());
    }

    /**
     * Stops forwarding first, logs the final counters, then clears playback state under
     * playbackLock; the pairing id is kept.
     */
    public final void endCall() {
        callActive.set(false);
        int audioFail = audioFailCount.get();
        int audioError = audioErrorCount.get();
        int audioOk = audioOkCount.get();
        int videoFail = videoFailCount.get();
        int videoError = videoErrorCount.get();
        int videoOk = videoOkCount.get();
        StringBuilder sb = new StringBuilder("call ended — final mirror push stats: audio ok/fail/no-rx=");
        sb.append(audioFail);
        sb.append('/');
        sb.append(audioError);
        sb.append('/');
        sb.append(audioOk);
        sb.append(" video ok/fail/no-rx=");
        sb.append(videoFail);
        sb.append('/');
        sb.append(videoError);
        sb.append('/');
        sb.append(videoOk);
        Log.i(LOG_TAG, sb.toString());
        synchronized (playbackLock) {
            mirrorArmed.set(false);
            playbackQueue.clear();
            lastPlaybackMs = 0L;
        }
    }

    public final void startCall() {
        // Counters and sequence numbers restart, and because pushes use incrementAndGet, the first
        // frames of each call carry seq 1.
        audioSeq.set(0);
        videoSeq.set(0);
        lastVideoSentMs = 0L;
        audioFailCount.set(0);
        audioErrorCount.set(0);
        audioOkCount.set(0);
        videoFailCount.set(0);
        videoErrorCount.set(0);
        videoOkCount.set(0);
        lastStatsLogMs = 0L;
        synchronized (stateLock) {
            pendingBytes.reset();
            lastResetMs = 0L;
        }
        // callActive is raised last, so no frame is forwarded before the counters and timers are
        // reset.
        callActive.set(true);
        Log.i(LOG_TAG, "call started — forwarding A/V to desktop (pid set=" + (pairingId.get() != null) + ")");
    }

    public final void setPairingId(byte[] pid) {
        // Anything but exactly 16 bytes throws IllegalArgumentException and leaves the previous id
        // in place.
        if (pid.length != 16) throw new IllegalArgumentException("pairing id must be 16 B");
        pairingId.set(pid);
        Log.i(LOG_TAG, "pairing active — media mirror armed");
    }

    /**
     * The message always declares 16 kHz mono, matching what resamplePcm produces. A JSONException
     * while building it escapes to the caller, while failures of the push itself are only counted.
     */
    public final void sendAudioFrame(byte[] pid, byte[] pcm) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", "media_audio");
        json.put("seq", audioSeq.incrementAndGet());
        json.put("ts_ms", System.currentTimeMillis());
        json.put("sample_rate", 16000);
        json.put("channels", 1);
        json.put("pcm_b64", Base64.encodeToString(pcm, 2));
        try {
            String s = json.toString();
            Charset charset = kotlin.text.Charsets.UTF_8;
            byte[] bytes = s.getBytes(charset);
            int rc = Lattice_coreKt.desktopHsPush(pid, bytes);
            if (rc == 0) {
                audioOkCount.incrementAndGet();
            } else {
                audioFailCount.incrementAndGet();
            }
        } catch (Throwable e) {
            audioErrorCount.incrementAndGet();
        }
        logPushStats();
    }
}
