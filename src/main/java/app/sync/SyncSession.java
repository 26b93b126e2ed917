package app.sync;

import android.content.Context;

import app.data.AppRepository;
import app.media.MediaMirror;

/**
 * One desktop sync session over a channel, as PairingLambda builds it lazily: made by the pairing
 * manager (kind 0) or from an AppContainer (kind 2, with the last flag set).
 */
public final class SyncSession {
    public final SyncChannel channel;
    public final AppRepository repository;
    public final MediaMirror mediaMirror;
    public final Context context;
    public final boolean fromContainer;

    public SyncSession(SyncChannel channel, AppRepository repository, MediaMirror mediaMirror, Context context, boolean fromContainer) {
        this.channel = channel;
        this.repository = repository;
        this.mediaMirror = mediaMirror;
        this.context = context;
        this.fromContainer = fromContainer;
    }
}
