package spans;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.pelralin.devicestracker.R;

/**
 * Link in the guide's notice: 0 opens the privacy policy, any other kind the terms of use.
 */
public final class PolicyLinkSpan extends ClickableSpan {
    public final Activity activity;
    public final int kind;

    public PolicyLinkSpan(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 opens the privacy policy; any other value, not just 1, opens the terms.
        String url = activity.getString(kind == 0 ? R.string.privacy_policy_url : R.string.terms_of_use_url);
        // startActivity throws ActivityNotFoundException when no app can view the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
