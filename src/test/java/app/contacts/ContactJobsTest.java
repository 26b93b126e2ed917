/*
 * Drives the running app through its contact screens and checks each outcome in the app's SQLite
 * database. Each test launches with an identity and reaches the contacts list through the "Add
 * Contact" button. It then adds a peer by pasted link, scanned QR picture, view intent or username
 * lookup in the DHT server, or it renames, deletes or searches contacts. The navigation controller
 * is found once by reflection from a button's click handler and cached, so route,
 * awaitConversation and contactsViewModel need openContacts or openNavFrom to have run first.
 */
package app.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telvinex.app.network.dht.DhtClient;

import host.AppTestBase;
import host.Peer;
import host.camera.PictureFrames;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.imageio.ImageIO;

import navigation.AppNavController;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;

import stubs.compose.Node;
import uniffi.lattice_core.Lattice_coreKt;

/** The contact jobs, each from the app's start through its screens. */
public class ContactJobsTest extends AppTestBase {
    /**
     * The peer whose link the tests add; its identity also gives the expected display id and the
     * keys for the DHT record.
     */
    private final Peer peer = new Peer();

    /** The text field holding this label or placeholder. */
    private Node field(String label) {
        // Climbs parents from the node showing the label or placeholder, since that text is a
        // child of the field node that accepts typing.
        Node n = await(label);
        while (!"textfield".equals(n.kind)) n = n.parent;
        return n;
    }

    @After
    public void clearCamera() {
        // Cleared so a picture set by scan does not feed the camera of a later test.
        System.clearProperty(PictureFrames.SETTING);
    }

    /** The app's NavHostController, as the chat list's "Add Contact" button holds it. */
    private AppNavController nav;

    private void openContacts() {
        Node add = await("Add Contact");
        // Looked up only on the first call and then kept; a test that relaunches a fresh app sets
        // nav back to null so it is found again.
        if (nav == null) {
            nav = findNav(add);
        }
        add.click();
        // Waiting for the search placeholder confirms the contacts screen is showing before
        // callers type or click.
        await("Search contacts...");
    }

    private static AppNavController findNav(Node node) {
        // Tries each node's click handler from this node up to the root, because the handler
        // closes over the controller; fails the test if none reaches it.
        for (Node n = node; n != null; n = n.parent) {
            if (n.onClick != null) {
                // A depth of 3 lets the search follow up to three field hops from the handler.
                AppNavController found = findNav(n.onClick, 3);
                if (found != null) return found;
            }
        }
        throw new AssertionError("no nav controller behind " + node);
    }

