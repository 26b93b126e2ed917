package app.update;

import app.net.TorConnectionManager;

import app.chat.ProtocolLambdaMapper;

import Y3.M5_2;

import Z3.c4_2;
import Z3.w2_2;

import android.content.Context;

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
        e0_2 state = q_2.c(CallTarget.INSTANCE);
        this.scope = state;
        // channel is built from the same object stored in scope, so both reflect one state.
        this.channel = new P_2(state);
    }

    public static final byte[] hexToBytes(UpdateChecker updateChecker, String str) {
        updateChecker.getClass();
        // Each byte needs two hex digits, so odd lengths are rejected before any parsing.
        if (str.length() % 2 != 0) {
            throw new IllegalArgumentException("Hex string must have even length");
        }
        byte[] bytes = new byte[str.length() / 2];
        for (int index = 0; index < bytes.length; index++) {
            String substring = str.substring(index * 2, (index * 2) + 2);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            c4_2.a(16);
            // Parses base 16 and narrows to a byte. "ff" parses to 255 and is stored as -1.
            // Non-hex text throws NumberFormatException.
            bytes[index] = (byte) Integer.parseInt(substring, 16);
        }
        return bytes;
    }

    public static final String computeSha256(UpdateChecker updateChecker, File file) throws IOException, NoSuchAlgorithmException {
        updateChecker.getClass();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            // Reading in 4096-byte chunks keeps memory use flat regardless of file size.
            byte[] buffer = new byte[4096];
            while (true) {
                int read = fileInputStream.read(buffer);
                // Only -1 ends the loop. A zero-length read just repeats.
                if (read == -1) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } catch (Throwable th2) {
                // On any error the stream goes to w2_2.a together with that error before
                // rethrowing. On success it gets null instead.
                w2_2.a(fileInputStream, th);
                throw th2;
            }
        }
        w2_2.a(fileInputStream, null);
        // A SHA-256 digest is always 32 bytes, so the result is 64 hex characters.
        byte[] digest = messageDigest.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        return V5.l_2.u(digest, "", null, null, new ProtocolLambdaMapper(8), 30);
    }
}
