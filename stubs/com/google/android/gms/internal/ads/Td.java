// Stand-in for the shrunk ads callback Td: only the members the code calls.
package com.google.android.gms.internal.ads;

public interface Td {
    void c(v3_2 value);
}
