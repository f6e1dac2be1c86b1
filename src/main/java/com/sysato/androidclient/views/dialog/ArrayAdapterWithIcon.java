/*
 * List adapter that shows each title next to the icon drawable at the same index, inflating the
 * given row layout for every row. The titles list alone sets the count, the items and the ids.
 * Icons are looked up by position only when the icon list is not null.
 */
package com.sysato.androidclient.views.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

import java.util.List;

public class ArrayAdapterWithIcon extends ArrayAdapter<String> {

    private final List<String> titles;
    private final List<Drawable> icons;
    private final LayoutInflater layoutInflater;
    private final int resourceId;

    public ArrayAdapterWithIcon(final Context context, final int resourceId, final List<String> titles, final List<Drawable> icons) {
        super(context, resourceId, titles);
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.titles = titles;
        this.icons = icons;
        this.resourceId = resourceId;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public String getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay the same when titles are inserted or
        // removed.
        return position;
    }

    @NonNull
    @Override
    public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so rows are never
        // recycled. The layout must contain img_icon and tv_title.
        final View view = layoutInflater.inflate(resourceId, null);
        // When the icon list is not null, it needs at least as many entries as titles, or get
        // throws IndexOutOfBoundsException. A null entry leaves the image the layout declares.
        if (icons != null && icons.get(position) != null) {
            ImageView image = view.findViewById(R.id.img_icon);
            image.setImageDrawable(icons.get(position));
        }
        TextView text = view.findViewById(R.id.tv_title);
        text.setText(titles.get(position));
        return view;
    }
}
