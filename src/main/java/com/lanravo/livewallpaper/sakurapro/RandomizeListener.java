/*
 * Preference click handler that stores a random background number and flower number in the private
 * "sakurasettings" preferences. Returning true marks the click as handled.
 */
package com.lanravo.livewallpaper.sakurapro;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;

import java.util.Random;

class RandomizeListener implements Preference.OnPreferenceClickListener 
{

	final Settings settings;

	RandomizeListener(Settings settings) 
	{
		this.settings = settings;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) 
	{
		Random rand = new Random();
		// nextInt(16) yields 0..15, so adding 1 gives 1..16; the flower number likewise ranges
		// over 1..12.
		int bgType = rand.nextInt(16)+1;
		int flowerType = rand.nextInt(12)+1;

		SharedPreferences preferences = settings.getSharedPreferences("sakurasettings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();   
		editor.putInt("random_generate_bg", bgType);
		editor.putInt("random_generate_flower", flowerType);
		// commit writes synchronously before the handler returns.
		editor.commit();  

		return true;
	}    
}
