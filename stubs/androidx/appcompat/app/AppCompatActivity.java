// Stand-in for AppCompat's AppCompatActivity: a FragmentActivity with no extra work here.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
