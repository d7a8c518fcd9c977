/*
 * XML resource ids as static int fields that are not final.
 */
package app.resid;

public abstract class XmlResIds
{
	public static int network_security_config = 2131886083;
	public static int remote_config_defaults = 2131886084;
}
