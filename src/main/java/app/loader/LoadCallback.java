/*
 * Receiver for a load: onFallback for an unusable asset, onResult for a coded outcome.
 */
package app.loader;

import java.io.Serializable;

public interface LoadCallback {
    void onFallback();

    void onResult(int code, Serializable serializable);
}
