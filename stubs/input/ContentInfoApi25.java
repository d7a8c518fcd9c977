// Stand-in for InputContentInfoCompat's API 25 implementation: only the members the code calls.
package input;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentInfoApi25 {
    public ContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
