// Stand-in for the WebView glue's provider factory.
package u0;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class o_2 {
    public static final o_2 a = new o_2();

    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return new WebViewProviderBoundaryInterface() {
        };
    }
}
