// Stand-in for the shrunk AppCompat class b_2 (a to-string value holder, and the pre-API-25 content info): only the members the code calls.
package androidx.appcompat.app;

import android.content.ClipDescription;
import android.net.Uri;

public class b_2 {
    public Object u;
    public b_2 v;

    public b_2() { }

    public b_2(Uri contentUri, ClipDescription description, Uri linkUri, int kind) { }
}
