// Stand-in for androidx.work.ForegroundInfo (R8 name): a notification id, service type and
// notification.
package M2;

import android.app.Notification;

public final class q_2 {
    public final int a;
    public final int b;
    public final Notification c;

    public q_2(int notificationId, int foregroundServiceType, Notification notification) {
        this.a = notificationId;
        this.b = foregroundServiceType;
        this.c = notification;
    }
}
