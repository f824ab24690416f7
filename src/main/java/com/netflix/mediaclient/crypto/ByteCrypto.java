/*
 * Pairs encrypt and decrypt over byte arrays, and either may fail with GeneralSecurityException or
 * IOException.
 */
package com.netflix.mediaclient.crypto;

import java.io.IOException;
import java.security.GeneralSecurityException;

public interface ByteCrypto {
    byte[] encrypt(byte[] bArr) throws GeneralSecurityException, IOException;

    byte[] decrypt(byte[] bArr) throws GeneralSecurityException, IOException;
}
