/*
 * Checks for app updates over a Tor request and reports each step as an UpdateState in one state
 * holder, which starts at IdleState. refreshState moves the holder to Checking and then to
 * Available, UpToDate or Error, while downloadApk blocks on an ApkDownloader coroutine for the
 * file. The static hexToBytes and computeSha256 helpers take the checker only as a receiver. They
 * turn a hex string into bytes and turn a file's SHA-256 digest into a string.
 */
package app.update;

import app.net.TorConnectionManager;

import app.chat.ProtocolLambdaMapper;

import Y3.M5_2;


import android.content.Context;
import android.util.Log;
import androidx.core.content.pm.PackageInfoCompat;
import com.telvinex.app.update.UpdateChecker$UpdateMetadata;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import uniffi.lattice_core.Lattice_coreKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.jvm.internal.Intrinsics;

import y6.P_2;
import y6.e0_2;
import y6.q_2;

/**
 * Handles checking for updates and downloading them.
 */
public final class UpdateChecker {
    public static final CallSignalType Companion = new CallSignalType();

    public final kotlinx.serialization.json.Json lazyCache;

    public final Context context;

    public final P_2 channel;

    public final e0_2 scope;

    public final TorConnectionManager torService;

    public UpdateChecker(TorConnectionManager torService, Context context) {
        Intrinsics.checkNotNullParameter(torService, "torService");
        Intrinsics.checkNotNullParameter(context, "context");
        this.torService = torService;
        this.context = context;
        this.lazyCache = M5_2.a(new ProtocolLambdaMapper(9));
        e0_2 state = q_2.c(IdleState.INSTANCE);
        this.scope = state;
        // refreshState writes through scope, and the same holder object is passed to P_2 to form
        // channel.
        this.channel = new P_2(state);
    }

    /**
     * Fetches the update metadata over Tor and publishes Checking, then Available when its
     * version_code is above the installed one, UpToDate when it is not, or Error when the fetch or
     * the parse fails. Blocks; callers run it on the IO dispatcher.
     */
    public final void refreshState() {
        e0_2 state = this.scope;
        // Checking is published before any network work, so observers see it even when the request
        // below throws.
        state.m(null, CheckingState.INSTANCE);
        try {
            // The fixed METADATA request goes out as UTF-8 bytes, and the next line decodes the
            // reply bytes as UTF-8 JSON.
            byte[] response = Lattice_coreKt.torSendRaw_OsBMiQA("updates.example", 9160, "{\"type\":\"METADATA\"}".getBytes(Charsets.UTF_8));
            UpdateChecker$UpdateMetadata metadata = (UpdateChecker$UpdateMetadata) this.lazyCache.decodeFromString(UpdateChecker$UpdateMetadata.Companion.serializer(), new String(response, Charsets.UTF_8));
            // getLongVersionCode folds versionCode and versionCodeMajor into one long for the
            // comparison below.
            long installed = PackageInfoCompat.getLongVersionCode(this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0));
            // Only a strictly higher remote code counts: remote 42 against installed 41 gives
            // Available, while an installed 41 or 43 gives UpToDate.
            state.m(null, metadata.versionCode > installed ? new AvailableState(metadata) : UpToDateState.INSTANCE);
        } catch (Exception exception) {
            Log.w("IvyUpdate", "update check failed: " + exception.getMessage());
            state.m(null, new ErrorState("Update check failed: " + exception.getMessage()));
        }
    }

    /**
     * Downloads and verifies the update that metadata describes (ApkDownloader) and waits for it.
     * Returns the verified file, or null with the reason published as an ErrorState.
     */
    public final File downloadApk(UpdateChecker$UpdateMetadata metadata) throws InterruptedException {
        ApkDownloader downloader = new ApkDownloader(this, metadata);
        // runBlocking holds the calling thread until the download coroutine finishes and casts its
        // result to File; an interrupt while waiting surfaces as InterruptedException.
        return (File) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2<CoroutineScope, Continuation<? super File>, Object>) (scope, continuation) -> downloader.download(continuation));
    }

    public static final byte[] hexToBytes(UpdateChecker updateChecker, String str) {
        updateChecker.getClass();
        // Two hex digits make one byte, so an odd length cannot be split and is rejected up front.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string must have even length");
        }
        byte[] bytes = new byte[str.length() / 2];
        for (int index = 0; index < bytes.length; index++) {
            String substring = str.substring(index * 2, (index * 2) + 2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            kotlin.text.CharsKt.checkRadix(16);
            // Each pair is parsed in base 16 and narrowed to a byte: "0aff" yields 10 and then
            // 255, which is stored as -1. A non-hex pair throws NumberFormatException.
            bytes[index] = (byte) Integer.parseInt(substring, 16);
        }
        return bytes;
    }

    public static final String computeSha256(UpdateChecker updateChecker, File file) throws IOException, NoSuchAlgorithmException {
        updateChecker.getClass();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[4096];
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                // Only the first read bytes are hashed, because the last chunk usually fills the
                // buffer only partly.
                messageDigest.update(buffer, 0, read);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                // On any error the stream goes to closeFinally together with that error before
                // rethrowing. On success it gets null instead.
                kotlin.io.CloseableKt.closeFinally(fileInputStream, th);
                throw th2;
            }
        }
        // On the normal path the stream is closed with no pending error, so a failure to close
        // propagates as an IOException.
        kotlin.io.CloseableKt.closeFinally(fileInputStream, null);
        byte[] digest = messageDigest.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        return V5.l_2.u(digest, "", null, null, new ProtocolLambdaMapper(8), 30);
    }
}
