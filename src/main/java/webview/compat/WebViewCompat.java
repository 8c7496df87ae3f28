/*
 * Static helpers around the platform WebView: one reads the loaded WebView package through
 * reflection, the other wraps a provider boundary object for a given WebView.
 */
package webview.compat;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import u0.o_2;

public abstract class WebViewCompat {
    public static final int NONE = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo getLoadedPackageInfo()
            throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // WebViewFactory is not part of the public SDK, so it is reached by reflection; the method
        // is static, hence the null receiver, and lookup or invocation failures propagate as the
        // declared exceptions.
        Method getLoadedPackageInfo = Class.forName("android.webkit.WebViewFactory")
                .getMethod("getLoadedPackageInfo");

        return (PackageInfo) getLoadedPackageInfo.invoke(null);
    }

    public static n1.b_2 createProviderWrapper(WebView webview) {
        // The boundary object comes from o_2.a and is stored only in the new wrapper's field h.
        WebViewProviderBoundaryInterface webViewProvider = o_2.a.createWebView(webview);
        n1.b_2 wrapper = new n1.b_2();
        wrapper.h = webViewProvider;
        return wrapper;
    }

}
