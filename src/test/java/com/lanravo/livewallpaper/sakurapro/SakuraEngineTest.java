/*
 * Runs the engine on a 480x800 FrameHolder surface for a short time, then inspects the last posted
 * frame. It counts pixels that exactly match the centre colour of a placeholder drawable. Settings
 * are written to the same "sakurasettings" file the engine reads. Written before the engine is
 * created, they affect the first theme load; written while it runs, they test the change listener.
 * For the randomize and picked-image cases, Settings' own listeners are driven, so the values they
 * store are the ones the engine reads.
 */
package com.lanravo.livewallpaper.sakurapro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SakuraEngineTest
{

	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences preferences = context.getSharedPreferences("sakurasettings", Context.MODE_PRIVATE);
	private final WallpaperStart.FrameHolder holder = new WallpaperStart.FrameHolder(480, 800);

	/**
	 * Returns a new engine on each call, not yet created; show, or the test itself, drives its
	 * lifecycle.
	 */
	private SakuraEngine engine()
	{
		return (SakuraEngine) Robolectric.setupService(SakuraWallpaper.class).onCreateEngine();
	}

	/** A drawable's colour, read at its centre, where each placeholder has its shape. */
	private int colorOf(int resId)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	/**
	 * Counts exact ARGB matches only, so blended edges of scaled sprites are not counted.
	 */
	private static int count(Bitmap frame, int color)
	{
		int n = 0;
		for (int y = 0; y < frame.getHeight(); y++)
			for (int x = 0; x < frame.getWidth(); x++)
				if (frame.getPixel(x, y) == color) n++;
		return n;
	}

	private void assertBackground(Bitmap frame, int resId)
	{
		// More than half of all pixels must have the background's colour.
		assertTrue(count(frame, colorOf(resId)) > frame.getWidth() * frame.getHeight() / 2);
	}

	@Test
	public void framesShowBackgroundBranchAndPetals() throws Exception
	{
		Bitmap frame = holder.show(engine(), 500);
		assertBackground(frame, R.drawable.bg1);
		// Branch and blossom colours must cover a sizeable area. Petals are small and few, so any
		// pixel of any of the three petal colours is enough.
		assertTrue(count(frame, colorOf(R.drawable.branch1_l)) > 1000);
		assertTrue(count(frame, colorOf(R.drawable.sakura1s_l)) > 500);
		assertTrue(count(frame, colorOf(R.drawable.sakura1_1s)) + count(frame, colorOf(R.drawable.sakura1_2))
			+ count(frame, colorOf(R.drawable.sakura1_3)) > 0);
	}

	@Test
	public void changedColorReachesRunningWallpaper() throws Exception
	{
		SakuraEngine engine = engine();
		// The lifecycle is driven by hand so the colour can change while frames are being drawn.
		engine.onCreate(holder);
		engine.onSurfaceCreated(holder);
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
		// The commit fires the engine's listener and the reload happens on the next frame. After
		// the join, lastFrame holds a frame drawn with the Navy theme.
		preferences.edit().putString("color", "Navy").commit();
		Thread.sleep(500);
		engine.onSurfaceDestroyed(holder);
		assertBackground(holder.lastFrame, R.drawable.bg8);
	}

	@Test
	public void sakuraModeTwoDrawsPlainSprites() throws Exception
	{
		// Written before the engine exists, so the loadTheme in onCreate already reads mode 2.
		preferences.edit().putString("sakura_mode", "2").commit();
		Bitmap frame = holder.show(engine(), 500);
		assertTrue(count(frame, colorOf(R.drawable.sakura1_l)) > 500);
		// The mode-1 's' blossom colour must not appear at all.
		assertEquals(0, count(frame, colorOf(R.drawable.sakura1s_l)));
	}

	@Test
	public void randomFollowsRandomize() throws Exception
	{
		Settings settings = Robolectric.setupActivity(Settings.class);
		// The click stores random set numbers; the expected drawables are then named from them the
		// way the theme code does.
		SettingsTest.click(settings, "randomize");
		preferences.edit().putString("color", "Random").commit();
		Bitmap frame = holder.show(engine(), 500);
		String bg = "bg" + preferences.getInt("random_generate_bg", 0);
		String sakura = "sakura" + preferences.getInt("random_generate_flower", 0) + "s_l";
		assertBackground(frame, context.getResources().getIdentifier(bg, "drawable", context.getPackageName()));
		assertTrue(count(frame, colorOf(context.getResources().getIdentifier(sakura, "drawable", context.getPackageName()))) > 500);
	}

	@Test
	public void customDrawsPickedImage() throws Exception
	{
		File image = new File(context.getCacheDir(), "picked.png");
		// A solid 64x50 image: stretched over the background rectangle, its colour alone covers
		// more than half the frame.
		Bitmap picked = Bitmap.createBitmap(64, 50, Bitmap.Config.ARGB_8888);
		picked.eraseColor(0xFF123456);
		WallpaperStart.save(picked, image.getPath());

		Settings settings = Robolectric.setupActivity(Settings.class);
		SettingsTest.click(settings, "pick_image");
		// Answering the pick with the file's URI makes Settings store it as custom_image and set
		// color to Custom.
		shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivity(), Activity.RESULT_OK,
			new Intent().setData(Uri.fromFile(image)));
		assertTrue(count(holder.show(engine(), 500), 0xFF123456) > 480 * 800 / 2);
	}

	@Test
	public void petalsMoveByWholeFrameTime() throws Exception
	{
		SakuraEngine engine = engine();
		holder.show(engine, 500);
		// renderThread is private, so reflection reads the thread left by the run; after the join,
		// its elapsedSeconds holds the last frame's time.
		Field field = SakuraEngine.class.getDeclaredField("renderThread");
		field.setAccessible(true);
		// At 30 fps a frame lasts 33 ms, sleep included, however quickly it draws.
		assertTrue(((RenderThread) field.get(engine)).elapsedSeconds >= 0.03f);
	}

	@Test
	public void surfaceSizeFollowsScreenScaler()
	{
		SakuraEngine engine = engine();
		// Qualifiers change the configuration orientation that onSurfaceChanged reads.
		RuntimeEnvironment.setQualifiers("+land");
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 480, 800);
		assertEquals(800, ScreenScaler.backgroundWidth);
		assertEquals(625, ScreenScaler.backgroundHeight);

		RuntimeEnvironment.setQualifiers("+port");
		engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, 320, 480);
		assertEquals(737, ScreenScaler.backgroundWidth);
		assertEquals(576, ScreenScaler.backgroundHeight);
		assertEquals(737 / 1024f * 1.2f, ScreenScaler.scaleRatio, 1e-4);
	}
}
