/*
 * Adapts a one-argument callback into a no-argument action: b() hands the stored supplier function
 * itself, not its result, to the consumer and returns Unit.
 */
package app.chat;

public final class ActionRunner implements j6.a_2 {
    public final int variant;
    public final j6.c_2 consumer;
    public final j6.a_2 valueSupplier;

    public ActionRunner(j6.c_2 function1, j6.a_2 function0, int variant) {
        this.variant = variant;
        this.consumer = function1;
        this.valueSupplier = function0;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // TopAppBarActions builds these with onTextChange and onCancel or onAlternate, so
                // a click calls onTextChange with that action object.
                this.consumer.invoke(this.valueSupplier);
                return kotlin.Unit.INSTANCE;
            default:
                this.consumer.invoke(this.valueSupplier);
                return kotlin.Unit.INSTANCE;
        }
    }
}
