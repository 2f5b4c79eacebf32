// Stand-in for Google's mobile ads SDK: the interstitial. There is no ad server here, so a load
// reports no fill, unless a test sets fill; a shown ad then reports at once that it was closed.
package c.c.b.a.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.a.e;
import c.c.b.a.a.k;
import c.c.b.a.a.l;

public class a_2 {
    /** Set only by tests: loads then succeed. */
    public static boolean fill = false;
    private k callback;

    public static void a(Context context, String unitId, e request, b_2 loadCallback) {
        if (fill) {
            loadCallback.b(new a_2());
        } else {
            loadCallback.a(new l("No fill"));
        }
    }

    public void b(k callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        // The callback is read when the ad closes: the screens set it after showing.
        new Handler(Looper.getMainLooper()).post(() -> callback.a());
    }
}
