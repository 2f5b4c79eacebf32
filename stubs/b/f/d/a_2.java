// Stand-in for the support library's permission request; it hands on to the framework.
package b.f.d;

import android.app.Activity;

public class a_2 {
    public static void i(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
