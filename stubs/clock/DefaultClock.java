// Stand-in for the shrunk Play services default clock: the code only casts to it.
package clock;

public class DefaultClock {
}
