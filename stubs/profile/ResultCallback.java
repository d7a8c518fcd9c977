// Stand-in for ProfileInstaller's diagnostics callback: only the members the code overrides.
package profile;

public interface ResultCallback {
    void onDiagnostic();

    void onResult(int resultCode, Object data);
}
