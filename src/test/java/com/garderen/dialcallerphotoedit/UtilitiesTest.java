/*
 * Pins the timer text and progress conversions of Utilities with worked values.
 */
package com.garderen.dialcallerphotoedit;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilitiesTest {
	private final Utilities utilities = new Utilities();

	@Test
	public void timerShowsHoursOnlyAboveZeroAndPadsSeconds() {
		assertEquals("1:05", utilities.milliSecondsToTimer(65000));
		assertEquals("1:02:03", utilities.milliSecondsToTimer(3723000));
	}

	@Test
	public void percentageCutsToWholeSeconds() {
		// 30500 ms is cut to 30 s of 120 s, which gives 25. 1999 ms is cut to 1 s of 3 s, which
		// gives 33.
		assertEquals(25, utilities.getProgressPercentage(30500, 120000));
		assertEquals(33, utilities.getProgressPercentage(1999, 3000));
	}

	@Test
	public void progressToTimerCutsTotalToWholeSeconds() {
		// 50 percent of 125 s is 62.5 s, which comes back as 62000 ms.
		assertEquals(62000, utilities.progressToTimer(50, 125500));
	}
}
