/*
 * Holds unrelated static helpers. One builds a typed dynamic proxy and one maps a small offset to
 * a value. Another replaces an identical span in a SpannableStringBuilder, and two forward a
 * message or an exception to helper classes.
 */
package app.proxy;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Sd;
import com.google.android.gms.internal.ads.iv;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.v8;

import ui.ListItemClickListener;

import wrapper.ObjectWrapper;
import wrapper.ObjectUnwrapper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class ProxyUtils {
    /**
     * A null handler gives null rather than a proxy. The proxy implements only cls and is defined
     * in this class's loader, and Proxy rejects cls with IllegalArgumentException if it is not an
     * interface.
     */
    public static Object newProxy(Class cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(ProxyUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    /**
     * Returns the value whose value minus one equals offset, so 0 gives 1, 1 gives 2 and 2 gives
     * 3. Any other offset, such as 5 or -1, falls through to 1.
     */
    public static int lookupByOffset(int offset) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int valueOffset = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueOffset == offset) {
                return value;
            }
        }
        return 1;
    }

    public static void logMessage(ListItemClickListener listener, String str) {
        iv.O2(listener, new Sd(str, 0), Rd.f);
    }

    /**
     * Spans of obj's class that cover exactly start to end with flags 33
     * (SPAN_EXCLUSIVE_EXCLUSIVE) are removed first, so repeated calls do not stack duplicates.
     * Matching spans with other flags or ranges stay in place.
     */
    public static void replaceSpan(SpannableStringBuilder spannableStringBuilder, Object obj, int start, int end) {
        for (Object span : spannableStringBuilder.getSpans(start, end, obj.getClass())) {
            if (spannableStringBuilder.getSpanStart(span) == start && spannableStringBuilder.getSpanEnd(span) == end && spannableStringBuilder.getSpanFlags(span) == 33) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        spannableStringBuilder.setSpan(obj, start, end, 33);
    }

    public static void reportException(ObjectWrapper wrapper, Throwable th, String str) {
        // The wrapper must unwrap to a Context, and the value from v8.g.m() must be a Double,
        // which is narrowed to float.
        nc.a((Context) ObjectUnwrapper.unwrap(wrapper)).f(th, str, ((Double) v8.g.m()).floatValue());
    }
}
