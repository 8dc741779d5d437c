// Stand-in for the licensing library, which can't be had here: the error that l.a(m) receives
// when the check itself fails.
package com.android.vending.licensing;

public class m
{
}
