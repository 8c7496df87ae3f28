// Stand-in for two classes that R8 merged: the WebView glue's provider wrapper (h) and the consent
// SDK's failure listener of a retried update, which ends the retry.
package n1;

import java.util.function.BiConsumer;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

import x1.M_2;

public final class b_2 implements BiConsumer<Integer, String> {
    public WebViewProviderBoundaryInterface h;

    private M_2 info;

    public b_2() {
    }

    public b_2(M_2 info) {
        this.info = info;
    }

    @Override
    public void accept(Integer code, String message) {
        info.c(false);
    }
}
