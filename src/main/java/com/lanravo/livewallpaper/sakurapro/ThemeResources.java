/*
 * Holds the drawable resource ids the wallpaper draws with, as static fields shared with the rest
 * of the program. selectColorTheme fills the background and branch ids from a colour name.
 * selectSakuraSprite and selectPetalSet fill the blossom and petal ids from a colour name,
 * choosing between two drawable families by sakuraMode, so setSakuraMode must run before them for
 * its value to count. loadResourceIds does the same from numbers, building drawable names and
 * looking them up at run time.
 */
package com.lanravo.livewallpaper.sakurapro;

import android.content.Context;

public class ThemeResources 
{

	/**
	 * Package searched by the getIdentifier lookups in loadResourceIds; if no drawable of that
	 * name exists in it, the lookup returns 0.
	 */
	public static String packageName = "com.lanravo.livewallpaper.sakurapro";
	/**
	 * Resource type passed to every getIdentifier lookup.
	 */
	public static String resourceType = "drawable";

	/**
	 * These ids stay 0 until selectColorTheme or loadResourceIds runs.
	 */
	public static int backgroundRes = 0;
	public static int branchLeftRes = 0;
	public static int branchRightRes = 0;
	/**
	 * The only id set when the class loads; no method in this class changes it.
	 */
	public static int starsRes = R.drawable.stars;
	/**
	 * A value of 2 selects the plain blossom drawables; every other value, including the default
	 * 1, selects the "s" family.
	 */
	public static int sakuraMode = 1;

	/**
	 * Set by selectSakuraSprite or loadResourceIds.
	 */
	public static int sakuraLeftRes = 0;
	public static int sakuraRightRes = 0;
	/**
	 * Three petal ids; outside mode 2 only the first uses an "s" drawable, and the other two are
	 * the same as in mode 2.
	 */
	public static int petalRes1 = 0;
	public static int petalRes2 = 0;
	public static int petalRes3 = 0;

	/**
	 * Maps a colour name to a set number N and assigns bgN, branchN_l and branchN_r. Matching is
	 * exact and case-sensitive, and a null name throws NullPointerException.
	 */
	public static void selectColorTheme(String color)
    {    	
		
	if (color.equals("Cream"))
	{
	// Cream uses the drawables numbered 2, and each following name takes the next number, Pink 3
	// through Yellow 16, which matches the names loadResourceIds builds from a number.
	backgroundRes = R.drawable.bg2;
	branchLeftRes = R.drawable.branch2_l;
	branchRightRes = R.drawable.branch2_r;
	}
	else
	if (color.equals("Pink"))  
	{
	backgroundRes = R.drawable.bg3;
	branchLeftRes = R.drawable.branch3_l;
	branchRightRes = R.drawable.branch3_r;
	}
	else
	if (color.equals("Lime"))  
	{
	backgroundRes = R.drawable.bg4;
	branchLeftRes = R.drawable.branch4_l;
	branchRightRes = R.drawable.branch4_r;
	}
	else
	if (color.equals("Aqua"))  
	{
	backgroundRes = R.drawable.bg5;
	branchLeftRes = R.drawable.branch5_l;
	branchRightRes = R.drawable.branch5_r;
	}
	else
	if (color.equals("Mint"))  
	{
	backgroundRes = R.drawable.bg6;
	branchLeftRes = R.drawable.branch6_l;
	branchRightRes = R.drawable.branch6_r;
	}
	else
	if (color.equals("Indigo"))  
	{
	backgroundRes = R.drawable.bg7;
	branchLeftRes = R.drawable.branch7_l;
	branchRightRes = R.drawable.branch7_r;
	}
	else
	if (color.equals("Navy"))  
	{
	backgroundRes = R.drawable.bg8;
	branchLeftRes = R.drawable.branch8_l;
	branchRightRes = R.drawable.branch8_r;
	}
	else
	if (color.equals("Lavender"))  
	{
	backgroundRes = R.drawable.bg9;
	branchLeftRes = R.drawable.branch9_l;
	branchRightRes = R.drawable.branch9_r;
	}
	else
	if (color.equals("Crimson"))  
	{
	backgroundRes = R.drawable.bg10;
	branchLeftRes = R.drawable.branch10_l;
	branchRightRes = R.drawable.branch10_r;
	}
	else
	if (color.equals("Orange"))  
	{
	backgroundRes = R.drawable.bg11;
	branchLeftRes = R.drawable.branch11_l;
	branchRightRes = R.drawable.branch11_r;
	}
	else
	if (color.equals("Olive"))  
	{
	backgroundRes = R.drawable.bg12;
	branchLeftRes = R.drawable.branch12_l;
	branchRightRes = R.drawable.branch12_r;
	}
	else
	if (color.equals("Black"))  
	{
	// Black, Gold, Snow and Yellow (13–16) exist only here; the sprite and petal selectors send
	// these names to set 1.
	backgroundRes = R.drawable.bg13;
	branchLeftRes = R.drawable.branch13_l;
	branchRightRes = R.drawable.branch13_r;
	}
	else
	if (color.equals("Gold"))  
	{
	backgroundRes = R.drawable.bg14;
	branchLeftRes = R.drawable.branch14_l;
	branchRightRes = R.drawable.branch14_r;
	}
	else
	if (color.equals("Snow"))  
	{
	backgroundRes = R.drawable.bg15;
	branchLeftRes = R.drawable.branch15_l;
	branchRightRes = R.drawable.branch15_r;
	}
	else
	if (color.equals("Yellow"))  
	{
	backgroundRes = R.drawable.bg16;
	branchLeftRes = R.drawable.branch16_l;
	branchRightRes = R.drawable.branch16_r;
	}
	else
	{
	// Every unmatched name falls back to set 1.
	backgroundRes = R.drawable.bg1;
	branchLeftRes = R.drawable.branch1_l;
	branchRightRes = R.drawable.branch1_r;	
	}
	
    }
    
