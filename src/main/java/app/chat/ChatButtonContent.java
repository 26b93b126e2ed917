/*
 * Supplies the fixed labels and icons drawn inside chat and call buttons as shared composable
 * lambdas, which a caller invokes with a composer and a changed mask. Each of the 25 static
 * instances carries a variant number, and invoke switches on it to pick one drawing: either a Text
 * with a fixed English string, or an Icon with a vector from AppIcons and a content description.
 * Every branch first checks whether the call may be skipped, and every branch returns kotlin.Unit,
 * so callers get no data back. Instances hold no state beyond the variant, so one instance can be
 * reused across any number of compositions.
 */
package app.chat;

import app.icons.AppIcons;
import z0.IconKt;
import z0.TextKt;

// Composable content lambdas for chat buttons, labels and icons; the variant selects which one is drawn.
public final class ChatButtonContent implements j6.Function2 {
    /**
     * Shared instances; the number passed to each is its variant, matched against the switch in
     * invoke, so renumbering one here without moving its case changes what that instance draws.
     */
    public static final ChatButtonContent endCallButton = new ChatButtonContent(0);
    public static final ChatButtonContent addContactIcon = new ChatButtonContent(1);
    public static final ChatButtonContent deleteChatTitle = new ChatButtonContent(2);
    public static final ChatButtonContent createCallLinkText = new ChatButtonContent(3);
    public static final ChatButtonContent chatOptionsIcon = new ChatButtonContent(4);
    public static final ChatButtonContent renameText = new ChatButtonContent(5);
    public static final ChatButtonContent deleteText = new ChatButtonContent(6);
    public static final ChatButtonContent createCallLinkIcon = new ChatButtonContent(7);
    public static final ChatButtonContent settingsIcon = new ChatButtonContent(8);
    public static final ChatButtonContent renameChatText = new ChatButtonContent(9);
    public static final ChatButtonContent nicknameText = new ChatButtonContent(10);
    public static final ChatButtonContent backIcon = new ChatButtonContent(11);
    public static final ChatButtonContent acceptIcon = new ChatButtonContent(12);
    public static final ChatButtonContent attachIcon = new ChatButtonContent(13);
    public static final ChatButtonContent imageText = new ChatButtonContent(14);
    public static final ChatButtonContent imageIcon = new ChatButtonContent(15);
    public static final ChatButtonContent fileText = new ChatButtonContent(16);
    public static final ChatButtonContent fileIcon = new ChatButtonContent(17);
    public static final ChatButtonContent messagePlaceholder = new ChatButtonContent(18);
    public static final ChatButtonContent endCallIcon = new ChatButtonContent(19);
    public static final ChatButtonContent cancelCallIcon = new ChatButtonContent(20);
    public static final ChatButtonContent voiceCallIcon = new ChatButtonContent(21);
    public static final ChatButtonContent videoCallIcon = new ChatButtonContent(22);
    public static final ChatButtonContent safetyNumberText = new ChatButtonContent(23);
    /**
     * rejectIcon has no case of its own in invoke and is drawn by the default branch.
     */
    public static final ChatButtonContent rejectIcon = new ChatButtonContent(24);
    /**
     * Fixed at construction; values outside 0 to 23 all reach the default branch, which draws the
     * Reject icon.
     */
    public final int variant;

    /**
     * Accepts any int without checking, so a new variant needs both a static instance here and a
     * matching case in invoke.
     */
    public ChatButtonContent(int i) {
        this.variant = i;
    }

