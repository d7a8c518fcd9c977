/*
 * Holds the four subviews of one grid-mode row so getView looks them up once per inflated view.
 */
package app.devicelist;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class DeviceGridHolder {
    public ImageView icon;
    public TextView nameView;
    public TextView distanceView;

    public RelativeLayout container;
}
