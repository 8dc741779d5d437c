package com.lanravo.livewallpaper.sakurapro;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.ImageReader;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the wallpaper as the system would, on a 480x800 surface, and saves its last frame as
 * target/wallpaper.png; then opens Settings and saves its screen as target/settings.png.
 * Run it with: mvn test -Dtest=WallpaperStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperStart
{

	@Test
	public void start() throws Exception
	{
		SakuraEngine engine = (SakuraEngine) Robolectric.setupService(SakuraWallpaper.class).onCreateEngine();
		save(new FrameHolder(480, 800).show(engine, 1000), "target/wallpaper.png");

		View screen = Robolectric.setupActivity(Settings.class).getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		save(shot, "target/settings.png");
	}

	static void save(Bitmap bitmap, String path) throws IOException
	{
		try (FileOutputStream out = new FileOutputStream(path))
		{
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** A surface whose canvas draws into a Bitmap; each posted frame is kept as a copy. */
	static class FrameHolder implements SurfaceHolder
	{
		final int width;
		final int height;
		private final Bitmap bitmap;
		private final ImageReader reader;
		volatile Bitmap lastFrame;

		FrameHolder(int width, int height)
		{
			this.width = width;
			this.height = height;
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
		}

		/** The system's part: creates the engine on this surface, lets it draw, then stops it. */
		Bitmap show(SakuraEngine engine, long millis) throws InterruptedException
		{
			engine.onCreate(this);
			engine.onSurfaceCreated(this);
			engine.onSurfaceChanged(this, PixelFormat.RGBA_8888, width, height);
			Thread.sleep(millis);
			engine.onSurfaceDestroyed(this);
			return lastFrame;
		}

		@Override public Canvas lockCanvas() { return new Canvas(bitmap); }
		@Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
		@Override public void unlockCanvasAndPost(Canvas canvas) { lastFrame = bitmap.copy(Bitmap.Config.ARGB_8888, false); }
		@Override public Surface getSurface() { return reader.getSurface(); }
		@Override public Rect getSurfaceFrame() { return new Rect(0, 0, width, height); }
		@Override public boolean isCreating() { return false; }
		@Override public void addCallback(Callback callback) {}
		@Override public void removeCallback(Callback callback) {}
		@Override public void setFixedSize(int width, int height) {}
		@Override public void setSizeFromLayout() {}
		@Override public void setFormat(int format) {}
		@Override public void setType(int type) {}
		@Override public void setKeepScreenOn(boolean screenOn) {}
	}
}
