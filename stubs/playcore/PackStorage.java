// Stand-in for Play Core's shrunk pack storage (type of e0_2.a and l0_2.a): only the member the code calls.
package playcore;

public interface PackStorage {
    void a(int id, long value, String packName);
}
