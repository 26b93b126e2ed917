package app.model;

/* loaded from: classes.dex */
public enum DeliveryStatus {
    SENDING,
    SENT,
    DELIVERED,
    READ,
    FAILED
}
