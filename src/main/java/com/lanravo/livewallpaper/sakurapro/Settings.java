package com.lanravo.livewallpaper.sakurapro;

import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.view.Window;

import com.android.vending.licensing.LicenseChecker;

/**
 * The wallpaper's preferences, kept in "sakurasettings". The screen stays disabled until the
 * licence check allows it.
 */
public class Settings extends PreferenceActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("sakurasettings");
		addPreferencesFromResource(R.xml.settings);
		findPreference("randomize").setOnPreferenceClickListener(new RandomizeListener(this));
		findPreference("pick_image").setOnPreferenceClickListener(new PickImageListener(this));

		setProgressBarIndeterminateVisibility(true);
		new LicenseChecker().checkAccess(new LicenseCallback(this));
	}

	/**
	 * The licence callback may come on another thread, so the screen is changed on the UI thread.
	 */
	void onLicenseChecked(String message, boolean allowed)
	{
		runOnUiThread(new EnablePreferenceTask(this, allowed, message));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is PickImageListener's.
		if (requestCode == 1 && resultCode == RESULT_OK)
		{
			getPreferenceManager().getSharedPreferences().edit()
				.putString("custom_image", data.getData().toString()).commit();
			((ListPreference) findPreference("color")).setValue("Custom");
		}
	}
}
