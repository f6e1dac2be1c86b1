/*
 * Wraps UploadEntryDao for the upload records of privacy protocol entries: it looks up a record by
 * protocol id, inserts, updates and lists unsuccessful uploads.
 */
package com.sysato.androidclient.content.privacy.protocol;

import androidx.annotation.Nullable;

import com.sysato.androidclient.room.UploadEntryDao;
import com.sysato.log.Timber;

import java.util.Collections;
import java.util.List;

public class UploadEntryBO {
    private final UploadEntryDao dao;

    public UploadEntryBO(UploadEntryDao dao) {
        this.dao = dao;
    }

    @Nullable
    public UploadEntry getLatestUpdateEntryFor(final long privacyProtocolId) {

        final List<UploadEntry> entries = dao.getUploadByProtocolId(privacyProtocolId);
        // An empty list means no upload has been recorded for this protocol id, so null is
        // returned; otherwise the first element in the DAO's order is used.
        if (entries.size() > 0) {
            return entries.get(0);
        } else {
            Timber.v(false, "No entry found, first attempt for protocol entry: %d", privacyProtocolId);
            return null;
        }
    }

    public Long insert(UploadEntry entry) {
        return dao.insert(entry);
    }

    public List<UploadEntry> getUnsuccessfulUploads() {

        try {
            return dao.getUnsuccessfulUploads();
        } catch (IllegalStateException e) {
            Timber.v(false, e.getMessage(), e);
            return Collections.emptyList();
        }
    }

    public void update(UploadEntry entry) {
        dao.update(entry);
    }
}
