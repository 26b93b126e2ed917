package app.scanner;

/** A desktop-pair code ("ivy-pair-v1://..."), handed whole to the paired-desktops screen. */
public final class DesktopScanResult implements ContactInput {
    public final String contents;

    public DesktopScanResult(String contents) {
        this.contents = contents;
    }
}
