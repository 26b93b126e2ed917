// Stand-in for the deferred descriptor of kotlinx.serialization.json (JsonElementSerializers'
// defer { ... }) under the R8 name M6.k_2: a SerialDescriptor that asks the given function for
// the real descriptor on first use and hands every member on to it.
package M6;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class k_2 implements SerialDescriptor {
    private final Lazy<SerialDescriptor> original;

    public k_2(Function0<? extends SerialDescriptor> deferred) {
        original = LazyKt.lazy(deferred);
    }

    private SerialDescriptor d() {
        return original.getValue();
    }

    @Override public String getSerialName() { return d().getSerialName(); }
    @Override public SerialKind getKind() { return d().getKind(); }
    @Override public boolean isNullable() { return d().isNullable(); }
    @Override public boolean isInline() { return d().isInline(); }
    @Override public int getElementsCount() { return d().getElementsCount(); }
    @Override public List<Annotation> getAnnotations() { return d().getAnnotations(); }
    @Override public String getElementName(int index) { return d().getElementName(index); }
    @Override public int getElementIndex(String name) { return d().getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return d().getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return d().getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return d().isElementOptional(index); }
}
