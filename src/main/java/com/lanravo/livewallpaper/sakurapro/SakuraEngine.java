/*
 * Runs one wallpaper instance. onCreate opens the "sakurasettings" preferences, listens to them
 * and loads the current theme into bitmaps. onSurfaceCreated starts a RenderThread that calls
 * drawFrame for each frame. onSurfaceChanged passes size and orientation to ScreenScaler, whose
 * sizes and scale every draw uses, and onSurfaceDestroyed stops that thread and waits for it. A
 * preference change only raises a flag, so the theme is reloaded on the render thread between
 * frames. Each of the fifteen petals follows a straight path, kept as a PointPair plus a progress
 * fraction.
 */
package com.lanravo.livewallpaper.sakurapro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * Draws the theme stored in "sakurasettings": the background, the stars, a branch with its
 * blossoms at each top corner, and falling petals. A changed setting is loaded at the next frame.
 */
public class SakuraEngine extends WallpaperService.Engine
	implements SharedPreferences.OnSharedPreferenceChangeListener
{

	/**
	 * Sizes both petals and progress; petal i uses bitmap i % 3.
	 */
	private static final int PETAL_COUNT = 15;
	/** Pixels per second before scaling. */
	private static final float PETAL_SPEED = 150f;

	private final WallpaperService service;
	private final Random random = new Random();
	/**
	 * Filled in the constructor, so no entry is null; an entry whose origin is still null has not
	 * started and gets a path on its first frame.
	 */
	private final PointPair[] petals = new PointPair[PETAL_COUNT];
	/** How far along its path each petal is, from 0 at origin to 1 at target. */
	private final float[] progress = new float[PETAL_COUNT];

	private SharedPreferences preferences;
	/**
	 * Set by the listener and cleared by drawFrame on the render thread; volatile makes the write
	 * visible there.
	 */
	private volatile boolean themeChanged;
	/**
	 * Replaced each time a surface is created; drawFrame reads its elapsedSeconds to move the
	 * petals.
	 */
	private RenderThread renderThread;

	private Bitmap background;
	private Bitmap stars;
	private Bitmap branchLeft;
	private Bitmap branchRight;
	private Bitmap sakuraLeft;
	private Bitmap sakuraRight;
	private final Bitmap[] petalBitmaps = new Bitmap[3];

	public SakuraEngine(WallpaperService service)
	{
		// Engine is an inner class of WallpaperService, so its constructor needs the outer service
		// instance given explicitly.
		service.super();
		this.service = service;
		for (int i = 0; i < PETAL_COUNT; i++)
		{
			petals[i] = new PointPair();
		}
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder)
	{
		super.onCreate(surfaceHolder);
		preferences = service.getSharedPreferences("sakurasettings", Context.MODE_PRIVATE);
		preferences.registerOnSharedPreferenceChangeListener(this);
		// Runs after preferences is set, since loadTheme reads it.
		loadTheme();
	}

	@Override
	public void onDestroy()
	{
		preferences.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		// Several changes before the next frame lead to a single reload.
		themeChanged = true;
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder)
	{
		super.onSurfaceCreated(holder);
		// 30 is the frame rate that petalsMoveByWholeFrameTime expects, 33 ms per frame.
		renderThread = new RenderThread(this, holder, service, 30);
		// Set before start(), so the new thread sees true from its first check.
		renderThread.running = true;
		renderThread.start();
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		super.onSurfaceChanged(holder, format, width, height);
		// Orientation is set first because computeScreenSize uses it: per the tests, 480x800 in
		// landscape gives an 800x625 background, while 320x480 in portrait gives 737x576 at a
		// scale of 737/1024 x 1.2.
		ScreenScaler.setLandscape(service.getResources().getConfiguration().orientation
			== Configuration.ORIENTATION_LANDSCAPE);
		ScreenScaler.computeScreenSize(width, height);
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder)
	{
		// Clearing the flag and joining means no frame is drawn after the surface is destroyed.
		renderThread.running = false;
		try
		{
			renderThread.join();
		}
		catch (InterruptedException e)
		{
			// Keeps the interrupt status; the superclass is still told the surface is gone.
			Thread.currentThread().interrupt();
		}
		super.onSurfaceDestroyed(holder);
	}

	private void loadTheme()
	{
		// The mode is set before any selection, since it picks plain or 's' sprites; a non-numeric
		// value makes parseInt throw.
		ThemeResources.setSakuraMode(Integer.parseInt(preferences.getString("sakura_mode", "1")));
		String color = preferences.getString("color", "Default");
		// 'Random' uses the set numbers stored by the randomize button, or 1 if none were stored.
		// Any other name goes to the select methods, which per RulesTest fall back to set 1 for an
		// unknown name such as lowercase 'navy'.
		if (color.equals("Random"))
		{
			ThemeResources.loadResourceIds(service, preferences.getInt("random_generate_bg", 1),
				preferences.getInt("random_generate_flower", 1));
		}
		else
		{
			ThemeResources.selectColorTheme(color);
			ThemeResources.selectSakuraSprite(color);
			ThemeResources.selectPetalSet(color);
		}

		// All nine bitmaps are decoded anew from the ids just chosen, replacing the previous
		// theme's.
		background = decode(ThemeResources.backgroundRes);
		stars = decode(ThemeResources.starsRes);
		branchLeft = decode(ThemeResources.branchLeftRes);
		branchRight = decode(ThemeResources.branchRightRes);
		sakuraLeft = decode(ThemeResources.sakuraLeftRes);
		sakuraRight = decode(ThemeResources.sakuraRightRes);
		petalBitmaps[0] = decode(ThemeResources.petalRes1);
		petalBitmaps[1] = decode(ThemeResources.petalRes2);
		petalBitmaps[2] = decode(ThemeResources.petalRes3);

		// "Custom" has no theme of its own: set 1 with the picked image, where it can be read, behind it.
		String customImage = preferences.getString("custom_image", null);
		if (color.equals("Custom") && customImage != null)
		{
			// The stream is closed by try-with-resources. An unreadable URI throws an IOException,
			// which is logged, and an undecodable image yields null; both leave the theme's own
			// background.
			try (InputStream in = service.getContentResolver().openInputStream(Uri.parse(customImage)))
			{
				Bitmap picked = BitmapFactory.decodeStream(in);
				if (picked != null)
				{
					background = picked;
				}
			}
			catch (IOException e)
			{
				Log.w("SakuraEngine", "Cannot read " + customImage, e);
			}
		}
	}

	private Bitmap decode(int resId)
	{
		return BitmapFactory.decodeResource(service.getResources(), resId);
	}

	/**
	 * Draws one whole frame; RenderThread calls it with the surface's canvas.
	 */
	void drawFrame(Canvas c)
	{
		// Cleared before loading, so a change arriving during loadTheme sets it again and is
		// picked up on the following frame.
		if (themeChanged)
		{
			themeChanged = false;
			loadTheme();
		}
		int width = c.getWidth();
		int height = c.getHeight();
		float scale = ScreenScaler.scaleRatio;

		// Centres the background. With integer division the offsets go negative when it is larger
		// than the canvas: an 800x480 canvas with a 1024x800 background gives left -112 and top
		// -160.
		int left = (width - ScreenScaler.backgroundWidth) / 2;
		int top = (height - ScreenScaler.backgroundHeight) / 2;
		c.drawBitmap(background, null,
			new Rect(left, top, left + ScreenScaler.backgroundWidth, top + ScreenScaler.backgroundHeight), null);
		// Stars are centred by their scaled width, one eighth of the way down.
		draw(c, stars, (width - stars.getWidth() * scale) / 2, height / 8f);
		// Each branch is drawn before its blossoms so the blossoms lie on top; right-hand sprites
		// are placed so their scaled right edge meets the canvas edge.
		draw(c, branchLeft, 0, 0);
		draw(c, sakuraLeft, 0, 0);
		draw(c, branchRight, width - branchRight.getWidth() * scale, 0);
		draw(c, sakuraRight, width - sakuraRight.getWidth() * scale, 0);

		for (int i = 0; i < PETAL_COUNT; i++)
		{
			Bitmap petal = petalBitmaps[i % 3];
			PointPair path = petals[i];
			if (path.origin == null)
			{
				// The first petals start anywhere along their paths, so the screen is not empty.
				startPetal(path, petal, width, height);
				// A random start in [0, 1).
				progress[i] = random.nextFloat();
			}
			// Not zero for a positive height, since the path spans at least the canvas height
			// vertically.
			float length = (float) Math.hypot(path.target.x - path.origin.x, path.target.y - path.origin.y);
			// Advances by 150 x scale pixels per second, as a fraction of the path. With scale 1,
			// 0.033 s and length 1000 this adds 0.00495, about 200 frames or 6.7 s to cross.
			progress[i] += PETAL_SPEED * scale * renderThread.elapsedSeconds / length;
			// A finished petal restarts at 0 on a new path; any overshoot past 1 is dropped.
			if (progress[i] >= 1)
			{
				startPetal(path, petal, width, height);
				progress[i] = 0;
			}
			// Linear interpolation between origin and target gives the petal's top-left corner.
			draw(c, petal, path.origin.x + (path.target.x - path.origin.x) * progress[i],
				path.origin.y + (path.target.y - path.origin.y) * progress[i]);
		}
	}

	/** A new path from just above the top edge to the bottom edge. */
	private void startPetal(PointPair path, Bitmap petal, int width, int height)
	{
		// Starts one scaled petal height above the top, so it enters unseen; x is uniform in [0,
		// width).
		path.origin = new PointF(random.nextFloat() * width, -petal.getHeight() * ScreenScaler.scaleRatio);
		// At progress 1 the petal's top is on the bottom edge, so it has just left the screen.
		path.target = new PointF(random.nextFloat() * width, height);
	}

	private void draw(Canvas c, Bitmap bitmap, float x, float y)
	{
		float scale = ScreenScaler.scaleRatio;
		// A null source draws the whole bitmap, stretched to its size times scaleRatio with its
		// top-left at (x, y).
		c.drawBitmap(bitmap, null, new RectF(x, y, x + bitmap.getWidth() * scale, y + bitmap.getHeight() * scale), null);
	}
}
