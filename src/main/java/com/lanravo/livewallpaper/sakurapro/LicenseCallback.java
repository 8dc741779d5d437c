/*
 * Forwards the three callbacks it implements to Settings.onLicenseChecked: a() passes true with an
 * empty message, while b() and a(m) both pass false with "Error...". Each call is dropped once the
 * activity is finishing.
 */
package com.lanravo.livewallpaper.sakurapro;

import com.android.vending.licensing.l;
import com.android.vending.licensing.m;

class LicenseCallback implements l 
{

	final Settings settings;

	LicenseCallback(Settings settings) 
	{
		this.settings = settings;
	}

	@Override
	public void a() 
	{
		if (!settings.isFinishing()) 
		{
			settings.onLicenseChecked("", true);
		}
	}

	@Override
	public void b() 
	{
		if (!settings.isFinishing()) 
		{
			settings.onLicenseChecked("Error...", false);
		}
	}

	@Override
	public void a(m error) 
	{
		if (!settings.isFinishing()) 
		{
			settings.onLicenseChecked("Error...", false);
		}
	}
}
