// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.JobParameters (not served): the job being run.
package com.firebase.jobdispatcher;

public interface JobParameters {
    String getTag();
}