    // Each variant skips drawing when its inputs are unchanged and the composer allows skipping.
    @Override // j6.Function2
    public final Object invoke(Object obj, Object changed) {
        // Every branch returns this same Unit instance, whether it drew or skipped.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Cases 0 to 23 map one to one onto the static instances above; there is no case 24.
        switch (this.variant) {
            case 0: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                // The skip test requires the low two bits of the mask to equal 2, and only then
                // does the short-circuit && cast composer to ComposerImpl and ask getSkipping. For
                // a mask of 6, 6 & 3 is 2, so a skipping composer jumps to the group end; for a
                // mask of 3 or 0, the branch draws whatever the composer's state.
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    // Moves the composer past the rest of the current group, so the Icon call is
                    // not run again on this pass.
                    composerImpl.skipToGroupEnd();
                } else {
                    a1.ImageVector icon = AppIcons.callEnd;
                    // The tint is the fixed V0.r_2.c value, shared by most call-related icons
                    // below, not a value read from the composition.
                    long color = V0.r_2.c;
                    // Variant 0 is the only branch that passes a modifier, built by c_2.j from
                    // O0.n_2.b and 32; endCallIcon at case 19 draws the same vector and
                    // description without it.
                    IconKt.Icon(icon, "End call", androidx.compose.foundation.layout.c_2.j(O0.n_2.b, 32), color, composer, 3504, 0);
                }
                return unit;
            }
            case 1: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Uses the fixed tint rather than the colorsLocal value, so this icon does not
                    // follow the composition colors.
                    IconKt.Icon(AppIcons.addContact, "Add Contact", null, V0.r_2.c, composer, 3120, 4);
                }
                return unit;
            }
            case 2: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Text branches pass only the string, the composer and fixed masks, leaving
                    // every other argument null, zero or false.
                    TextKt.Text("Delete chat?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 3: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The same string is the content description of createCallLinkIcon at case 7,
                    // so renaming this action means changing both variants.
                    TextKt.Text("Create call link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    a1.ImageVector icon = AppIcons.moreOptions;
                    // colorsLocal is read through consume on the composer, so the tint comes from
                    // whatever value the surrounding composition provides; that value is cast to
                    // z0.Z_2 and its field s is used.
                    C0.d1_2 colorsLocal = z0.b0_2.a;
                    IconKt.Icon(icon, "Chat options", null, ((z0.Z_2) ((C0.ComposerImpl) composer).consume(colorsLocal)).s, composer, 48, 4);
                }
                return unit;
            }
            case 5: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextKt.Text("Rename", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 6: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    C0.d1_2 colorsLocal = z0.b0_2.a;
                    // Unlike every other Text branch, this one sets a color, taken from field w of
                    // the value read from colorsLocal.
                    TextKt.Text("Delete", null, ((z0.Z_2) ((C0.ComposerImpl) composer).consume(colorsLocal)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return unit;
            }
            case 7: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Shares its description with the createCallLinkText label at case 3, but
                    // draws the link vector.
                    IconKt.Icon(AppIcons.link, "Create call link", null, V0.r_2.c, composer, 3120, 4);
                }
                return unit;
            }
            case 8: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    a1.ImageVector icon = AppIcons.settings;
                    C0.d1_2 colorsLocal = z0.b0_2.a;
                    // Takes the same colorsLocal field s as the options and attach icons, so these
                    // three follow one composition-provided color.
                    IconKt.Icon(icon, "Settings", null, ((z0.Z_2) ((C0.ComposerImpl) composer).consume(colorsLocal)).s, composer, 48, 4);
                }
                return unit;
            }
            case 9: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextKt.Text("Rename chat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 10: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextKt.Text("Nickname", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 11: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    a1.ImageVector icon = AppIcons.back;
                    C0.d1_2 colorsLocal = z0.b0_2.a;
                    // The back icon uses field q of the colorsLocal value rather than s, so it can
                    // differ in color from the options, settings and attach icons.
                    IconKt.Icon(icon, "Back", null, ((z0.Z_2) ((C0.ComposerImpl) composer).consume(colorsLocal)).q, composer, 48, 4);
                }
                return unit;
            }
            case 12: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // acceptIcon and voiceCallIcon at case 21 draw the same call vector with the
                    // same fixed tint; only the content description tells them apart.
                    IconKt.Icon(AppIcons.call, "Accept", null, V0.r_2.c, composer, 3120, 4);
                }
                return unit;
            }
            case 13: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    a1.ImageVector icon = AppIcons.attach;
                    C0.d1_2 colorsLocal = z0.b0_2.a;
                    IconKt.Icon(icon, "Attach", null, ((z0.Z_2) ((C0.ComposerImpl) composer).consume(colorsLocal)).s, composer, 48, 4);
                }
                return unit;
            }
            case 14: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextKt.Text("Image", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 15: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // A null content description makes the icon decorative to accessibility
                    // services, and the tint is left at 0L; the file icon at case 17 is built the
                    // same way.
                    IconKt.Icon(AppIcons.image, null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 16: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextKt.Text("File", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 17: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconKt.Icon(AppIcons.file, null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 18: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The placeholder ends in the single ellipsis character, not three periods.
                    TextKt.Text("Type a message…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 19: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Draws the same callEnd vector as case 0, case 20 and the default branch;
                    // only description, tint and modifier vary among them.
                    IconKt.Icon(AppIcons.callEnd, "End call", null, V0.r_2.c, composer, 3120, 4);
                }
                return unit;
            }
            case 20: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Cancel uses the end-call vector, but its tint is the fixed value passed
                    // through V0.r_2.b with 0.6f, so it is tinted differently from the plain
                    // end-call icons.
                    IconKt.Icon(AppIcons.callEnd, "Cancel call", null, V0.r_2.b(V0.r_2.c, 0.6f), composer, 3120, 4);
                }
                return unit;
            }
            case 21: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconKt.Icon(AppIcons.call, "Voice call", null, V0.r_2.c, composer, 3120, 4);
                }
                return unit;
            }
            case 22: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    IconKt.Icon(AppIcons.videoCall, "Video call", null, V0.r_2.c, composer, 3120, 4);
                }
                return unit;
            }
            case 23: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextKt.Text("Safety Number", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // Reached by rejectIcon (variant 24) and by any variant the switch does not list,
            // including negative numbers or numbers above 24 passed to the public constructor.
            default: {
                C0.Composer composer = (C0.Composer) obj;
                C0.ComposerImpl composerImpl;
                if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (C0.ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // Apart from its description, this matches case 19 exactly: same vector, same
                    // fixed tint, no modifier.
                    IconKt.Icon(AppIcons.callEnd, "Reject", null, V0.r_2.c, composer, 3120, 4);
                }
                return unit;
            }
        }
    }
}
