/*
 * Binds a list of Video items to rows inflated from videos_row, each showing a title and a
 * thumbnail that Universal Image Loader fetches asynchronously from the item's thumbnail URL. A
 * new row stores a Holder with its two child views as the view tag, so recycled rows skip the view
 * lookups.
 */
package com.sysato.androidclient.v2.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysato.androidclient.R;
import com.sysato.androidclient.v2.model.Video;

public class VideoAdapter extends AbstractAdapter<Video> {

    public VideoAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.videos_row, null);
            if (convertView == null) {
                return null;
            }
            holder.title = convertView.findViewById(R.id.title);
            holder.image = convertView.findViewById(R.id.image);
            convertView.setTag(holder);

        } else {
            holder = (Holder) convertView.getTag();
        }

        Video item = items.get(position);
        holder.title.setText(item.getTitle());
        // Clearing the bitmap first keeps a recycled row from showing the previous item's
        // thumbnail while the new one loads.
        holder.image.setImageBitmap(null);

        String imgUrl = item.getThumbnail();
        ImageLoader.getInstance().displayImage(imgUrl, holder.image);

        return convertView;
    }

    @Override
    protected long templateGetItemId(int position) {
        // The id is the list position, so an item's id changes whenever items before it are added
        // or removed.
        return position;
    }

    protected static class Holder {

        public TextView title;
        public ImageView image;
    }
}
