package app.chat;

/**
 * The attach menu's item labels and icons, each a ChatButtonContent variant wrapped once with a
 * fixed key: "Image" with the image icon, then "File" with the file icon.
 */
public final class MenuSingletons {
    public static final K0.b_2 firstItemLabel = new K0.b_2(-1626474530, ChatButtonContent.imageText, false);
    public static final K0.b_2 firstItemIcon = new K0.b_2(1014117533, ChatButtonContent.imageIcon, false);
    public static final K0.b_2 secondItemLabel = new K0.b_2(-385014747, ChatButtonContent.fileText, false);
    public static final K0.b_2 secondItemIcon = new K0.b_2(1871239714, ChatButtonContent.fileIcon, false);

    private MenuSingletons() {
    }
}
