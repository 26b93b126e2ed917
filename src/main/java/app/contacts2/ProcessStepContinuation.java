/*
 * Holds the suspended state of ContactRepository.findContactById. On resumption it stores the
 * incoming value, sets the sign bit of label and calls findContactById again with a null argument
 * and itself.
 */
package app.contacts2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessStepContinuation extends ContinuationImpl {
    /**
     * Mutable and distinct from owner, which is the repository invokeSuspend calls.
     */
    public ContactRepository repository;
    public Object result;
    public int label;
    public final ContactRepository owner;

    public ProcessStepContinuation(ContactRepository contactRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contactRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        this.label |= Integer.MIN_VALUE;

        return this.owner.findContactById(null, this);
    }
}
