// Stand-in for Firebase JobDispatcher's com.firebase.jobdispatcher.Job (not served): a job description built by
// Job.Builder, as the dispatcher would schedule it.
package com.firebase.jobdispatcher;

import android.app.Service;

public final class Job implements JobParameters {
    final Class<? extends Service> service;
    final String tag;
    final boolean recurring;
    final int lifetime;
    final JobTrigger trigger;
    final boolean replaceCurrent;
    final RetryStrategy retryStrategy;

    private Job(Builder b) {
        service = b.service;
        tag = b.tag;
        recurring = b.recurring;
        lifetime = b.lifetime;
        trigger = b.trigger;
        replaceCurrent = b.replaceCurrent;
        retryStrategy = b.retryStrategy;
    }

    @Override
    public String getTag() {
        return tag;
    }

    public static final class Builder {
        private Class<? extends Service> service;
        private String tag;
        private boolean recurring;
        private int lifetime;
        /**
         * Left null unless set; the library's builder starts from an immediate trigger.
         */
        private JobTrigger trigger;
        private boolean replaceCurrent;
        private RetryStrategy retryStrategy = RetryStrategy.DEFAULT_EXPONENTIAL;

        Builder() {
        }

        public Builder setService(Class<? extends Service> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
            return this;
        }

        public Builder setTrigger(JobTrigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setRetryStrategy(RetryStrategy retryStrategy) {
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Job build() {
            // Throws IllegalStateException, where the library checks the job through its validator
            // and throws its own exception.
            if (service == null || tag == null) throw new IllegalStateException("A job needs a service and a tag");
            return new Job(this);
        }
    }
}
