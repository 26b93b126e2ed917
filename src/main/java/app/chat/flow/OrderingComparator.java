/*
 * Compares two objects in one of several ways picked by the case index given at construction, each
 * ascending by a single value: mailbox envelopes or message entities by chain index, zip entries
 * by canonical path, files by last-modified time.
 */
package app.chat.flow;

import Y3.J0_2;

import com.telvinex.app.data.local.entity.MessageEntity;
import com.telvinex.app.network.mailbox.MailboxEnvelope;

import java.util.Comparator;

public final class OrderingComparator implements Comparator {

    public final int case_index;

    public OrderingComparator(int caseIndex) {
        case_index = caseIndex;
    }

    @Override
    public final int compare(final Object first, final Object second) {
        switch (case_index) {
            case 0:
                // Each argument must be a pair whose N field holds a MailboxEnvelope; anything
                // else throws ClassCastException.
                U5.k_2 pair = (U5.k_2) first;
                U5.k_2 pair2 = (U5.k_2) second;
                MailboxEnvelope mailboxEnvelope = (MailboxEnvelope) pair.N;
                Object envelope2 = pair2.N;
                MailboxEnvelope mailboxEnvelope2 = (MailboxEnvelope) envelope2;
                // Were a chain index null, compareValues would sort it before any non-null one and
                // treat two nulls as equal.
                return kotlin.comparisons.ComparisonsKt.compareValues(mailboxEnvelope.chainIndex, mailboxEnvelope2.chainIndex);
            case 1:
                final MessageEntity messageEntity = (MessageEntity) first;
                final MessageEntity messageEntity2 = (MessageEntity) second;
                return kotlin.comparisons.ComparisonsKt.compareValues(messageEntity.getChainIndex(), messageEntity2.getChainIndex());
            case 2:
                throw J0_2.j(second);
            case 3:
                throw J0_2.j(second);
            case 4:
                final okio.internal.ZipEntry entry = (okio.internal.ZipEntry) first;
                final okio.internal.ZipEntry entry2 = (okio.internal.ZipEntry) second;
                return kotlin.comparisons.ComparisonsKt.compareValues(entry.getCanonicalPath(), entry2.getCanonicalPath());
            default:
                final java.io.File file = (java.io.File) first;
                final java.io.File file2 = (java.io.File) second;
                // File.lastModified returns 0 for a missing or unreadable file, so such files sort
                // before all others; otherwise the oldest file comes first.
                return kotlin.comparisons.ComparisonsKt.compareValues(file.lastModified(), file2.lastModified());
        }
    }
}
