// Stand-in for AndroidX's activity result callback: receives the parsed result of a launch.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
