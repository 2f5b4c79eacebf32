// Stand-in for the entry point of Google's mobile ads SDK: initialising only reports back.
package b.b.k;

import android.content.Context;

public class m {
    public static class e {
        public static void f0(Context context, c.c.b.a.a.w.c_2 listener) {
            listener.a(new c.c.b.a.a.w.b_2());
        }
    }
}
