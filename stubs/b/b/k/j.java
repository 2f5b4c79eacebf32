// Stand-in for the support library's activity that every screen extends; the screens use only
// Activity's own members.
package b.b.k;

import android.app.Activity;

public class j extends Activity {
}
