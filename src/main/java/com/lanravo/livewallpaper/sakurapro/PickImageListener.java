package com.lanravo.livewallpaper.sakurapro;

import android.content.Intent;
import android.preference.Preference;
import android.provider.MediaStore;

//Listener to prompt the user to choose from a list of apps to choose an image from     
class PickImageListener implements Preference.OnPreferenceClickListener 
{

	final Settings settings;

	PickImageListener(Settings settings) {
		this.settings = settings;
	}


	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Lets the user pick an image from the device's external image store.
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		// Request code 1 tags this pick when the result comes back to Settings. Returning true
		// marks the click as handled.
		settings.startActivityForResult(intent, 1);
		return true;
	}
}
