// Stand-in for Play services' Clock: only the members the code calls.
package time;

public interface Clock {
}
