package com.pelvatix.sdk.android;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

/**
 * Stand-in for the SDK's job creator (its jobs are in no file): it creates no job, so the job
 * library hands each tag on to the app's other creators.
 */
public class DefaultJobCreator implements JobCreator {
    @Override
    public Job create(String tag) {
        return null;
    }
}
