/*
 * Debug screen that hosts a LogFragment in a one-page ViewPager; start() launches it from any
 * Context.
 */
package com.sysato.androidclient.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.log.LogFragment;

public class LogActivity extends AppCompatActivity {

    private ViewPager viewPager;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LogActivity.class));
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log);

        viewPager = (ViewPager) findViewById(R.id.activity_log_fragmentViewPager);
        // A getCount of 1 means only position 0 is ever requested. getItem creates a fresh
        // LogFragment each time the pager asks for one, and FragmentPagerAdapter asks only when no
        // fragment for that position is already in the fragment manager.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(final int position) {
                return new LogFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }
}
