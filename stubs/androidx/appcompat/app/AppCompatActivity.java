/*
 * Stand-in for androidx.appcompat's AppCompatActivity, whose AAR Debian's aapt can't link.
 * The screens call nothing of it beyond android.app.Activity.
 */
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
