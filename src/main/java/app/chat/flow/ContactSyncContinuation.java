/*
 * Holds state for one run of the manager's processInbox. Its public mutable fields, typed for
 * contacts, fetched messages, lists and an iterator, are open for the manager to set and read.
 * invokeSuspend stores the value it is resumed with, ORs the sign bit into label, leaving the low
 * 31 bits as they were, and calls processInbox again with this object as its only argument.
 */
package app.chat.flow;

import com.telvinex.app.data.local.entity.ContactEntity;

import app.mailbox.FetchedMessage;

import java.util.Iterator;
import java.util.List;

public final class ContactSyncContinuation extends b6.c_2 {
    public Object contactKey;
    public MessageDeliveryManager service;
    public Object state;
    public ContactEntity contact;
    public Object key;
    public List pending;
    public Object value;
    public Object sender;
    public Object payload;
    public List batch;
    public Object signingKey;
    public FetchedMessage message;
    public Iterator iterator;
    public List remaining;
    public Object result;
    public int label;
    public final MessageDeliveryManager owner;

    public ContactSyncContinuation(MessageDeliveryManager deliveryService, b6.c_2 continuation) {
        super(continuation);
        this.owner = deliveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.processInbox(this);
    }
}
