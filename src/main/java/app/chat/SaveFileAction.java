/*
 * Callback that saves one message attachment through ChatScreenKt.saveToDownloads, using the
 * context given at construction.
 */
package app.chat;

import android.content.Context;

import app.model.MessageMedia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveFileAction implements j6.a_2 {
    public final int kind;
    public final Context context;
    public final MessageMedia fileData;

    public SaveFileAction(Context context, MessageMedia fileData, int kind) {
        this.kind = kind;
        this.context = context;
        this.fileData = fileData;
    }

    @Override
    public final Object b() {
        // Both kinds run the same steps. The name, MIME type and bytes are read from fileData when
        // b runs rather than at construction, and are passed on together with the context.
        switch (this.kind) {
            case 0:
                MessageMedia fileData = this.fileData;
                String name = fileData.name;
                String mime = fileData.mime;
                byte[] bytes = fileData.bytes;
                ChatScreenKt.saveToDownloads(this.context, name, mime, bytes);
                return Unit.INSTANCE;
            default:
                MessageMedia fileData2 = this.fileData;
                String name2 = fileData2.name;
                String mime2 = fileData2.mime;
                byte[] bytes2 = fileData2.bytes;
                ChatScreenKt.saveToDownloads(this.context, name2, mime2, bytes2);
                return Unit.INSTANCE;
        }
    }
}