    /**
     * Affects only selectSakuraSprite, selectPetalSet and loadResourceIds calls made after it; ids
     * already chosen are not refreshed.
     */
    public static void setSakuraMode(int mode)
    {
    	sakuraMode = mode;    	
    }
    
    /**
     * Sets the left and right blossom ids from a colour name, using the same name-to-number map as
     * selectColorTheme but only up to Olive (12).
     */
    public static void selectSakuraSprite(String color)
    {  
   
    	// Mode 2 picks sakuraN_l and sakuraN_r; any other mode picks sakuraNs_l and sakuraNs_r.
    	if (sakuraMode==2)
    	{
	if (color.equals("Cream"))  
	{    	
	sakuraLeftRes = R.drawable.sakura2_l;
	sakuraRightRes = R.drawable.sakura2_r;
	}
	else
	if (color.equals("Pink"))  
	{    	
	sakuraLeftRes = R.drawable.sakura3_l;
	sakuraRightRes = R.drawable.sakura3_r;
	}
	else
	if (color.equals("Lime"))  
	{    	
	sakuraLeftRes = R.drawable.sakura4_l;
	sakuraRightRes = R.drawable.sakura4_r;
	}
	else
	if (color.equals("Aqua"))  
	{    	
	sakuraLeftRes = R.drawable.sakura5_l;
	sakuraRightRes = R.drawable.sakura5_r;
	}
	else
	if (color.equals("Mint"))  
	{    	
	sakuraLeftRes = R.drawable.sakura6_l;
	sakuraRightRes = R.drawable.sakura6_r;
	}
	else
	if (color.equals("Indigo"))  
	{    	
	sakuraLeftRes = R.drawable.sakura7_l;
	sakuraRightRes = R.drawable.sakura7_r;
	}
	else
	if (color.equals("Navy"))  
	{    	
	sakuraLeftRes = R.drawable.sakura8_l;
	sakuraRightRes = R.drawable.sakura8_r;
	}
	else
	if (color.equals("Lavender"))  
	{    	
	sakuraLeftRes = R.drawable.sakura9_l;
	sakuraRightRes = R.drawable.sakura9_r;
	}
	else
		if (color.equals("Crimson"))  
	{    	
	sakuraLeftRes = R.drawable.sakura10_l;
	sakuraRightRes = R.drawable.sakura10_r;
	}
	else
		if (color.equals("Orange"))  
	{    	
	sakuraLeftRes = R.drawable.sakura11_l;
	sakuraRightRes = R.drawable.sakura11_r;
	}
	else
		if (color.equals("Olive"))  
	{    	
	sakuraLeftRes = R.drawable.sakura12_l;
	sakuraRightRes = R.drawable.sakura12_r;
	}
	else
	{
	// Set 1 also catches Black, Gold, Snow and Yellow.
	sakuraLeftRes = R.drawable.sakura1_l;
	sakuraRightRes = R.drawable.sakura1_r;
	}
    	}
    	else
    	{
	// Same name order with the "s" drawables, so Cream gives sakura2s_l and sakura2s_r.
	if (color.equals("Cream"))  
	{    	
	sakuraLeftRes = R.drawable.sakura2s_l;
	sakuraRightRes = R.drawable.sakura2s_r;
	}
	else
	if (color.equals("Pink"))  
	{    	
	sakuraLeftRes = R.drawable.sakura3s_l;
	sakuraRightRes = R.drawable.sakura3s_r;
	}
	else
	if (color.equals("Lime"))  
	{    	
	sakuraLeftRes = R.drawable.sakura4s_l;
	sakuraRightRes = R.drawable.sakura4s_r;
	}
	else
	if (color.equals("Aqua"))  
	{    	
	sakuraLeftRes = R.drawable.sakura5s_l;
	sakuraRightRes = R.drawable.sakura5s_r;
	}
	else
	if (color.equals("Mint"))  
	{    	
	sakuraLeftRes = R.drawable.sakura6s_l;
	sakuraRightRes = R.drawable.sakura6s_r;
	}
	else
	if (color.equals("Indigo"))  
	{    	
	sakuraLeftRes = R.drawable.sakura7s_l;
	sakuraRightRes = R.drawable.sakura7s_r;
	}
	else
	if (color.equals("Navy"))  
	{    	
	sakuraLeftRes = R.drawable.sakura8s_l;
	sakuraRightRes = R.drawable.sakura8s_r;
	}
	else
	if (color.equals("Lavender"))  
	{    	
	sakuraLeftRes = R.drawable.sakura9s_l;
	sakuraRightRes = R.drawable.sakura9s_r;
	}
	else
		if (color.equals("Crimson"))  
	{    	
	sakuraLeftRes = R.drawable.sakura10s_l;
	sakuraRightRes = R.drawable.sakura10s_r;
	}
	else
		if (color.equals("Orange"))  
	{    	
	sakuraLeftRes = R.drawable.sakura11s_l;
	sakuraRightRes = R.drawable.sakura11s_r;
	}
	else
		if (color.equals("Olive"))  
	{    	
	sakuraLeftRes = R.drawable.sakura12s_l;
	sakuraRightRes = R.drawable.sakura12s_r;
	}
	else
	{
	// Fallback is the sakura1s pair.
	sakuraLeftRes = R.drawable.sakura1s_l;
	sakuraRightRes = R.drawable.sakura1s_r;
	}
    	}
    }
    
