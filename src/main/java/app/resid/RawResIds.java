/*
 * Holds one raw resource id in a static int field that is not final.
 */
package app.resid;

public abstract class RawResIds
{
	public static int lig = 2131623937;
}
