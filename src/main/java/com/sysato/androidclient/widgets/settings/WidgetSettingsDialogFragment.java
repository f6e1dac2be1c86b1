/*
 * Shows a settings dialog whose content comes from a DialogBuilder class passed in as a Class
 * object, so each dialog type only needs a builder with a no-argument constructor. newInstance
 * stores the request code, builder class and initial value in the fragment arguments, and onCreate
 * reads them back. onCreateDialog then instantiates the builder and passes it the fragment,
 * request code, initial value and the host's Callback. The host must implement Callback, or
 * attaching fails.
 */
package com.sysato.androidclient.widgets.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.sysato.log.AppLog;
import com.sysato.androidclient.R;

import java.io.Serializable;

public class WidgetSettingsDialogFragment extends DialogFragment
{

  public static final String TAG = WidgetSettingsDialogFragment.class.getCanonicalName();
  private static final String KEY_REQUEST_CODE = "request_code";
  private static final String KEY_DIALOG_BUILDER = "dialog_builder";
  private static final String KEY_INITIAL_VALUE = "initial_value";
  private Callback callback;
  private int requestCode;
  private Class<? extends DialogBuilder> dialogBuilderClass;
  private Serializable initialValue;

  /**
   * Keeping these values in the arguments Bundle rather than only in fields lets them be read
   * again when the framework recreates the fragment.
   */
  public static WidgetSettingsDialogFragment newInstance(
      final int requestCode, @NonNull final Class<? extends DialogBuilder> dialogBuilderClass, @Nullable final Serializable initialValue)
  {
    final Bundle arguments = new Bundle();
    arguments.putInt(KEY_REQUEST_CODE, requestCode);
    arguments.putSerializable(KEY_DIALOG_BUILDER, dialogBuilderClass);
    arguments.putSerializable(KEY_INITIAL_VALUE, initialValue);

    final WidgetSettingsDialogFragment fragment = new WidgetSettingsDialogFragment();
    fragment.setArguments(arguments);

    return fragment;
  }

  @Override
  public void onAttach(final Context context)
  {
    super.onAttach(context);

    // Fails at attach time when the host context does not implement Callback, because the builder
    // is later given this callback.
    if (!(context instanceof Callback))
    {
      throw new IllegalArgumentException("Activity has to implement Callback.");
    }

    callback = (Callback) context;
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setStyle(STYLE_NORMAL, R.style.WetterClassic_Alert_Dialog);

    final Bundle arguments = getArguments();
    // Without arguments, requestCode stays 0 and the builder class stays null, which makes
    // onCreateDialog fall back to the error dialog.
    if (arguments != null)
    {
      requestCode = arguments.getInt(KEY_REQUEST_CODE, 0);
      // Unchecked cast; the stored value is the Class given to newInstance.
      dialogBuilderClass = (Class<? extends DialogBuilder>) arguments.getSerializable(KEY_DIALOG_BUILDER);
      initialValue = arguments.getSerializable(KEY_INITIAL_VALUE);
    }
  }

  @Override
  public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState)
  {
    // Any exception, whether from reflective construction or from build itself, is logged and
    // replaced by a plain error dialog.
    try
    {
      return dialogBuilderClass.newInstance().build(
          this, requestCode, initialValue, callback);
    }
    catch (final Exception ex)
    {
      AppLog.e("The provided DialogBuilder has to provide a default constructor.", ex);

      return createErrorDialog();
    }
  }

  @NonNull
  private Dialog createErrorDialog()
  {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder
        .setMessage(R.string.widget_dialog_error_message)
        .setTitle(R.string.widget_dialog_error_title);
    return builder.create();
  }

  interface DialogBuilder<T>
  {

    @NonNull
    Dialog build(final WidgetSettingsDialogFragment fragment, final int requestCode,
                 @Nullable final T initialValue, @NonNull final Callback<T> callback);
  }

  public interface Callback<T>
  {

    void onResult(int requestCode, @Nullable T result);
  }
}
