/*
 * Builds a Settings screen for each test and checks how it handles the licence answer, the
 * randomize button and the image picker. Results are read back from the "sakurasettings"
 * preferences. The LicenseChecker built here answers every check with b(), the refusal, so each
 * new screen starts disabled.
 */
package com.lanravo.livewallpaper.sakurapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.Preference;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{

	private final Settings settings = Robolectric.setupActivity(Settings.class);
	private final SharedPreferences preferences = settings.getSharedPreferences("sakurasettings", Activity.MODE_PRIVATE);

	/** The screen is disabled, so a click goes straight to the preference's listener. */
	static void click(Settings settings, String key)
	{
		Preference preference = settings.findPreference(key);
		preference.getOnPreferenceClickListener().onPreferenceClick(preference);
	}

	@Test
	public void refusedLicenceDisablesScreen()
	{
		// After the refusal, the 'settings' preference is disabled and a toast reads 'Error...'.
		assertFalse(settings.findPreference("settings").isEnabled());
		assertEquals("Error...", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void allowedLicenceEnablesScreenWithoutToast()
	{
		int toasts = ShadowToast.shownToastCount();
		// Calling a(), the allowed answer, by hand must enable the screen without another toast.
		new LicenseCallback(settings).a();
		assertTrue(settings.findPreference("settings").isEnabled());
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void randomizeStoresThemeNumbers()
	{
		click(settings, "randomize");
		int bg = preferences.getInt("random_generate_bg", 0);
		int flower = preferences.getInt("random_generate_flower", 0);
		// Background numbers lie in 1..16 and flower numbers in 1..12, both ends included.
		assertTrue(bg >= 1 && bg <= 16);
		assertTrue(flower >= 1 && flower <= 12);
	}

	@Test
	public void pickedImageIsStoredAsCustom()
	{
		click(settings, "pick_image");
		// The pick asks for an external image with request code 1, the code that onActivityResult
		// checks.
		ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
		assertEquals(1, pick.requestCode);

		Uri image = Uri.parse("content://media/external/images/media/7");
		// An OK result stores the URI string and switches color to Custom.
		shadowOf(settings).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
		assertEquals(image.toString(), preferences.getString("custom_image", null));
		assertEquals("Custom", preferences.getString("color", null));
	}

	@Test
	public void cancelledPickStoresNothing()
	{
		click(settings, "pick_image");
		// A cancel carries no Intent. onActivityResult tests the result code before touching data,
		// so nothing is stored and color still reads Default.
		shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
		assertNull(preferences.getString("custom_image", null));
		assertEquals("Default", preferences.getString("color", null));
	}
}
