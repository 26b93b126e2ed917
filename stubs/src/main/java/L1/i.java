// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (R8 name): hands on
// to a real completer.
package L1;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i<T> {
    public final CallbackToFutureAdapter.Completer<T> a;

    public i(CallbackToFutureAdapter.Completer<T> completer) {
        this.a = completer;
    }

    /** set */
    public boolean b(T value) {
        return a.set(value);
    }

    /** setCancelled */
    public boolean c() {
        return a.setCancelled();
    }

    /** setException */
    public boolean d(Throwable t) {
        return a.setException(t);
    }
}
