// Stand-in for the R8-shortened alias of androidx.core.content.ContextCompat (never published):
// f(context, permission) is checkSelfPermission.
package androidx.core.content;

import android.content.Context;

public class a_2 {
    public static int f(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
