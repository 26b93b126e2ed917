package app.guest;

import java.util.Map;

/**
 * Picks the media-key cache entries of a retired epoch: the entry key is {@code slot << 8 | member}
 * and the slot is the epoch the key was derived in (its low 16 bits).
 */
public final class MediaKeyCacheFilter implements j6.c_2 {
    public final int expiredEpoch;

    public MediaKeyCacheFilter(int expiredEpoch) {
        this.expiredEpoch = expiredEpoch;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        long slot = ((Long) entry.getKey()) >>> 8;
        return slot == (this.expiredEpoch & 0xFFFFL);
    }
}
