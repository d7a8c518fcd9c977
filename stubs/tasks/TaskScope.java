// Stand-in for the measurement task scope: only the members the code calls.
package tasks;

public class TaskScope {
}
