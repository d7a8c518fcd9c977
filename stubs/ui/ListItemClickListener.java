// Stand-in for a shrunk ads listener interface: only the members the code calls.
package ui;

public interface ListItemClickListener {
}
