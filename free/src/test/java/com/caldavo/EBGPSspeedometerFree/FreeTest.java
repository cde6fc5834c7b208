/*
 * Runs the shared suite on the free app's own main activity, then checks what only the free build
 * does: the heads-up display stays off, both upgrade buttons open the paid app's store page, and
 * ads sit in three panels.
 */
package com.caldavo.EBGPSspeedometerFree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.CheckBox;

import org.junit.Test;

import com.caldavo.Driver;
import com.caldavo.SharedTests;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

/** The free app: the shared tests, HUD kept off, the upgrade buttons and the ads. */
public class FreeTest extends SharedTests {
	private static final String FULL_VERSION = "market://details?id=com.caldavo.EBGPSspeedometer";

	@Test
	public void hudStaysOff() throws Exception {
		launch();
		// 25 m/s is about 55.9 mph, so the digits read blank, 5, 6 in the normal "n" images.
		d.fix(25f, null);
		CheckBox hud = d.view("_chkboxhud");
		assertFalse(hud.isShown());
		// Ticking the hidden box must leave _hud false and the digits unchanged.
		hud.setChecked(true);
		assertEquals(false, d.get("_hud"));
		assertTrue(digits("blank.png", "5n.png", "6n.png"));
		assertTrue(d.shows(d.view("_uom"), "mph_n.png"));
	}

	@Test
	public void upgradeFromHelp() throws Exception {
		launch();
		d.clickMenu("Help");
		Button upgrade = d.view("_btnupgrade");
		assertEquals("Purchase Full Version", upgrade.getText().toString());
		upgrade.performClick();
		assertEquals(FULL_VERSION, d.nextStarted().getDataString());
	}

	@Test
	public void ads() throws Exception {
		launch();
		assertSame(d.view("_panel1"), ((AdViewWrapper) d.get("_adview1")).getObject().getParent());
		assertSame(d.view("_pnlstatus"), ((AdViewWrapper) d.get("_adview2")).getObject().getParent());
		d.openSettings();
		// The third ad belongs to the settings activity, so it is read through settingsGet only
		// after openSettings has built that screen.
		assertSame(d.settingsView("_pnlstgs"), ((AdViewWrapper) d.settingsGet("_adview3")).getObject().getParent());
	}

	@Test
	public void hudRowInSettings() throws Exception {
		launch();
		d.openSettings();
		assertFalse(settingsView(CheckBox.class, "HUD").isEnabled());
		assertTrue(Driver.text(settingsScreen()).contains("Heads-Up Display (Full Version Only)"));
	}

	@Test
	public void upgradeInSettings() throws Exception {
		launch();
		d.openSettings();
		settingsView(Button.class, "Purchase Full Version").performClick();
		// The button lives on settings, so the started intent comes from the settings activity's
		// shadow, not from main's nextStarted.
		assertEquals(FULL_VERSION, org.robolectric.Shadows.shadowOf(d.settingsController.get()).getNextStartedActivity()
				.getDataString());
	}
}
