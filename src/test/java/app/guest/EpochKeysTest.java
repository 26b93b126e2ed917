package app.guest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The group call's epoch rotation rule: a new EMK per epoch, the retired one wiped with its media keys. */
public class EpochKeysTest {
    @Test
    public void rotationWipesTheRetiredEmkAndPrunesOnlyItsMediaKeys() {
        EpochKeys keys = new EpochKeys(3, false, new byte[32]);
        byte[] retiredEmk = keys.emk;
        byte[] epoch0Key = keys.deriveMediaKey(0, 1);
        // Callers get copies: the cached key stays the same however they use theirs.
        assertArrayEquals(epoch0Key, keys.deriveMediaKey(0, 1));
        assertNotSame(epoch0Key, keys.deriveMediaKey(0, 1));
        keys.deriveMediaKey(7, 2);

        keys.rotateEpoch();

        assertEquals(1, keys.epoch);
        assertArrayEquals(new byte[32], retiredEmk);
        assertFalse(Arrays.equals(retiredEmk, keys.emk));
        assertFalse(keys.mediaKeyCache.containsKey(1L));
        assertTrue(keys.mediaKeyCache.containsKey((7L << 8) | 2));
        // Keys derived after the rotation come from the new EMK.
        assertFalse(Arrays.equals(epoch0Key, keys.deriveMediaKey(0, 1)));
    }
}