    /**
     * Returns o if it is the controller, otherwise recurses with one less depth into each
     * non-static, non-primitive field declared on o's class and its superclasses below Object; at
     * depth 0 the search stops with null.
     */
    private static AppNavController findNav(Object o, int depth) {
        if (o instanceof AppNavController) return (AppNavController) o;
        if (o == null || depth == 0) return null;
        for (Class<?> c = o.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType().isPrimitive() || java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                try {
                    // A field that cannot be made accessible or read throws, and the catch skips
                    // it.
                    f.setAccessible(true);
                    AppNavController found = findNav(f.get(o), depth - 1);
                    if (found != null) return found;
                } catch (ReflectiveOperationException | RuntimeException e) {
                    // not reachable
                }
            }
        }
        return null;
    }

    private String route() {
        // Null when no destination is current.
        return nav.getCurrentDestination() == null ? null : nav.getCurrentDestination().getRoute();
    }

    private void awaitConversation() {
        // The message carries the current route and the printed screen for a failure; the
        // condition compares against the route pattern with its placeholder, not a filled-in id.
        idleUntil("a conversation route, at " + (nav == null ? "?" : route()) + "\n" + screen().print(),
                () -> nav.getCurrentDestination() != null && "conversation/{conversationId}".equals(route()));
    }

    private ContactViewModel contactsViewModel() {
        // Taking the view model from the "contacts" back stack entry returns the instance the
        // contacts screen uses, so the tests see its uiState.
        NavBackStackEntry entry = nav.getBackStackEntry("contacts");
        return ViewModelProvider.Companion.create(entry.getViewModelStore(), entry.getDefaultViewModelProviderFactory(),
                entry.getDefaultViewModelCreationExtras()).get(ContactViewModel.class);
    }

    private String query(String sql, String... args) {
        File db = activity.getDatabasePath("lattice_encrypted.db");
        try (SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                Cursor c = d.rawQuery(sql, args)) {
            // Only the first column of the first row is read, or null when there are no rows, so a
            // COUNT query gives a string such as "1".
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Adds a peer as pasted text in the contacts search field, and waits for its conversation. */
    private void addByPaste(Peer who) {
        openContacts();
        // Typing a contact link into the search field is what makes the "Start chat" button
        // appear.
        field("Search contacts...").type(who.getLink());
        await("Start chat").click();
        awaitConversation();
    }

    /** Back from the conversation to the contacts list, its search field emptied. */
    private void backToContacts() {
        // Pops back to contacts and keeps it on the stack; the field is then emptied because it
        // still holds the pasted link.
        nav.popBackStack("contacts", false);
        idle();
        field("Search contacts...").type("");
        idle();
    }

    /** Shows the camera this picture and scans it from the contacts list, until a conversation opens. */
    private void scan(BufferedImage image) throws java.io.IOException {
        File picture = File.createTempFile("contact-qr", ".png");
        picture.deleteOnExit();
        ImageIO.write(image, "png", picture);
        // The camera reads its frames from the file this property names, so the scanner sees the
        // written PNG.
        System.setProperty(PictureFrames.SETTING, picture.getPath());
        // Granted before opening the contacts so the scanner does not stop at a permission
        // request.
        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        openContacts();
        await("Scan QR").click();
        awaitConversation();
    }

    @Test
    public void scanningAContactQrOpensTheNewConversation() throws Exception {
        BitMatrix m = new QRCodeWriter().encode(peer.getLink(), BarcodeFormat.QR_CODE, 900, 900);
        BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) {
                // A set module is drawn black (0) and an unset one white, giving a 900 by 900
                // picture of the link.
                image.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        launchWithIdentity();
        scan(image);
        String contactId = query("SELECT contact_id FROM conversations");
        assertNotNull(contactId);
        // The new conversation points at the contact whose display id starts with "LX-".
        assertEquals(contactId, query("SELECT id FROM contacts WHERE display_id LIKE 'LX-%'"));
    }

    @Test
    public void aContactLinkIntentAsksFirstThenAdds() {
        launchWithIdentity();
        // the link opened while the app runs
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(peer.getLink())));
        await("Add this contact?");
        // Asking first means nothing is stored before the user confirms.
        assertNull(query("SELECT id FROM contacts"));
        // The controller is found from the dialog's button here, since openContacts is not used in
        // this test.
        openNavFrom("Add contact");
        await("Add contact").click();
        awaitConversation();
        assertEquals("1", query("SELECT COUNT(*) FROM conversations"));
        // the id the app derives from the link is the one the peer sees as its own
        assertEquals(peer.getIdentity().getDisplayId(), query("SELECT display_id FROM contacts"));
        // After the add, the dispatcher no longer holds the link.
        assertNull(activity.deepLinkDispatcher.pendingLink.getValue());
    }

    private void openNavFrom(String label) {
        if (nav == null) nav = findNav(await(label));
    }

    @Test
    public void findAUserByUsernameInTheDhtAndAddThem() throws Exception {
        byte[] signingPub = peer.getIdentity().getClassicalSigningPublicKey();
        long ts = System.currentTimeMillis();
        // The fingerprint is the first 16 hex digits of the SHA-256 digest of the signing public
        // key, uppercased; a digest starting with bytes 0x0a, 0xff gives "0AFF...". The signed
        // text is then "alice:LX-" plus that fingerprint, a colon and the timestamp.
        String fp = hex(MessageDigest.getInstance("SHA-256").digest(signingPub)).substring(0, 16).toUpperCase();
        byte[] sig = Lattice_coreKt.ed25519Sign(("alice:LX-" + fp + ":" + ts).getBytes(StandardCharsets.UTF_8),
                peer.getIdentity().getClassicalSigningPrivateKey());
        JSONObject record = new JSONObject().put("username", "alice").put("publicKeyHash", fp)
                .put("classicalExchangePubB64", Base64.encodeToString(signingPub, Base64.NO_WRAP))
                .put("pqPublicKeyB64", Base64.encodeToString(peer.getIdentity().getPqPublicKey(), Base64.NO_WRAP))
                .put("signatureB64", Base64.encodeToString(sig, Base64.NO_WRAP)).put("timestamp", ts);
        // The record is stored under the DHT key for "alice" before the app starts.
        assertTrue(servers.dht.store(DhtClient.dhtKeyFor("alice"), record));

        launchWithIdentity();
        openContacts();
        // no screen leads here: the route is opened with the app's controller
        nav.navigate("username_search");
        field("@username").type("alice");
        idle();
        // a lookup made before Tor is up finds nothing: the user searches again
        for (int i = 0; i < 6 && screen().find("@alice") == null; i++) {
            await("Search DHT Network").click();
            idleUntil("the search", () -> screen().find("Username @alice not found") == null);
            idleUntil("an answer", () -> screen().find("@alice") != null || screen().find("Username @alice not found") != null);
            long until = System.currentTimeMillis() + 3000;
            while (screen().find("@alice") == null && System.currentTimeMillis() < until) idle();
        }
        assertNotNull(screen().print(), screen().find("@alice"));
        await("Add").click();
        awaitConversation();
        // The contact is stored under the "@alice" name shown in the result.
        assertEquals("@alice", query("SELECT display_name FROM contacts"));
    }

    @Test
    public void anUnknownUsernameIsNotFound() {
        launchWithIdentity();
        openContacts();
        nav.navigate("username_search");
        field("@username").type("bob");
        idle();
        await("Search DHT Network").click();
        await("Username @bob not found");
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        // Two lowercase hex digits per byte; a negative byte prints as its unsigned value, so -1
        // gives "ff".
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    @Test
    public void shareMyContactLinkAndItsQrCode() throws Exception {
        launchWithIdentity();
        openContacts();
        await("My QR Code").click();
        // The QR bitmap is taken from the payload of the node labelled "QR code".
        Bitmap qr = ((V0.f_2) await("QR code").payload).bitmap;
        await("Share contact link").click();
        // Sharing starts a chooser that wraps the SEND intent carrying the link as text.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String link = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("https://links.example/c/add?pk="));
        assertNotNull(screen().find(link));
        int w = qr.getWidth();
        int h = qr.getHeight();
        int[] argb = new int[w * h];
        qr.getPixels(argb, 0, w, 0, 0, w, h);
        // Decoding the bitmap's ARGB pixels proves the shown QR encodes exactly the shared link.
        assertEquals(link, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, argb)))).getText());

        // the same picture, shown to the scanner of another install (a fresh one, as between two tests), adds the contact
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // The same pixels are copied into a picture the test camera can serve.
        image.setRGB(0, 0, w, h, argb, 0, w);
        // Restarting the servers and clearing nav stands for a fresh install, so the controller is
        // found again from the new activity.
        stopServers();
        startServers();
        nav = null;
        launchWithIdentity();
        scan(image);
        assertEquals("1", query("SELECT COUNT(*) FROM contacts"));
    }

    @Test
    public void openAChatFromTheContactList() {
        launchWithIdentity();
        addByPaste(peer);
        // From pasted text: the contact and its conversation are stored
        assertEquals("1", query("SELECT COUNT(*) FROM conversations"));
        String name = query("SELECT display_name FROM contacts");
        backToContacts();
        // The stored display name is the text of the contact's entry in the list.
        await(name).click();
        awaitConversation();
    }

    @Test
    public void renameAContact() {
        launchWithIdentity();
        addByPaste(peer);
        backToContacts();
        String name = query("SELECT display_name FROM contacts");
        // Save stays disabled for a blank nickname and for the unchanged name
        openRename();
        // A null onClick marks Save as disabled, checked for a blank nickname and for the current
        // name.
        assertNull(typeNickname("   ").onClick);
        assertNull(typeNickname(name).onClick);
        await("Cancel").click();
        idle();
        // Calling the view model directly with a blank name checks its own refusal, which the
        // disabled button would otherwise hide.
        contactsViewModel().renameContact(query("SELECT id FROM contacts"), "  ");
        idleUntil("the blank refused", () -> "Nickname can't be empty".equals(contactsViewModel().uiState.getValue().error));
        rename(" Ada ");
        // " Ada " is stored trimmed, as "Ada".
        idleUntil("the new name stored", () -> "Ada".equals(query("SELECT display_name FROM contacts")));
        // each new name shows in the open list at once, though the list keeps its order
        await("Ada");
        rename("Ada L.");
        await("Ada L.");
        // The old name shows nowhere once the second rename is applied.
        assertNull(screen().find("Ada"));
    }

    private void rename(String name) {
        openRename();
        typeNickname(name).click();
        idle();
    }

    private void openRename() {
        await("Contact options").click();
        idle();
        await("Rename").click();
        idle();
    }

    /** Types into the open rename dialog's field and gives back its Save button. */
    private Node typeNickname(String name) {
        field("Nickname").type(name);
        idle();
        Node save = await("Save");
        while (!"button".equals(save.kind)) save = save.parent;
        return save;
    }

    @Test
    public void deleteAContact() {
        launchWithIdentity();
        addByPaste(peer);
        backToContacts();
        await("Contact options").click();
        await("Delete").click();
        await("Delete contact?");
        // the dialog's confirm, after the card's own "Delete"
        java.util.List<Node> deletes = new java.util.ArrayList<>();
        // The card's menu item and the dialog's confirm both read "Delete"; keeping exact matches
        // and taking the last one picks the dialog's button.
        for (Node n : screen().findAll("Delete")) if ("Delete".equals(n.text)) deletes.add(n);
        deletes.get(deletes.size() - 1).click();
        await("No contacts yet. Scan a QR code to add one.");
        assertEquals("0", query("SELECT COUNT(*) FROM contacts"));
        // An id with no contact leaves the error "Contact not found" in the view model's state.
        contactsViewModel().deleteContact("no-such-id");
        idleUntil("the unknown id refused", () -> "Delete failed: Contact not found".equals(contactsViewModel().uiState.getValue().error));
    }

    @Test
    public void searchTheContacts() {
        launchWithIdentity();
        addByPaste(peer);
        backToContacts();
        // A second peer built with a different argument, so the two links add two separate
        // contacts.
        Peer other = new Peer(9);
        field("Search contacts...").type(other.getLink());
        await("Start chat").click();
        awaitConversation();
        backToContacts();
        assertEquals("2", query("SELECT COUNT(*) FROM contacts"));
        // The lowest and highest ids pick the two stored names without relying on list order.
        String first = query("SELECT display_name FROM contacts WHERE id = (SELECT MIN(id) FROM contacts)");
        String second = query("SELECT display_name FROM contacts WHERE id = (SELECT MAX(id) FROM contacts)");
        await(first);
        await(second);
        field("Search contacts...").type(first);
        idle();
        // Searching by the first name must leave the second off the screen while the first stays
        // shown.
        idleUntil("only " + first + " in\n" + screen().print(), () -> screen().find(second) == null && screen().find(first) != null);
    }
}
