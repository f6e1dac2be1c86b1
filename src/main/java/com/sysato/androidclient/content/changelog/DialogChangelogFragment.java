/*
 * Shows the changelog list in a modal dialog that closes only through its OK button. Pressing OK
 * records in ChangelogPreferences that the changelog was shown, dismisses the dialog and, if the
 * hosting activity implements ChangelogDismissListener, notifies it. The listener is captured when
 * the fragment attaches to its activity.
 */
package com.sysato.androidclient.content.changelog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.settings.DialogStyler;

import it.gmariotti.changelibs.library.view.ChangeLogListView;

public class DialogChangelogFragment extends DialogFragment {

    private ChangelogDismissListener changelogListener;

    public interface ChangelogDismissListener {

        void onChangelogDismissed();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        if (activity instanceof ChangelogDismissListener) {
            changelogListener = (ChangelogDismissListener) activity;
        }
        else {
            // Reset on every attach so a listener from an earlier host activity is not kept when
            // the new host does not implement the interface.
            changelogListener = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ChangeLogListView chgList = (ChangeLogListView) LayoutInflater.from(getActivity())
                .inflate(R.layout.fragment_dialog_changelog, (ViewGroup) getView(), false);
        // The application context is captured for the click handler because it outlives the
        // activity the dialog was built in.
        final Context context = this.getActivity().getApplicationContext();

        // Non-cancelable is set on both the fragment and the dialog, so the back key cannot close
        // it without the OK path running.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.title_changelog)
                .setView(chgList)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // mark changelog shown
                        ChangelogPreferences.markShown(context);
                        dialog.dismiss();
                        if (changelogListener != null) {
                            changelogListener.onChangelogDismissed();
                        }
                    }
                })
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();

        DialogStyler.applyStyle(getActivity(), getDialog());
    }
}
