// Stand-in for the licensing library, which can't be had here: the callback that a licence
// check answers through.
package com.android.vending.licensing;

public interface l
{
	/** The licence allows use. */
	void a();

	/** The licence refuses use. */
	void b();

	/** The check itself failed. */
	void a(m error);
}
