/*
 * Runs the shared suite on the paid app's main activity and adds a check of the heads-up display
 * switch.
 */
package com.caldavo.EBGPSspeedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;

import com.caldavo.SharedTests;

/** The paid app: the shared tests, and the HUD. */
public class PaidTest extends SharedTests {

	@Test
	public void hud() throws Exception {
		launch();
		d.fix(25f, null);
		CheckBox hud = d.view("_chkboxhud");
		// Turning the HUD on swaps the digit and unit images to their "m" set and the bearing to
		// its HUD label; the second click below restores both.
		hud.performClick();
		assertEquals(true, d.get("_hud"));
		assertTrue(digits("blank.png", "5m.png", "6m.png"));
		assertTrue(d.shows(d.view("_uom"), "mph_m.png"));
		assertTrue(visible("_lblbearinghud"));
		assertFalse(visible("_lblbearing"));
		hud.performClick();
		assertTrue(digits("blank.png", "5n.png", "6n.png"));
		assertTrue(d.shows(d.view("_uom"), "mph_n.png"));
		assertEquals(View.VISIBLE, d.view("_lblbearing").getVisibility());
	}
}
