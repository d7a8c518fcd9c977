// Stand-in for the measurement SDK's shrunk screen info: only the fields the code reads.
package app.tasks;

public class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
