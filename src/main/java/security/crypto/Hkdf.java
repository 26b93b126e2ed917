package security.crypto;

import A1.C_2;

import android.content.Context;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import u1.H_2;
import u1.f_2;

import w4.l_2;

/**
 * HMAC-based Extract-and-Expand Key Derivation Function (HKDF) and text selection helpers.
 */
public abstract class Hkdf {

  public static Context appContext;
  public static Boolean cachedAvailable;

      /**
       * Generates output_length bytes of entropy from the provided hmac function.
       *
       * @param algorithmName name of the Hmac algorithm to use
       * @param ikm           the input key material
       * @param salt          salt value (a non-secret random value); if empty, it is
       *                      set to a string of size of the Hash of the specified algorithm, containing only zeros
       * @param info          context and application specific information
       * @param outputLength  length of output bytes
       * @return  OKM of the given lengh
       * @throws GeneralSecurityException
       */
      public static byte[] hkdf(String algorithmName, byte[] ikm, byte[] salt,
                                byte[] info, int outputLength) throws GeneralSecurityException {
        Mac hmac = (Mac) l_2.c.a.n(algorithmName);

        // The block counter is a single byte, so output is capped at 255 blocks. With a 32-byte
        // MAC that is 8160 bytes.
        if (outputLength > (255 * hmac.getMacLength())) {
          throw new GeneralSecurityException("size too large");
        }
        // prk = HKDF-Extract(salt, IKM)
        if (salt.length == 0) {
          // salt is a string consisting of macLen zeros.
          hmac.init(new SecretKeySpec(new byte[hmac.getMacLength()], algorithmName));
        } else {
          hmac.init(new SecretKeySpec(salt, algorithmName));
        }
        // The pseudorandom key is as long as one MAC output and keys every expansion block.
        byte[] prk = hmac.doFinal(ikm);

        // OKM = HKDF-Expand(PRK, info, L)
        byte[] result = new byte[outputLength];
        int ctr = 1;
        int pos = 0;
        hmac.init(new SecretKeySpec(prk, algorithmName));
        // The first block hashes only info and counter 1, because the previous block starts empty.
        byte[] digest = new byte[0];
        while (true) {
          hmac.update(digest);
          hmac.update(info);
          // The byte cast cannot wrap, because the size check keeps ctr at 255 or less.
          hmac.update((byte) ctr);
          digest = hmac.doFinal();
          // Full blocks are copied while they fit, and the last is cut short. For 42 bytes from
          // 32-byte blocks, 32 then 10 are copied. An outputLength of 0 copies nothing.
          if (pos + digest.length < outputLength) {
            System.arraycopy(digest, 0, result, pos, digest.length);
            pos += digest.length;
            ctr++;
          } else {
            System.arraycopy(digest, 0, result, pos, outputLength - pos);
            break;
          }
        }
        return result;
      }

  public static final f_2 getSelectedText(C_2 value) {
    f_2 text = value.a;
    long range = value.b;
    return text.subSequence(H_2.e(range), H_2.d(range));
  }

  public static final f_2 getTextAfter(C_2 value, int length) {
    // End is clamped to the text length, so a length past the end stops there.
    return value.a.subSequence(H_2.d(value.b), Math.min(H_2.d(value.b) + length, value.a.M.length()));
  }

  public static final f_2 getTextBefore(C_2 value, int length) {
    f_2 text = value.a;
    long range = value.b;
    // Start is clamped at 0, so a length larger than H_2.e(range) returns everything up to it.
    return text.subSequence(Math.max(0, H_2.e(range) - length), H_2.e(range));
  }
}
