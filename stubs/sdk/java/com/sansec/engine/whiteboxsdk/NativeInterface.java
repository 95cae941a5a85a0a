package com.sansec.engine.whiteboxsdk;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the Sansec white-box SDK's native interface (the SDK is not served): SHA-256 from
 * the JDK, Base64 text of a signature, and the folder the keys are kept in.
 */
public class NativeInterface {
    static String keyPath;

    /**
     * Writes the SHA-256 digest of in into out (32 bytes).
     */
    public void digest(byte[] in, byte[] out) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(in);
            System.arraycopy(d, 0, out, 0, Math.min(d.length, out.length));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setPath(String path) {
        keyPath = path;
    }

    /**
     * Standard Base64, padded, on one line.
     */
    public String encode(byte[] signature) {
        return Base64.encodeToString(signature, Base64.NO_WRAP);
    }
}
