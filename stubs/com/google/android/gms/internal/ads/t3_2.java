// Stand-in for the shrunk ads callback interface t3_2: only the members the code overrides.
package com.google.android.gms.internal.ads;

public interface t3_2 {
    void c(v3_2 value);
}
