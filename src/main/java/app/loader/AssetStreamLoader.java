/*
 * Opens profile data from app assets and reports outcomes through a LoadCallback on a
 * caller-supplied Executor. The constructor records the executor, callback, asset path and cache
 * file, and sets versionKey from the running API level. openAssetStream turns an asset that cannot
 * be opened into a null stream. postResult wraps a code and value in a kind-0 ResultDispatchTask,
 * so the listener's onResult runs wherever the executor runs tasks.
 */
package app.loader;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetStreamLoader {
    public final Executor executor;

    public final LoadCallback listener;

    public final String fileName;

    public final File file;

    public boolean loaded = false;

    /**
     * Set once in the constructor: a device on API 33 gets ProfileVersion.LATEST, one on API 30
     * gets LEGACY, and one on API 28 is left with null.
     */
    public final byte[] versionKey;

    public ProfileEntry[] pendingEntries;

    public byte[] cachedBytes;

    public AssetStreamLoader(AssetManager assetMan, Executor executor, LoadCallback listener, String profilePath, File cacheFile) {
        this.executor = executor;
        this.listener = listener;
        this.fileName = profilePath;
        file = cacheFile;
        int sdk = Build.VERSION.SDK_INT;
        // The key depends on the API level; other levels get none
        this.versionKey = sdk >= 31 ? ProfileVersion.LATEST : (sdk == 29 || sdk == 30) ? ProfileVersion.LEGACY : null;
    }

    /**
     * Returns null instead of throwing when openFd reports FileNotFoundException; any other
     * IOException still reaches the caller.
     */
    public final FileInputStream openAssetStream(AssetManager assetMan, String profilePath) throws IOException {
        FileInputStream inputStream;
        try {
            inputStream = assetMan.openFd(profilePath).createInputStream();
        } catch (FileNotFoundException exception) {
            String message = exception.getMessage();
            // openFd cannot give a descriptor for a compressed asset, and only that case, told
            // apart by the exception message, triggers onFallback; a plainly missing asset just
            // yields null.
            if (message != null && message.contains("compressed")) {
                listener.onFallback();
            }
            inputStream = null;
        }
        return inputStream;
    }

    /**
     * Kind 0 makes the task call listener.onResult with this code and value on the executor's
     * thread.
     */
    public final void postResult(int code, Serializable resultValue) {
        ResultDispatchTask task = new ResultDispatchTask(code, 0, this, resultValue);
        executor.execute(task);
    }
}
