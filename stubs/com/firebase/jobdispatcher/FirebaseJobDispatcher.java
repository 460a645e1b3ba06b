// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.FirebaseJobDispatcher (not served): builds jobs.
package com.firebase.jobdispatcher;

public class FirebaseJobDispatcher {
    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }
}
