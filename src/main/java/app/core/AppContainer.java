package app.core;

import android.content.Context;

import app.data.AppRepository;
import app.media.MediaMirror;

/**
 * What a desktop sync session needs when it is not made by DesktopPairManager (PairingLambda kind
 * 2): the app's data, the call-audio mirror and the application context.
 */
public final class AppContainer {
    public final AppRepository repository;
    public final MediaMirror mediaMirror;
    public final Context context;

    public AppContainer(AppRepository repository, MediaMirror mediaMirror, Context context) {
        this.repository = repository;
        this.mediaMirror = mediaMirror;
        this.context = context;
    }
}
