/*
 * Reacts to emitted values for `DesktopPairManager`, with `kind` choosing between two jobs. Kind 0
 * takes a conversation id and pushes one `conversation_deleted` JSON message to each pairing id
 * among the keys of `hsSessions`. Any other kind takes the current list of paired desktops. It
 * cancels jobs for pairings no longer listed, points the media bridge at the primary desktop or
 * disarms it, and activates each desktop in list order. `h` never suspends, and any throwable
 * escaping it is rethrown unchanged by `sneakyThrow`.
 */
package app.desktop;

import android.util.Log;

import app.media.MediaMirror;

import com.telvinex.app.data.local.entity.PairedDesktopEntity;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import uniffi.lattice_core.Lattice_coreKt;

public final class PairingSyncHandler implements y6.i {
    public final int kind;
    public final DesktopPairManager manager;

    public PairingSyncHandler(DesktopPairManager desktopPairManager, int kind) {
        this.kind = kind;
        this.manager = desktopPairManager;
    }

    /**
     * A conversation deleted on this phone: kind 0 pushes it to every paired desktop, unless a
     * desktop's tombstone caused it, which is not echoed back.
     */
    public final void onConversationDeleted(String conversationId, String originDeviceId, boolean fromTombstoneReceipt) {
        if (!fromTombstoneReceipt) {
            // A null continuation is passed because `h` finishes without suspending.
            h(conversationId, (Z5.Continuation) null);
        }
    }

    @Override
    public final Object h(Object value, Z5.Continuation continuation) {
        try {
            switch (this.kind) {
                case 0: {
                    String conversationId = (String) value;
                    DesktopPairManager manager = this.manager;
                    List pairingIds;
                    try {
                        // A failure while reading the session keys yields an empty list, so
                        // nothing is pushed.
                        Set keys = ((AbstractMap) manager.hsSessions).keySet();
                        ArrayList filtered = new ArrayList<>();
                        pairingIds = filtered;
                        for (String key : (Iterable<String>) keys) {
                            // keys holding ':' are not pairing ids
                            if (s6.n_2.p(key, ":", false)) {
                                key = null;
                            }
                            if (key != null) {
                                filtered.add(key);
                            }
                        }
                    } catch (Throwable e) {
                        pairingIds = kotlin.collections.CollectionsKt.emptyList();
                    }
                    if (!pairingIds.isEmpty()) {
                        JSONObject json = new JSONObject();
                        json.put("type", "conversation_deleted");
                        json.put("id", conversationId);
                        // A single body and timestamp are built once and shared by every push in
                        // the loop.
                        json.put("ts_ms", System.currentTimeMillis());
                        String string = json.toString();
                        byte[] bytes = string.getBytes(kotlin.text.Charsets.UTF_8);
                        for (String pairingId : (List<String>) pairingIds) {
                            try {
                                // pairing ids are hex strings
                                int length = pairingId.length() / 2;
                                byte[] idBytes = new byte[length];
                                for (int i = 0; i < length; i++) {
                                    int offset = i * 2;
                                    int high = Character.digit(pairingId.charAt(offset), 16) << 4;
                                    idBytes[i] = (byte) (Character.digit(pairingId.charAt(offset + 1), 16) | high);
                                }
                                Log.i("LatticeDesktopPair",
                                        "pushConversationDeleted(" + conversationId + "): pushed to "
                                        + U5.t_2.a(Lattice_coreKt.desktopHsPush(idBytes, bytes))
                                        + " desktop(s) for pairing=" + s6.n_2.Q(8, pairingId) + "\u2026");
                            } catch (Throwable e) {
                                // A failed push is logged and the loop moves on to the remaining
                                // pairings.
                                k6.i.l("pushConversationDeleted push failed: ", e.getMessage(),
                                        "LatticeDesktopPair");
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    List desktops = (List) value;
                    // The listed desktops are turned into a set of pairing ids, which is then
                    // checked against the keys of `pairingJobs`.
                    ArrayList pairingIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(desktops, 10));
                    Iterator iterator = desktops.iterator();
                    while (iterator.hasNext()) {
                        pairingIds.add(((PairedDesktopEntity) iterator.next()).getPairingId());
                    }
                    Set activeIds = V5.m_2.N(pairingIds);
                    DesktopPairManager manager = this.manager;
                    Set jobKeys = ((AbstractMap) manager.pairingJobs).keySet();
                    // Stale keys are collected first and removed afterwards, so the key set is not
                    // changed while it is being iterated.
                    ArrayList stale = new ArrayList<>();
                    for (Object key : jobKeys) {
                        if (!activeIds.contains((String) key)) {
                            stale.add(key);
                        }
                    }
                    for (String pairingId : (ArrayList<String>) stale) {
                        kotlinx.coroutines.Job job = manager.pairingJobs.remove(pairingId);
                        if (job != null) {
                            // Removing a job from the map and cancelling it go together; a key
                            // with no job is simply dropped.
                            job.cancel(null);
                        }
                    }
                    PairedDesktopEntity primary = (PairedDesktopEntity) V5.m_2.t(desktops);
                    MediaMirror mediaMirror = manager.mediaMirror;
                    DesktopMediaBridge bridge = manager.desktopMediaBridge;
                    // With no primary, the bridge loses its pairing id, disarms, and the mirror is
                    // switched off.
                    if (primary == null) {
                        bridge.pairingId.set(null);
                        bridge.mirrorArmed.set(false);
                        Log.i("DesktopMediaBridge", "pairing inactive \u2014 media mirror disarmed");
                        mediaMirror.setMirrorActive(false);
                    } else {
                        byte[] primaryId = null;
                        try {
                            primaryId = manager.hexToBytes(primary.getPairingId());
                        } catch (Throwable e) {
                            // an unreadable id leaves the bridge as it is
                        }
                        // The bridge and mirror are updated only for an id of exactly 16 bytes,
                        // meaning 32 hex characters; any other result leaves both unchanged.
                        if (primaryId != null && primaryId.length == 16) {
                            bridge.setPairingId(primaryId);
                            mediaMirror.setMirrorActive(true);
                        }
                        Iterator desktopIterator = desktops.iterator();
                        int index = 0;
                        while (desktopIterator.hasNext()) {
                            Object desktop = desktopIterator.next();
                            int next = index + 1;
                            if (index < 0) {
                                V5.n_2.i();
                                throw null;
                            }
                            // The first desktop in the list is activated with true and every later
                            // one with false, whether or not the bridge was updated.
                            manager.activatePairing((PairedDesktopEntity) desktop, index == 0);
                            index = next;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
