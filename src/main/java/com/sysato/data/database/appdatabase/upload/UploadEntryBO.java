/*
 * Delegates upload-entry inserts, updates and queries to an UploadEntryDao, picking the first row
 * as the latest entry for an id and turning an IllegalStateException from the unsuccessful-uploads
 * query into an empty list.
 */
package com.sysato.data.database.appdatabase.upload;

import androidx.annotation.Nullable;

import com.sysato.data.database.appdatabase.upload.model.UploadEntry;

import java.util.Collections;
import java.util.List;

@Deprecated
@kotlin.Deprecated(message = "Create UploadEntryDataSource instead get rid of this class")
public class UploadEntryBO {

    private final UploadEntryDao dao;

    public UploadEntryBO(
            UploadEntryDao uploadEntryDao
    ) {
        dao = uploadEntryDao;
    }

    @Nullable
    public UploadEntry getLatestUpdateEntryFor(long forId) {
        List<UploadEntry> latestUploadList = dao.getUploadByProtocolId(forId);
        if (latestUploadList.size() > 0) {
            return latestUploadList.get(0);
        }

        return null;
    }

    public Long insert(UploadEntry uploadEntry) {
        return dao.insert(uploadEntry);
    }

    public List<UploadEntry> getUnsuccessfulUploads() {
        try {
            return dao.getUnsuccessfulUploads();
        } catch (IllegalStateException e) {
            return Collections.emptyList();
        }
    }

    public void update(UploadEntry uploadEntry) {
        dao.update(uploadEntry);
    }
}
