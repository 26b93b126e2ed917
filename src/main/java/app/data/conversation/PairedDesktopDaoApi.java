package app.data.conversation;

import com.telvinex.app.data.local.entity.PairedDesktopEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO of the paired_desktops table; PairedDesktopDao is the generated implementation.
 */
public interface PairedDesktopDaoApi {
    Object getPairedDesktop(String pairingId, Continuation<? super PairedDesktopEntity> continuation);

    Object insertPairedDesktop(PairedDesktopEntity desktop, Continuation<? super Unit> continuation);
}
