/*
 * Holds one resource id in a static int field that is not final.
 */
package app.compat;

public abstract class CompatResIds
{
	public static int abc_vector_test = 2131165268;
}
