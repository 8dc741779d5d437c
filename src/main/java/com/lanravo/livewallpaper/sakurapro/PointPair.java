/*
 * Mutable holder for two points; both fields start null.
 */
package com.lanravo.livewallpaper.sakurapro;

import android.graphics.PointF;

public class PointPair
{
	public PointF origin;
	public PointF target;
}
