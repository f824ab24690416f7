package com.a.e;

// XORs every byte whose index bit is set in the mask with the given key.
public class MaskUtil
{
	public static void xorMasked(byte[] data, byte bulkKey, long mask) {
		for (int i=0; i < data.length; i++) {
			// Java long shifts wrap at 64, so byte i uses bit i mod 64.
			if (((1L << i) & mask) != 0) {
				data[i] ^= bulkKey;
			}
		}
	}
}
