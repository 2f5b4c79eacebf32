// Stand-in for the support library's permission check; it hands on to the framework.
package b.f.e;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
