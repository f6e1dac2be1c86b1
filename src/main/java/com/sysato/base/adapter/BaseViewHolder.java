/*
 * Base RecyclerView holder that binds one element of type T. The payload-aware overload ignores
 * payloads and calls the abstract full bind, so a subclass overrides it only to handle partial
 * updates.
 */
package com.sysato.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull final View itemView) {
        super(itemView);
    }

    public void onBind(@NonNull final T element,
                       @NonNull final List<Object> payloads) {
        onBind(element);
    }

    public abstract void onBind(@NonNull final T element);
}
