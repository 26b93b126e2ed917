package app.model;

/* loaded from: classes.dex */
public enum MessageType {
    TEXT,
    IMAGE,
    FILE,
    VOICE,
    VIDEO,
    SYSTEM
}
