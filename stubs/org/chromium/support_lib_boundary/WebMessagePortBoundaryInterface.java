// Stand-in for WebView's WebMessagePortBoundaryInterface: only the members the code calls.
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
