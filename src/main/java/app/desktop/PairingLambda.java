/*
 * Implements many unrelated zero-argument callbacks in one class, where `b()` picks its behaviour
 * from `kind`. `target` and `state` hold the two captured values, and each branch casts them to
 * different types, so whoever builds an instance must pair each kind with matching objects.
 * Branches that produce something return it directly; the others fall through to return Unit.
 */
package app.desktop;

import android.content.Context;
import android.content.Intent;

import app.actions.ConversationIdHandler;
import app.contacts.ContactViewModel;
import app.contacts.UploadResult;
import app.core.AppContainer;
import app.data.AppRepository;
import app.media.MediaMirror;
import app.model.Message;
import app.scanner.QrScanner;
import app.sync.SyncChannel;
import app.sync.SyncSession;

import com.telvinex.app.data.local.entity.PairedDesktopEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PairingLambda implements j6.a_2 {
    public final int kind;
    public final Object state;
    public final Object target;

    public PairingLambda(Object target, int kind, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            // Kind 0 builds a `SyncSession` over the channel in `target` from the manager's
            // repository, media mirror and context, with the final flag false. Kind 2 does the
            // same from an `AppContainer`, with true.
            case 0: {
                DesktopPairManager manager = (DesktopPairManager) this.state;
                AppRepository repository = manager.repository;
                MediaMirror mediaMirror = manager.mediaMirror;
                Context context = manager.context;
                SyncChannel channel = (SyncChannel) this.target;
                return new SyncSession(channel, repository, mediaMirror, context, false);
            }
            case 1: {
                navigation.AppNavController navController = (navigation.AppNavController) this.state;
                ConversationIdHandler onHandled = new ConversationIdHandler(navController, 4);
                ContactViewModel viewModel = (ContactViewModel) this.target;
                y6.e0_2 pendingScan = viewModel.pendingScan;
                UploadResult scan = (UploadResult) pendingScan.getValue();
                if (scan != null) {
                    // The pending scan is cleared before it is handled, so a later call sees null
                    // and does not handle the same scan twice.
                    pendingScan.l(null);
                    viewModel.handleScan(scan.payload, onHandled);
                }
                break;
            }
            case 2: {
                AppContainer container = (AppContainer) this.state;
                AppRepository repository = container.repository;
                Context context = container.context;
                SyncChannel channel = (SyncChannel) this.target;
                MediaMirror mediaMirror = container.mediaMirror;
                return new SyncSession(channel, repository, mediaMirror, context, true);
            }
            case 3: {
                j6.Function2 onClick = (j6.Function2) this.target;
                // A null callback makes this kind a no-op.
                if (onClick != null) {
                    Message message = (Message) this.state;
                    onClick.invoke(message.id, message.text);
                }
                break;
            }
            case 4: {
                L6.v_2 serializer = (L6.v_2) this.target;
                Enum[] values = serializer.a;
                // Kind 4 builds an enum descriptor named by `state`, with one element per constant
                // of `serializer.a`, in array order, each added as not optional.
                kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = new kotlinx.serialization.internal.EnumDescriptor((String) this.state, values.length);
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            }
            case 5: {
                // Kind 5 opens the system share sheet with a plain-text SEND intent; `state` is
                // the shared text and `target` the `Context` that starts the chooser.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Add me on Ivy");
                intent.putExtra("android.intent.extra.TEXT", (String) this.state);
                Intent chooser = Intent.createChooser(intent, "Share Ivy contact link");
                ((Context) this.target).startActivity(chooser);
                break;
            }
            case 6: {
                C0.g0_2 toggleState = (C0.g0_2) this.state;
                // Kind 6 flips the boolean toggle first, even when the scanner has no handle.
                boolean enabled = (Boolean) toggleState.getValue();
                toggleState.setValue(!enabled);
                Z.b_2 controller = ((QrScanner) this.target).handle;
                if (controller != null) {
                    Y3.e0_2.a();
                    Integer current = (Integer) controller.w.d();
                    // A null `w` value counts as 0, so `g` then receives true.
                    controller.g((current != null ? current.intValue() : 0) == 0);
                }
                break;
            }
            case 7: {
                // Kind 7 maps alternative names to element indices. For example, in a
                // case-insensitive enum, element 0 "Red" annotated with `JsonNames("Crimson")`
                // adds "crimson"→0 and "red"→0.
                LinkedHashMap map = new LinkedHashMap<>();
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.state;
                boolean caseInsensitive = json.getConfiguration().getDecodeEnumsCaseInsensitive();
                SerialDescriptor descriptor = (SerialDescriptor) this.target;
                // names are only lower-cased for enums when the configuration asks for it
                boolean lowercase = caseInsensitive && kotlin.jvm.internal.Intrinsics.areEqual(descriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE);
                N6.k_2.k(json, descriptor);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    Iterable annotations = descriptor.getElementAnnotations(index);
                    ArrayList names = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof kotlinx.serialization.json.JsonNames) {
                            names.add(annotation);
                        }
                    }
                    String lowercaseName = null;
                    // Only an element with exactly one `JsonNames` annotation contributes
                    // alternatives; two or more are treated as none.
                    kotlinx.serialization.json.JsonNames jsonNames = (kotlinx.serialization.json.JsonNames) (names.size() == 1 ? names.get(0) : null);
                    if (jsonNames != null) {
                        String[] alternatives = jsonNames.names();
                        if (alternatives != null) {
                            for (String alternative : alternatives) {
                                if (lowercase) {
                                    alternative = alternative.toLowerCase(Locale.ROOT);
                                }
                                N6.k_2.c(map, descriptor, alternative, index);
                            }
                        }
                    }
                    // An element's own name is added only when lowercasing applies; otherwise the
                    // map holds annotated alternatives alone.
                    if (lowercase) {
                        lowercaseName = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                    }
                    if (lowercaseName != null) {
                        N6.k_2.c(map, descriptor, lowercaseName, index);
                    }
                }
                // An empty result is swapped for the shared empty map.
                return map.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : map;
            }
            case 8:
                ((C0.g0_2) this.state).setValue((PairedDesktopEntity) this.target);
                break;
            default: {
                // Every kind above 8, and any negative kind, ends up here.
                e3.a_2 factory = (e3.a_2) this.target;
                k6.d_2 type = (k6.d_2) this.state;
                return V5.n_2.e(new U5.k_2(factory, type));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
