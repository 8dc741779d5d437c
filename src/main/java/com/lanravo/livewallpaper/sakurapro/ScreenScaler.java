/*
 * Works out from the screen size and orientation how large a 1024×800 background must be drawn to
 * cover the screen. It stores that size and a scale ratio in static fields for other code to read.
 * setLandscape must run before computeScreenSize, because isLandscape starts null and unboxing it
 * would throw.
 */
package com.lanravo.livewallpaper.sakurapro;

import android.graphics.Point;
import android.os.Build;
import android.util.Log;

public class ScreenScaler {
	
	public static Boolean isLandscape;
	public static int backgroundWidth = 1024;
	public static int backgroundHeight = 1024;
	public static float scaleRatio = 1.0f;
	public static float unitScale = 1.0f;
	
	public static void setLandscape(Boolean isLand)
	{
		isLandscape = isLand;		
		Log.v("ScreenSizeRatio", "Landscape: "+isLandscape);
	}	
			
    public static void computeScreenSize(int w, int h)
    {
    	int width = w;
    	int height = h;
    	float lowDPIScaleFactor = 1f;
    
    	// A screen whose longer side is at most 480 px is scaled up by 1.2, so 320×480 becomes
    	// 384×576.
    	if (Math.max(width, height)<=480)
    	{    		
    	lowDPIScaleFactor = 1.2f;
    	}
    	
    	width = (int)(w*lowDPIScaleFactor);
    	height = (int)(h*lowDPIScaleFactor);
    	
		// Swaps the sides so width is the longer side in landscape and the shorter side in
		// portrait.
		if ( isLandscape )
		{
			if (width<height) 
			{
				width = (int)(h*lowDPIScaleFactor); 
				height = (int)(w*lowDPIScaleFactor);
			}
		}
		else
		{
			if (width>height) 
			{
				width = (int)(h*lowDPIScaleFactor); 
				height = (int)(w*lowDPIScaleFactor);
			}			
		}
		
		// Build.VERSION.SDK is a string, hence the parse.
		int sdkversion = Integer.parseInt(Build.VERSION.SDK); 
		
		// API levels 11-13 report sizes adjusted for the system bar
		if (sdkversion==11 || sdkversion==12 || sdkversion==13)
		{
			if (isLandscape)
			{
				if (width==1232) width = 1280;
				if (height==800) height = 752;
			}
			else 
			{
				if (width==752) width = 800;
				if (height==1280) height = 1232;			
			}			
		}
		
	    // The fitted size keeps the 800/1024 aspect and covers the screen: 1280×800 landscape
	    // gives 1280×1000, and 480×800 portrait gives 1024×800.
	    Point backgroundSize = fitBackground(1024,800,width,height);
	    
	    backgroundWidth = backgroundSize.x;
	    backgroundHeight = backgroundSize.y;
		
		float finalLowDPIScaleFactor = 1f;
		
    	if (Math.max(w, h)<=480)
    	{  
    	finalLowDPIScaleFactor = 1.2f;	
    	}
    	
    	// The 1.2 factor also multiplies the ratio: 320×480 gives a 737 px wide background, so
    	// scaleRatio = 737/1024 × 1.2 ≈ 0.864.
    	scaleRatio = (backgroundWidth/1024f)*finalLowDPIScaleFactor;
	    
	    Log.v("Width", String.valueOf(width));
	    Log.v("Height", String.valueOf(height));
	    Log.v("backgroundWidth", String.valueOf(backgroundWidth));
	    Log.v("backgroundHeight", String.valueOf(backgroundHeight));
		
	    Log.v("Ratio", String.valueOf(scaleRatio));   
	}
		
	private static Point fitBackground(int baseWidth, int baseHeight, int width, int height)
    {
    	Point pt = new Point(0,0);

	    // A taller screen ratio means the height limits the fit; with a zero width and height the
	    // ratio is NaN, neither branch runs, and the point stays at 0,0.
	    float screenRatio = (float)height/width;
	    float baseRatio = (float)baseHeight/baseWidth;
	    
	    if (screenRatio<=baseRatio)
	    {
	    	pt.x = width;
	    	pt.y = (int) (width*baseRatio);
	    }
	    else if (screenRatio>baseRatio)
	    {
	    	pt.x = (int) (height/baseRatio);
	    	pt.y = height;
	    }	    		
		
    	return pt;
    }		

}
