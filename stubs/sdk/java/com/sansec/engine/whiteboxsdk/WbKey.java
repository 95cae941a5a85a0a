package com.sansec.engine.whiteboxsdk;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Sansec white-box SDK's key handle (the SDK is not served): the key installed
 * for an alias in the NativeInterface key folder signs with HMAC-SHA256 over the key text's bytes.
 * The pin is not used.
 */
public class WbKey {
    private final String alias;

    public WbKey(String alias, byte[] pin) {
        this.alias = alias;
    }

    static File keyFile(String alias) {
        return NativeInterface.keyPath == null ? null : new File(NativeInterface.keyPath, alias + ".key");
    }

    public boolean exists() {
        File file = keyFile(alias);
        return file != null && file.isFile();
    }

    public byte[] sign(byte[] digest) throws IOException {
        if (!exists()) {
            throw new IOException("no key for " + alias);
        }
        byte[] key = Files.readAllBytes(keyFile(alias).toPath());
        if (key.length == 0) {
            throw new IOException("empty key for " + alias);
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(digest);
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