    /**
     * Sets the three petal ids from a colour name with the same map as selectSakuraSprite;
     * sakuraMode decides only which drawable the first petal uses.
     */
    public static void selectPetalSet(String color)
    {   	

    	if (sakuraMode==2)
    	{
	if (color.equals("Cream"))  
	{
	// In mode 2, set N uses sakuraN_1, _2 and _3, here with N = 2.
	petalRes1 = R.drawable.sakura2_1;
	petalRes2 = R.drawable.sakura2_2;
	petalRes3 = R.drawable.sakura2_3;	
	}
	else
	if (color.equals("Pink"))  
	{
	petalRes1 = R.drawable.sakura3_1;
	petalRes2 = R.drawable.sakura3_2;
	petalRes3 = R.drawable.sakura3_3;	
	}
	else
	if (color.equals("Lime"))  
	{
	petalRes1 = R.drawable.sakura4_1;
	petalRes2 = R.drawable.sakura4_2;
	petalRes3 = R.drawable.sakura4_3;	
	}
	else
	if (color.equals("Aqua"))  
	{
	petalRes1 = R.drawable.sakura5_1;
	petalRes2 = R.drawable.sakura5_2;
	petalRes3 = R.drawable.sakura5_3;	
	}
	else
	if (color.equals("Mint"))  
	{
	petalRes1 = R.drawable.sakura6_1;
	petalRes2 = R.drawable.sakura6_2;
	petalRes3 = R.drawable.sakura6_3;	
	}
	else
	if (color.equals("Indigo"))  
	{
	petalRes1 = R.drawable.sakura7_1;
	petalRes2 = R.drawable.sakura7_2;
	petalRes3 = R.drawable.sakura7_3;	
	}
	else
	if (color.equals("Navy"))  
	{
	petalRes1 = R.drawable.sakura8_1;
	petalRes2 = R.drawable.sakura8_2;
	petalRes3 = R.drawable.sakura8_3;	
	}
	else
	if (color.equals("Lavender"))  
	{
	petalRes1 = R.drawable.sakura9_1;
	petalRes2 = R.drawable.sakura9_2;
	petalRes3 = R.drawable.sakura9_3;	
	}
	else
		if (color.equals("Crimson"))  
	{
	petalRes1 = R.drawable.sakura10_1;
	petalRes2 = R.drawable.sakura10_2;
	petalRes3 = R.drawable.sakura10_3;	
	}
	else
		if (color.equals("Orange"))  
	{
	petalRes1 = R.drawable.sakura11_1;
	petalRes2 = R.drawable.sakura11_2;
	petalRes3 = R.drawable.sakura11_3;	
	}
	else
		if (color.equals("Olive"))  
	{
	petalRes1 = R.drawable.sakura12_1;
	petalRes2 = R.drawable.sakura12_2;
	petalRes3 = R.drawable.sakura12_3;	
	}
	else
	{
	// Unmatched names, Black through Yellow included, use set 1.
	petalRes1 = R.drawable.sakura1_1;
	petalRes2 = R.drawable.sakura1_2;
	petalRes3 = R.drawable.sakura1_3;
	}
    	}
    	else
    	{
	// Other modes change only the first petal, to sakuraN_1s; the second and third ids match mode
	// 2.
	if (color.equals("Cream"))  
	{
	petalRes1 = R.drawable.sakura2_1s;
	petalRes2 = R.drawable.sakura2_2;
	petalRes3 = R.drawable.sakura2_3;	
	}
	else
	if (color.equals("Pink"))  
	{
	petalRes1 = R.drawable.sakura3_1s;
	petalRes2 = R.drawable.sakura3_2;
	petalRes3 = R.drawable.sakura3_3;	
	}
	else
	if (color.equals("Lime"))  
	{
	petalRes1 = R.drawable.sakura4_1s;
	petalRes2 = R.drawable.sakura4_2;
	petalRes3 = R.drawable.sakura4_3;	
	}
	else
	if (color.equals("Aqua"))  
	{
	petalRes1 = R.drawable.sakura5_1s;
	petalRes2 = R.drawable.sakura5_2;
	petalRes3 = R.drawable.sakura5_3;	
	}
	else
	if (color.equals("Mint"))  
	{
	petalRes1 = R.drawable.sakura6_1s;
	petalRes2 = R.drawable.sakura6_2;
	petalRes3 = R.drawable.sakura6_3;	
	}
	else
	if (color.equals("Indigo"))  
	{
	petalRes1 = R.drawable.sakura7_1s;
	petalRes2 = R.drawable.sakura7_2;
	petalRes3 = R.drawable.sakura7_3;	
	}
	else
	if (color.equals("Navy"))  
	{
	petalRes1 = R.drawable.sakura8_1s;
	petalRes2 = R.drawable.sakura8_2;
	petalRes3 = R.drawable.sakura8_3;	
	}
	else
	if (color.equals("Lavender"))  
	{
	petalRes1 = R.drawable.sakura9_1s;
	petalRes2 = R.drawable.sakura9_2;
	petalRes3 = R.drawable.sakura9_3;	
	}
	else
		if (color.equals("Crimson"))  
	{		
	petalRes1 = R.drawable.sakura10_1s;
	petalRes2 = R.drawable.sakura10_2;
	petalRes3 = R.drawable.sakura10_3;
	}
	else
		if (color.equals("Orange"))  
	{		
	petalRes1 = R.drawable.sakura11_1s;
	petalRes2 = R.drawable.sakura11_2;
	petalRes3 = R.drawable.sakura11_3;
	}
	else
		if (color.equals("Olive"))  
	{		
	petalRes1 = R.drawable.sakura12_1s;
	petalRes2 = R.drawable.sakura12_2;
	petalRes3 = R.drawable.sakura12_3;
	}
	else
	{
	// These are also the starting values that loadResourceIds assigns.
	petalRes1 = R.drawable.sakura1_1s;
	petalRes2 = R.drawable.sakura1_2;
	petalRes3 = R.drawable.sakura1_3;
	}
    	}

    }   
    
