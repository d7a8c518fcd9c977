// Stand-in for Lottie's file-type holder (named DeviceListFragment by the code): only the members the code calls.
package app.http;

public class DeviceListFragment {
    public String suffix;
}
