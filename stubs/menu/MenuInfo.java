// Stand-in for AppCompat's cascading menu entry info: only the members the code calls.
package menu;

public class MenuInfo {
    public MenuModel menu;
}
