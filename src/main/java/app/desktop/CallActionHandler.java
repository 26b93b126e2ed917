/*
 * Adapts several unrelated one-argument callbacks to the single j6.c_2 interface. The constructor
 * stores four untyped captures plus kind, and invoke casts those captures differently in each
 * case. Kind 0 logs a failed call and hands a FailedStatusUpdate to v6.A_2.x on the pair manager's
 * scope. Kind 1 prepares an image from a Uri, kind 2 fills a list scope with the conversation
 * items, and any other kind acts on a single QR scan result.
 */
package app.desktop;

import A0.d0_2;

import C0.g0_2;

import app.chat.ConversationUiState;
import app.chat.ImageSendPreparer;
import app.chat.ListIndexAccessor;
import app.chat.SelectableListContent;
import app.chat.flow.MiscLambdaDispatch;

import app.scanner.ContactInput;
import app.scanner.ContactKeyBundle;
import app.scanner.DesktopScanResult;
import app.scanner.QrScanner;

import android.content.Context;
import android.net.Uri;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import java.util.List;
import java.util.Set;

/** One-argument actions sharing one class; {@code kind} selects the body. */
public final class CallActionHandler implements j6.c_2 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 runs the scan-result branch.
     */
    public final int kind;
    /**
     * The four slots have no fixed type; each branch casts them, so whoever creates an instance
     * must place the objects where that branch reads them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CallActionHandler(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                {
                    String reason = (String) p0;
                    Log.w("LatticeDesktopPair", "cmd-dispatch: call failed: ".concat(reason));
                    DesktopPairManager manager = (DesktopPairManager) first;
                    String conversationId = (String) third;
                    String callInfo = (String) fourth;
                    byte[] pairingId = (byte[]) second;
                    FailedStatusUpdate task = new FailedStatusUpdate(manager, pairingId, conversationId, callInfo, reason, null);
                    v6.A_2.x(manager.scope, null, null, task, 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    Uri uri = (Uri) p0;
                    // A null Uri returns Unit without building or dispatching anything.
                    if (uri != null) {
                        j6.f_2 prepareAction = (j6.f_2) third;
                        j6.g_2 sendAction = (j6.g_2) fourth;
                        Context context = (Context) second;
                        ImageSendPreparer preparer = new ImageSendPreparer(context, prepareAction, uri, sendAction);
                        // The preparer is wrapped in a lambda that casts its two arguments before
                        // delegating, and is handed to v6.A_2.x with the scope stored in first.
                        v6.A_2.x((v6.y_2) first, null, null, (scope, continuation) -> preparer.invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation), 3);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // p0 is the LazyColumn item scope.
                    n0.f_2 listScope = (n0.f_2) p0;
                    // One items list feeds the count, the key source and the content-type
                    // accessor, so all three index the same positions.
                    List items = ((ConversationUiState) first).items;
                    MiscLambdaDispatch keySource = new MiscLambdaDispatch(28);
                    int size = items.size();
                    d0_2 itemKeys = new d0_2(keySource, 10, items);
                    ListIndexAccessor contentTypes = new ListIndexAccessor(1, items);
                    j6.e_2 onLongPress = (j6.e_2) third;
                    Set selected = (Set) fourth;
                    j6.c_2 onClick = (j6.c_2) second;
                    SelectableListContent content = new SelectableListContent(items, onClick, onLongPress, selected);
                    listScope.a(size, itemKeys, contentTypes, new K0.b_2(-632812321, content, true));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Context context = (Context) first;
                    ContactInput input = (ContactInput) p0;
                    g0_2 handled = (g0_2) fourth;
                    // The handled flag makes this branch act on only the first DesktopScanResult
                    // or ContactKeyBundle; any other ContactInput is ignored and leaves the flag
                    // false, so a later matching input can still be accepted.
                    if (!(Boolean) handled.getValue() && (input instanceof DesktopScanResult || input instanceof ContactKeyBundle)) {
                        // Set before any side effect, so an input arriving while the vibration,
                        // scanner shutdown or callback runs sees true and is skipped.
                        handled.setValue(Boolean.TRUE);
                        // Vibration is best effort: any Throwable from the service lookup or the
                        // vibrate call is swallowed, so the scanner is still stopped and the
                        // callback still runs.
                        try {
                            Vibrator vibrator = context.getSystemService(Vibrator.class);
                            if (vibrator != null) {
                                vibrator.vibrate(VibrationEffect.createPredefined(5));
                            }
                        } catch (Throwable ignored) {
                        }
                        QrScanner scanner = (QrScanner) second;
                        Z.b_2 handle = scanner.handle;
                        if (handle != null) {
                            // When a handle is present, b() is called on it; it is then cleared
                            // and scanning set false, all before the callback receives the input.
                            handle.b();
                        }
                        scanner.handle = null;
                        scanner.scanning.set(false);
                        ((j6.c_2) third).invoke(input);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
