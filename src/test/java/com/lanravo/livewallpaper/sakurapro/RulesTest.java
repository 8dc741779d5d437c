/*
 * Checks, through static state, how ThemeResources maps a sakura mode and a colour name or set
 * numbers to drawable ids. Also checks how ScreenScaler turns a surface size and orientation into
 * a background size and scale.
 */
package com.lanravo.livewallpaper.sakurapro;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The theme and screen rules that the wallpaper rests on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest
{

	@Test
	public void themeFallsBackToSetOne()
	{
		// Lowercase 'navy' is not recognised, so set 1 is used.
		ThemeResources.setSakuraMode(1);
		ThemeResources.selectColorTheme("navy");
		assertEquals(R.drawable.bg1, ThemeResources.backgroundRes);
		assertEquals(R.drawable.branch1_r, ThemeResources.branchRightRes);

		// 'Black' has its own background, bg13, but its sprite and petals fall back to set 1's
		// mode-1 's' variants.
		ThemeResources.selectColorTheme("Black");
		ThemeResources.selectSakuraSprite("Black");
		ThemeResources.selectPetalSet("Black");
		assertEquals(R.drawable.bg13, ThemeResources.backgroundRes);
		assertEquals(R.drawable.sakura1s_l, ThemeResources.sakuraLeftRes);
		assertEquals(R.drawable.sakura1_1s, ThemeResources.petalRes1);

		// Mode 2 changes the fallback to the plain variants.
		ThemeResources.setSakuraMode(2);
		ThemeResources.selectSakuraSprite("Yellow");
		ThemeResources.selectPetalSet("Yellow");
		assertEquals(R.drawable.sakura1_r, ThemeResources.sakuraRightRes);
		assertEquals(R.drawable.sakura1_1, ThemeResources.petalRes1);
	}

	@Test
	public void loadResourceIdsBuildsNames()
	{
		Context context = RuntimeEnvironment.getApplication();
		ThemeResources.setSakuraMode(1);
		// Backgrounds and branches come from the first number, blossoms and petals from the
		// second; in mode 1 only the first petal takes the 's' form.
		ThemeResources.loadResourceIds(context, 3, 5);
		assertEquals(R.drawable.bg3, ThemeResources.backgroundRes);
		assertEquals(R.drawable.branch3_l, ThemeResources.branchLeftRes);
		assertEquals(R.drawable.sakura5s_l, ThemeResources.sakuraLeftRes);
		assertEquals(R.drawable.sakura5_1s, ThemeResources.petalRes1);
		assertEquals(R.drawable.sakura5_2, ThemeResources.petalRes2);

		ThemeResources.setSakuraMode(2);
		ThemeResources.loadResourceIds(context, 17, 12);
		// A background number above 16 has no drawable, so its id is 0.
		assertEquals(0, ThemeResources.backgroundRes);
		assertEquals(R.drawable.sakura12_r, ThemeResources.sakuraRightRes);
		assertEquals(R.drawable.sakura12_1, ThemeResources.petalRes1);
	}

	@Test
	public void screenScalerSwapsSidesAndEnlargesSmallScreens()
	{
		ScreenScaler.setLandscape(false);
		// Portrait 800x480 gives a 1024x800 background at scale 1; landscape 480x320 gives
		// 576x450. Both keep the 1024:800 ratio.
		ScreenScaler.computeScreenSize(800, 480);
		assertEquals(1024, ScreenScaler.backgroundWidth);
		assertEquals(800, ScreenScaler.backgroundHeight);
		assertEquals(1f, ScreenScaler.scaleRatio, 1e-4);

		ScreenScaler.setLandscape(true);
		ScreenScaler.computeScreenSize(480, 320);
		assertEquals(576, ScreenScaler.backgroundWidth);
		assertEquals(450, ScreenScaler.backgroundHeight);
		assertEquals(576 / 1024f * 1.2f, ScreenScaler.scaleRatio, 1e-4);
	}
}