    /**
     * Picks every id from numbers instead of names: backgroundType selects bgN and branchN_l/_r,
     * and flowerType selects the blossom and petal set. The named sets cover 1–16 for backgrounds
     * and 1–12 for flowers. Call setSakuraMode first, since the flower names depend on it.
     */
    public static void loadResourceIds(Context context, int backgroundType, int flowerType)
    {
    	// Set-1 defaults come first, so any field not yet reached when a lookup throws still holds
    	// a valid id.
    	backgroundRes = R.drawable.bg1;
    	branchLeftRes = R.drawable.branch1_l;
    	branchRightRes = R.drawable.branch1_r; 
    	
		sakuraLeftRes = R.drawable.sakura1s_l;
		sakuraRightRes = R.drawable.sakura1s_r;
		
		petalRes1 = R.drawable.sakura1_1s;
		petalRes2 = R.drawable.sakura1_2;
		petalRes3 = R.drawable.sakura1_3;
    	
    	// An exception stops the remaining lookups and is ignored; a lookup that merely finds
    	// nothing does not throw and assigns 0.
    	try
    	{
    	// For example, backgroundType 5 looks up bg5, branch5_l and branch5_r; a number with no
    	// drawable, such as 17, gives id 0 rather than the default.
    	backgroundRes = context.getResources().getIdentifier("bg"+backgroundType, resourceType, packageName);
    	branchLeftRes = context.getResources().getIdentifier("branch"+backgroundType+"_l", resourceType, packageName);
    	branchRightRes = context.getResources().getIdentifier("branch"+backgroundType+"_r", resourceType, packageName);    
    	
    	if (sakuraMode==2)
    	{
		// In mode 2, flowerType 3 looks up sakura3_l, sakura3_r, sakura3_1, sakura3_2 and
		// sakura3_3.
		sakuraLeftRes = context.getResources().getIdentifier("sakura"+flowerType+"_l", resourceType, packageName);
		sakuraRightRes = context.getResources().getIdentifier("sakura"+flowerType+"_r", resourceType, packageName);
		
		petalRes1 = context.getResources().getIdentifier("sakura"+flowerType+"_1", resourceType, packageName);
		petalRes2 = context.getResources().getIdentifier("sakura"+flowerType+"_2", resourceType, packageName); 
		petalRes3 = context.getResources().getIdentifier("sakura"+flowerType+"_3", resourceType, packageName);
    	}
    	else
    	{
		// In other modes, flowerType 3 looks up sakura3s_l, sakura3s_r and sakura3_1s, then
		// sakura3_2 and sakura3_3 as in mode 2.
		sakuraLeftRes = context.getResources().getIdentifier("sakura"+flowerType+"s_l", resourceType, packageName);
		sakuraRightRes = context.getResources().getIdentifier("sakura"+flowerType+"s_r", resourceType, packageName);
		
		petalRes1 = context.getResources().getIdentifier("sakura"+flowerType+"_1s", resourceType, packageName);
		petalRes2 = context.getResources().getIdentifier("sakura"+flowerType+"_2", resourceType, packageName); 
		petalRes3 = context.getResources().getIdentifier("sakura"+flowerType+"_3", resourceType, packageName);
    	}
    	
    	}
    	catch (Exception ex)
    	{}
    	
    }
    
}
