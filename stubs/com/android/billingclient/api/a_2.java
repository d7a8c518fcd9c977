// Stand-in for the billing client's shrunk billing result (a_2): only the members the code calls.
package com.android.billingclient.api;

public class a_2 {
}
