/*
 * Activity with four buttons, each wired in onCreate to its own handler that logs a warning. Two
 * handlers also ask WeatherSingleton for its dependency component: testA passes null and testC
 * passes the activity itself. onCreate must call setContentView before the findViewById lookups,
 * because the buttons only exist once the layout is inflated.
 */
package com.sysato.androidclient.injection;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherSingleton;
import com.sysato.log.Timber;

public class InjectionTestActivity extends Activity {

    private Button buttonA;
    private Button buttonB;
    private Button buttonC;
    private Button buttonD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_injection_test);

        // Each id is cast to Button. If an id is not in activity_injection_test, the lookup gives
        // null and the setOnClickListener call below throws.
        buttonA = (Button) findViewById(R.id.activity_injection_test_a);
        buttonB = (Button) findViewById(R.id.activity_injection_test_b);
        buttonC = (Button) findViewById(R.id.activity_injection_test_c);
        buttonD = (Button) findViewById(R.id.activity_injection_test_d);

        // The lambda and the method references below are equivalent ways to forward the click View
        // to the handler.
        buttonA.setOnClickListener(v -> this.testA(v));
        buttonB.setOnClickListener(this::testB);
        buttonC.setOnClickListener(this::testC);
        buttonD.setOnClickListener(this::testD);
    }

    private void testA(View v) {
        Timber.w("testA() - should trigger a fallback warning if called after B, otherwise exception");
        // The returned component is discarded, so only what getComponent does or throws for a null
        // argument matters here.
        WeatherSingleton.getComponent(null);
    }

    private void testB(View v) {
        Timber.w("testb() - calls onCreate of singleton, after this test A should not fail this critical anymore");
    }

    private void testC(View v) {
        Timber.w("testC() - should work normally, the default way to get DI");
        // InjectionTestActivity.this is the same object as this here, because the handler is not
        // inside an inner class. The result is discarded as well.
        WeatherSingleton.getComponent(InjectionTestActivity.this);
    }

    private void testD(View v) {

    }
}
