// Stand-in for a boundary delegate object: only the members the code calls.
package core;

public class Delegate {
}
