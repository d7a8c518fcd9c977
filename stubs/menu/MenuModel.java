// Stand-in for AppCompat's menu builder: only the members the code calls.
package menu;

public class MenuModel {
}
