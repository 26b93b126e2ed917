package app.chat;

import app.model.Message;

/**
 * Recomposes one of the chat screen's four-argument composables with the caller's changed flags
 * (low bit set): kind 0 is IncomingCallScreen (caller name, video flag, accept, decline), kind 1
 * MessageBubble (message, retry, download, downloading flag). The constructor picks the kind.
 */
public final class ComposableRestart implements j6.e_2 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    public ComposableRestart(String callerName, boolean isVideo, j6.a_2 onAccept, j6.a_2 onDecline, int changedFlags) {
        this.kind = 0;
        this.first = callerName;
        this.flag = isVideo;
        this.second = onAccept;
        this.third = onDecline;
        this.changedFlags = changedFlags;
    }

    public ComposableRestart(Message message, j6.a_2 onRetry, j6.e_2 onDownload, boolean isDownloading, int changedFlags) {
        this.kind = 1;
        this.first = message;
        this.second = onRetry;
        this.third = onDownload;
        this.flag = isDownloading;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.m_2 composer = (C0.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = C0.d_2.U(this.changedFlags | 1);
        if (this.kind == 0) {
            ChatScreenKt.IncomingCallScreen((String) this.first, this.flag, (j6.a_2) this.second, (j6.a_2) this.third,
                    composer, changed);
        } else {
            ChatScreenKt.MessageBubble((Message) this.first, (j6.a_2) this.second, (j6.e_2) this.third, this.flag,
                    composer, changed);
        }
        return kotlin.Unit.INSTANCE;
    }
}
