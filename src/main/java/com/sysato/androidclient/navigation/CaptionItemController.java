/*
 * Renders caption rows of the navigation drawer: getView reuses a recycled row only if it carries
 * a caption holder under R.id.menu_caption, otherwise it inflates item_drawer_caption, and then
 * writes the item's title into the holder.
 */
package com.sysato.androidclient.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.sysato.androidclient.R;

class CaptionItemController extends NavigationItemController {

    CaptionItemController(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent, NavigationItem item, LifecycleOwner lifecycleOwner) {

        ViewHolder viewHolder;
        // A recycled row may come from another controller's layout; this tag check keeps a row
        // without a caption holder from being cast and reused.
        if (convertView == null || convertView.getTag(R.id.menu_caption) == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drawer_caption, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(R.id.menu_caption, viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag(R.id.menu_caption);
        }

        viewHolder.title.setText(item.getTitle());

        return convertView;
    }

    /**
     * Caches the title view, so reused rows skip findViewById.
     */
    private static class ViewHolder {

        final TextView title;

        public ViewHolder(View itemView) {
            title = itemView.findViewById(R.id.txt_title);
        }
    }
}
