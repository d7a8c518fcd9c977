// Stand-in for AppCompat's shrunk AppCompatActivity (i_2): a FragmentActivity with no extra work here.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class i_2 extends FragmentActivity {
}
