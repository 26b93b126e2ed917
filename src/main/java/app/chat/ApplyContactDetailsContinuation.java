/*
 * Carries the suspended state of ContactDetailsUpdater.applyContactDetails. savedUpdater and
 * contact hold values kept across a suspension. invokeSuspend stores the resumed value in result,
 * then re-enters applyContactDetails with this object so it continues from label.
 */
package app.chat;

import app.model.Contact;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyContactDetailsContinuation extends ContinuationImpl {
    public ContactDetailsUpdater savedUpdater;
    public Contact contact;
    public Object result;
    public int label;
    public final ContactDetailsUpdater updater;

    public ApplyContactDetailsContinuation(ContactDetailsUpdater updater, Continuation completion) {
        super(completion);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit marks that the suspended call is being resumed.
        label |= 0x80000000;
        return updater.applyContactDetails(null, this);
    }
}
