/*
 * Gives the system a new SakuraEngine, tied to this service, for each engine it asks for.
 */
package com.lanravo.livewallpaper.sakurapro;

import android.service.wallpaper.WallpaperService;

public class SakuraWallpaper extends WallpaperService
{

	@Override
	public Engine onCreateEngine()
	{
		return new SakuraEngine(this);
	}
}
