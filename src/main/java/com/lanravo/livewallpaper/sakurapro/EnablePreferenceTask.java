/*
 * Runnable that, when run, hides the Settings activity's indeterminate progress indicator, enables
 * or disables the preference keyed "settings", and shows the message as a long toast only when
 * disabling. It changes views, so it belongs on the UI thread.
 */
package com.lanravo.livewallpaper.sakurapro;

import android.preference.PreferenceScreen;
import android.widget.Toast;

class EnablePreferenceTask implements Runnable 
{

	final Settings settings;

	private final Boolean enabled;
	private final String message;

	EnablePreferenceTask(Settings settings, Boolean enabled, String message) 
	{
		this.settings = settings;
		this.enabled = enabled;
		this.message = message;
	}

	@Override
	public void run() 
	{
		settings.setProgressBarIndeterminateVisibility(false);
		((PreferenceScreen) settings.findPreference("settings")).setEnabled(enabled);
		if (!enabled) 
		{
			Toast.makeText(settings, message, Toast.LENGTH_LONG).show();
		}
	}
}
