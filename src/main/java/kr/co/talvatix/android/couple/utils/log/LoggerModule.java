/*
 * Dagger module that supplies the logging objects: it builds the loggers that need constructor
 * arguments and binds two interfaces to concrete classes, ExceptionLogger to CrashlyticsLogger and
 * BatchLogger to CoupleLogAggregator. Only the aggregator and ad logger methods carry @Singleton;
 * the others run again for each request.
 */
package kr.co.talvatix.android.couple.utils.log;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ad.log.AdLogger;
import kr.co.talvatix.android.couple.inject.api.annotation.LogAggregatorRestAdapter;
import kr.co.talvatix.android.couple.utils.BatchLogger;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

@dagger.Module
public class LoggerModule {

    /**
     * Not scoped, so every injection point receives a new FabricLogger.
     */
    @Provides
    public FabricLogger provideFabricLogger(StateCtx ctx) {
        return new FabricLogger(ctx);
    }

    /**
     * One CoupleLogAggregator2 per component, reused by every consumer.
     */
    @Singleton
    @Provides
    public CoupleLogAggregator2 provideLogAggregator(StateCtx ctx, Context baseContext) {
        return new CoupleLogAggregator2(ctx, baseContext);
    }

    @Singleton
    @Provides
    public AdLogger provideAdLogger(Context context, StateCtx ctx, @LogAggregatorRestAdapter RestAdapter logAggregatorRestAdapter, SchedulerProvider schedulerProvider) {
        return new AdLogger(context, ctx, logAggregatorRestAdapter, schedulerProvider);
    }

    /**
     * Unscoped, so newLogger runs for each injection and each consumer gets its own
     * AppEventsLogger.
     */
    @Provides
    public AppEventsLogger provideAppEventLogger(Context context) {
        return AppEventsLogger.newLogger(context);
    }

    @Provides
    public ExceptionLogger provideExceptionLogger(CrashlyticsLogger logger) {
        return logger;
    }

    @Provides
    public BatchLogger provideBatchLogger(CoupleLogAggregator logAggregator) {
        return logAggregator;
    }

}
