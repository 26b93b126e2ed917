package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 launches with a request holding a media type. Any other kind launches with a plain mime
 * filter.
 */
public final class MediaPickerAction implements j6.a_2 {
    public final int kind;
    public final c.i launcher;

    public MediaPickerAction(final c.i launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                f.c_2 mediaType = f.c_2.a;
                e.h_2 request = new e.h_2();
                request.a = mediaType;
                this.launcher.a(request);
                return Unit.INSTANCE;
            default:
                this.launcher.a("*/*");
                return Unit.INSTANCE;
        }
    }
}
