package com.sysato.androidclient.views.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import java.util.UUID;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;

/**
 * Dialog fragment that passes its result on to observers via a view model shared through the activity.
 */
public abstract class AbstractDialogFragment<A> extends DialogFragment implements DialogCallback<A> {

    private final String resultKey = getClass().getName() + ":" + UUID.randomUUID();

    /**
     * Observes the view model scoped to the owner's activity, keyed to this dialog instance, so
     * each dialog posts into its own instance. The owner must be attached, and the observer follows the
     * owner's lifecycle.
     */
    public AbstractDialogFragment<A> connectVia(Fragment owner, Observer<A> callback) {
        ViewModelProviders.of(owner.getActivity()).get(resultKey, FragmentDialogViewModel.class).getValue().observe(owner, callback);
        return this;
    }

    public AbstractDialogFragment<A> connectVia(FragmentActivity owner, Observer<A> callback) {
        ViewModelProviders.of(owner).get(resultKey, FragmentDialogViewModel.class).getValue().observe(owner, callback);
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a supplied bundle is validated. An invalid one is just reported and the dialog
        // still opens.
        Bundle args = getArguments();
        if (args != null) {
            boolean valid = onArguments(args);
            if (!valid) {
                WeatherExceptionHandler.trackException("Dialog implementation indicated that arguments are not valid: " + args);
            }
        }
    }

    /**
     * Implementation needs to check if the arguments needed to build the dialog are valid and return false if not
     */
    protected abstract boolean onArguments(@NonNull Bundle args);

    @Override
    public final void dialogValueChanged(A value) {
        // The result goes through the activity-scoped view model. Without an activity it is
        // dropped and only reported.
        if (getActivity() != null) {
            ViewModelProvider provider = ViewModelProviders.of(getActivity());
            FragmentDialogViewModel<A> vm = provider.get(resultKey, FragmentDialogViewModel.class);
            vm.dialogValueChanged(value);
        } else {
            WeatherExceptionHandler.trackException("getActivity == null, weird case, cant pass result on");
        }
    }

    public void show(FragmentManager fragmentManager) {
        // The class name serves as the fragment tag.
        super.show(fragmentManager, getClass().getName());
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Any failure in the subclass, including a missing context, yields a generic error dialog
        // instead of a crash, so this never returns null.
        try {
            if (getContext() == null){
                throw new NullPointerException("Context NULL");
            }
            return doCreateDialog(savedInstanceState, this, getContext());
        } catch (Exception e) {
            return getDefaultDialog(e);
        }
    }

    private Dialog getDefaultDialog(Exception e) {
        Timber.e("Exception during dialog creation, using fallback. Check code.");
        WeatherExceptionHandler.trackException(e);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.dialog_error_error_content)
                .setTitle(R.string.dialog_error_error_title);
        return builder.create();
    }

    /**
     * Implementors should call {@link #dialogValueChanged(Object)} as soon as a valid value was selected
     */
    protected abstract Dialog doCreateDialog(Bundle savedInstanceState, DialogCallback<A> dialogCallback, @NonNull Context context);
}
