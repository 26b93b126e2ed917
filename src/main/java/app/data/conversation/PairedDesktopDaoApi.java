package app.data.conversation;

import com.telvinex.app.data.local.entity.PairedDesktopEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of the paired_desktops table; PairedDesktopDao is the generated implementation.
 */
public interface PairedDesktopDaoApi {
    Object getPairedDesktop(String pairingId, Continuation<? super PairedDesktopEntity> continuation);

    Object insertPairedDesktop(PairedDesktopEntity desktop, Continuation<? super Unit> continuation);

    /** The paired desktops that are not revoked, emitted again on each change. */
    Flow observePairedDesktops();
}
