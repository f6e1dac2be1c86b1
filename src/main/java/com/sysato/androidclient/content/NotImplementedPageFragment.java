/*
 * Placeholder page that MultiPageAdapter shows for pageable types it has no fragment for; it only
 * inflates the not-implemented layout.
 */
package com.sysato.androidclient.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sysato.androidclient.R;

public class NotImplementedPageFragment extends Fragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState) {

        return inflater.inflate(R.layout.view_not_implemented, container, false);
    }
}
