package com.sansec.engine.whiteboxsdk;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Sansec white-box SDK's key import (the SDK is not served): stores the key text
 * as given for an alias in the NativeInterface key folder. The pin and password are not used.
 */
public class WbKeyImporter {
    private final String alias;

    public WbKeyImporter(String alias, byte[] pin) {
        this.alias = alias;
    }

    public void importKey(String keyData, String password) throws IOException {
        if (NativeInterface.keyPath == null) {
            throw new IOException("no key folder set");
        }
        try (FileOutputStream out = new FileOutputStream(WbKey.keyFile(alias))) {
            out.write(keyData.getBytes(StandardCharsets.UTF_8));
        }
    }
}
