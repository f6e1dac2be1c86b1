/*
 * Writes badges to the app database on a background thread, inserting one DBBadgeItem per badge in
 * the list passed to execute.
 */
package com.sysato.androidclient.navigation.rwds;

import android.content.Context;

import com.sysato.androidclient.utils.WetterAsyncTask;
import com.sysato.data.api.corelegacy.badge.Badge;
import com.sysato.data.database.appdatabase.AppDatabase;
import com.sysato.data.database.appdatabase.badgeitem.DBBadgeItemDao;
import com.sysato.data.database.appdatabase.badgeitem.model.DBBadgeItem;

import java.util.List;

public class PersistBadgesAsyncTask extends WetterAsyncTask<List<Badge>, Void, Void> {

    private final DBBadgeItemDao badgeItemDao;

    PersistBadgesAsyncTask(final Context context) {
        badgeItemDao = AppDatabase.getInstance(context).getDBBadgeItemDao();
    }

    @SafeVarargs
    @Override
    protected final Void doInBackground(final List<Badge>... badges) {
        // Only the first argument is read, so execute must receive one non-null list; an empty
        // list inserts nothing.
        for (Badge badge : badges[0]) {
            persistBadge(badge);
        }
        return null;
    }

    private void persistBadge(final Badge badge) {
        final DBBadgeItem item = new DBBadgeItem();
        final String id = badge.id();
        // A null id leaves the item's id at its DBBadgeItem default instead of overwriting it.
        if (id != null) {
            item.setId(id);
        }
        item.setMenuId(badge.menuId());
        item.setType(badge.type());
        item.setBgColor(badge.bgColor());
        // The badge text color is stored in the item's color column.
        item.setColor(badge.textColor());
        item.setMessage(badge.message());
        badgeItemDao.insert(item);
    }
}
