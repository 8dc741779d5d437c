// Stand-in for the licensing library, which can't be had here. It stands in for the licence
// server too, and that always refuses: every check answers b().
package com.android.vending.licensing;

public class LicenseChecker
{
	public void checkAccess(l callback)
	{
		callback.b();
	}
}
