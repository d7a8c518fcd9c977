// Stand-in for AppCompat's menu item implementation: only the members the code calls.
package menu;

public class MenuEntry {
}
