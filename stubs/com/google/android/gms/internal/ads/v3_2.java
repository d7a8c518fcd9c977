// Stand-in for the shrunk ads value v3_2: only the members the code calls.
package com.google.android.gms.internal.ads;

public class v3_2 {
}
