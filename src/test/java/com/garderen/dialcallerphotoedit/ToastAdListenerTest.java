/*
 * Redirects standard output to show that, of ToastAdListener's callbacks, only onAdClosed prints,
 * and only one line.
 */
package com.garderen.dialcallerphotoedit;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdListener;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ToastAdListenerTest {
	@Test
	public void onlyAdClosedPrints() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			// It is built with null, which shows these callbacks run without the constructor
			// argument.
			AdListener listener = new ToastAdListener(null);
			listener.onAdLoaded();
			listener.onAdFailedToLoad(3);
			listener.onAdOpened();
			listener.onAdLeftApplication();
			assertEquals("", out.toString());
			listener.onAdClosed();
		} finally {
			// Restoring in finally keeps a failed assertion from leaving System.out redirected for
			// later tests.
			System.setOut(stdout);
		}
		assertEquals("ads colsed from toastAdListener" + System.lineSeparator(), out.toString());
	}
}
