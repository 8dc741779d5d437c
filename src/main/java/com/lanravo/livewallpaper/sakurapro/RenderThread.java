/*
 * Drawing loop. While running is true and the surface is valid, each pass waits out the rest of
 * the frame period and stores the frame's length in elapsedSeconds. It then locks the canvas,
 * calls engine.drawFrame while holding the holder's monitor, and posts the canvas. A failure
 * inside a frame is printed, and the loop goes on.
 */
package com.lanravo.livewallpaper.sakurapro;

import android.content.Context;
import android.graphics.Canvas;
import android.view.Surface;
import android.view.SurfaceHolder;

public class RenderThread extends Thread
{	private int frameIndex = 0;
private int fps = 60;
private int frameDelay = 0;
private long startTime = 0;
private long lastFrameTime = 0;
private long elapsedMillis = 0;
public float elapsedSeconds = 0.0f;
private SurfaceHolder surfaceHolder;
private Context context;

/**
 * Checked once per pass; setting it false from another thread ends run after the current frame,
 * and volatile makes that write visible here.
 */
public volatile boolean running;   

final SakuraEngine engine;

public RenderThread(SakuraEngine engine, SurfaceHolder surfaceHolder, Context context, int fps)
{
	this.engine = engine;
	this.surfaceHolder = surfaceHolder;
	this.context = context;
	this.fps = fps;

	startTime = System.currentTimeMillis();
	lastFrameTime = System.currentTimeMillis();
	// fps must be nonzero; at 60, 1000/60 gives a 16 ms frame period.
	frameDelay = 1000 / fps;

}

@Override
public void run()
{
	Canvas c = null; 
	while (running) 
	{ 
		Surface surf = surfaceHolder.getSurface();
		
		if (surf.isValid())
		{
		c = null;
		try 
		{ 
			elapsedMillis = System.currentTimeMillis() - lastFrameTime;

			// Sleep for the rest of the frame so the loop stays at the target fps
			if (elapsedMillis<frameDelay) 
			{
				Thread.sleep(frameDelay-elapsedMillis); 
				// Measured again after sleeping, since the sleep can run long: with 5 ms elapsed,
				// the loop sleeps 11, elapsed becomes about 16, and elapsedSeconds is about 0.016.
				elapsedMillis = System.currentTimeMillis() - lastFrameTime;
				lastFrameTime += elapsedMillis;
			}
			else
			{	lastFrameTime = System.currentTimeMillis();
			}

			elapsedSeconds = elapsedMillis/1000.0f;

			c = surfaceHolder.lockCanvas(null); 

			synchronized (surfaceHolder) 
			{                     
				engine.drawFrame(c); 
			} 
		} 
		catch (Throwable t) 
		{ 
			// Any failure, including an interrupted sleep, is printed, and the loop keeps going
			// while running is true.
			t.printStackTrace();
		} 
		finally 
		{ 
			// A canvas is posted only if lockCanvas returned one; errors while posting are
			// ignored.
			if (c != null) 
			{ 
				try
				{
					surfaceHolder.unlockCanvasAndPost(c); 
				}
				catch (Exception e) {}
			} 
		}            
	}  
  
	}
}

}
