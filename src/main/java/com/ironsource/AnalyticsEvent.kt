/*
 * Builds analytics events as pairs of an integer code and a list of EventEntity values, grouped
 * into loader, duration and error families. Each family has a code table, a stateless factory
 * whose methods wrap one code and their arguments in a SimpleEvent, and a companion that forwards
 * to one shared factory instance so Java can call the methods statically. Building an event sends
 * nothing: data reaches Analytics only when a caller invokes send on the returned event, which
 * hands the code and list to Analytics.sendEvent. Codes fall in separate hundreds per family: 1xx
 * loader, 2xx duration, 4xx error.
 */
package com.ironsource

/**
 *  An Interface representing an event that can be sent to analytics
 *  */
interface AnalyticsEvent {
    /**
     * Implementations decide how the event maps onto the given Analytics; the only one shown,
     * SimpleEvent, passes its stored code and entities through unchanged.
     */
    fun send(analytics: Analytics)

    /**
     * SimpleEvent class that supports sending code and data in one line
     * */
    class SimpleEvent(private val code: Int, private val entities: MutableList<EventEntity>): AnalyticsEvent {
        // The list object held since construction is handed over on every call, so sending one
        // event twice reports the same code and entities twice, and any change made to that list
        // between sends shows in the later send.
        override fun send(analytics: Analytics) = analytics.sendEvent(code, entities)
    }

    /** Present all the loader Events using static methods */
    class LoaderEvents {
        /**
         * Every method here only delegates to factory, so the companion and the factory produce
         * identical events; the companion lets Java code write LoaderEvents.start() without
         * creating a factory.
         */
        companion object {
            /**
             * Exposed to Java as a static field; one instance is shared by all callers, and the
             * factory holds no state.
             */
            @JvmField
            val factory: LoaderEventFactory = LoaderEventFactory()

            @JvmStatic
            fun start() = factory.start()

            @JvmStatic
            fun idle() = factory.idle()

            /**
             * The spread operator passes the caller's entities on in their given order; calling
             * with no arguments yields an event with an empty list.
             */
            @JvmStatic
            fun entities(vararg entity: EventEntity) = factory.entities(*entity)

            @JvmStatic
            fun batch(vararg entity: EventEntity) = factory.batch(*entity)

            @JvmStatic
            fun reset() = factory.reset()

            @JvmStatic
            fun extension(ext1: EventEntity) = factory.extension(ext1)

            @JvmStatic
            fun duration(duration: EventModels.Duration) = factory.duration(duration)

            @JvmStatic
            fun reason(errorReason: EventModels.ErrorReason) = factory.reason(errorReason)

            @JvmStatic
            fun error(errorCode: EventModels.ErrorCode, errorReason: EventModels.ErrorReason) = factory.error(errorCode, errorReason)

            /**
             * Entity order in the sent list follows the parameter order: error code, error reason,
             * duration, loader state.
             */
            @JvmStatic
            fun failedWithState(
                errorCode: EventModels.ErrorCode,
                errorReason: EventModels.ErrorReason,
                duration: EventModels.Duration,
                loaderState: EventModels.Extension
            ) = factory.failedWithState(errorCode, errorReason, duration, loaderState)
        }

        // region Codes
        object LoaderCodes {
            /**
             * Loader codes occupy 101 to 113, with 106 to 108 left without a constant.
             */
            const val LOAD_START =              101
            const val LOAD_ENTITIES =           102
            const val LOAD_DURATION =           103
            const val LOAD_FAILED_WITH_STATE =  104
            const val LOAD_RESET =              105
            const val LOAD_ERROR =              109
            const val LOAD_BATCH =              110
            const val LOAD_EXTENSION =          111
            const val LOAD_IDLE =               112
            const val LOAD_REASON =             113
        }
        // endregion

        /** Main factory for creating loader events */
        class LoaderEventFactory {
            /**
             * Each call makes a new empty list, so no two events share list storage.
             */
            fun start(): AnalyticsEvent {
                return SimpleEvent(LoaderCodes.LOAD_START, mutableListOf())
            }

            /**
             * toMutableList copies the vararg array into a new list, so later changes to an array
             * passed in from Java do not alter the event.
             */
            fun entities(vararg entity: EventEntity): AnalyticsEvent {
                return SimpleEvent(LoaderCodes.LOAD_ENTITIES, entity.toMutableList())
            }

            fun duration(duration: EventModels.Duration): AnalyticsEvent {
                return SimpleEvent(LoaderCodes.LOAD_DURATION, mutableListOf(duration))
            }

            fun failedWithState(
                errorCode: EventModels.ErrorCode,
                errorReason: EventModels.ErrorReason,
                duration: EventModels.Duration,
                loaderState: EventModels.Extension
            ): AnalyticsEvent {
                return SimpleEvent(LoaderCodes.LOAD_FAILED_WITH_STATE, mutableListOf(errorCode, errorReason, duration, loaderState))
            }

            /**
             * Unlike its siblings, this method declares SimpleEvent as its return type, so callers
             * of it, and of the companion's reset, get the concrete class rather than the
             * interface.
             */
            fun reset(): SimpleEvent {
                return SimpleEvent(LoaderCodes.LOAD_RESET, mutableListOf())
            }

            fun batch(vararg entity: EventEntity): AnalyticsEvent {
                return SimpleEvent(LoaderCodes.LOAD_BATCH, entity.toMutableList())
            }

            /**
             * Builds a two-entity list with the error code first and the reason second;
             * failedWithState appends duration and loader state after the same pair.
             */
            fun error(errorCode: EventModels.ErrorCode, errorReason: EventModels.ErrorReason): AnalyticsEvent {
                return SimpleEvent(LoaderCodes.LOAD_ERROR, mutableListOf(errorCode, errorReason))
            }

            fun extension(ext1: EventEntity): AnalyticsEvent {
                return SimpleEvent(LoaderCodes.LOAD_EXTENSION, mutableListOf(ext1))
            }

            fun idle(): AnalyticsEvent {
                return SimpleEvent(LoaderCodes.LOAD_IDLE, mutableListOf())
            }

            fun reason(errorReason: EventModels.ErrorReason): AnalyticsEvent {
                return SimpleEvent(LoaderCodes.LOAD_REASON, mutableListOf(errorReason))
            }
        }
    }

    /** Present all the duration events using static methods */
    class DurationEvents {
        /**
         * Mirrors LoaderEvents: each static method forwards to the one shared DurationEventFactory
         * and returns its event unchanged.
         */
        companion object {
            @JvmField
            val factory: DurationEventFactory = DurationEventFactory()

            @JvmStatic
            fun start() = factory.start()

            @JvmStatic
            fun failureWithDuration(
                errorCode: EventModels.ErrorCode,
                errorReason: EventModels.ErrorReason,
                duration: EventModels.Duration
            ) = factory.failureWithDuration(errorCode, errorReason, duration)

            @JvmStatic
            fun withExtension(ext1: EventModels.Extension) = factory.withExtension(ext1)

            /**
             * Takes any EventEntity, not only EventModels.Duration, so nothing here restricts by
             * type the entity placed under the DURATION code.
             */
            @JvmStatic
            fun withDuration(duration: EventEntity) = factory.withDuration(duration)

            @JvmStatic
            fun withEntities(vararg entity: EventEntity) = factory.withEntities(*entity)

            @JvmStatic
            fun stop() = factory.stop()
        }

        // region Codes
        object DurationCodes {
            /**
             * Duration codes run from 201 to 207 in one block with no gaps.
             */
            const val START =        201
            const val DURATION =     202
            const val FAILURE =      203
            const val ENTITIES =     204
            const val RESERVED =     205
            const val STOP =         206
            const val EXTENSION =    207
        }
        // endregion

        /** Main factory for creating duration events */
        class DurationEventFactory {
            /**
             * start and stop both send an empty entity list; only the code, 201 versus 206, tells
             * them apart.
             */
            fun start(): AnalyticsEvent {
                return SimpleEvent(DurationCodes.START, mutableListOf())
            }

            fun withDuration(duration: EventEntity): AnalyticsEvent {
                return SimpleEvent(DurationCodes.DURATION, mutableListOf(duration))
            }

            /**
             * The three arguments go into the list as error code, error reason and duration, under
             * code 203.
             */
            fun failureWithDuration(
                errorCode: EventModels.ErrorCode,
                errorReason: EventModels.ErrorReason,
                duration: EventModels.Duration): AnalyticsEvent {
                return SimpleEvent(DurationCodes.FAILURE, mutableListOf(errorCode, errorReason, duration))
            }

            fun withEntities(vararg entity: EventEntity): AnalyticsEvent {
                return SimpleEvent(DurationCodes.ENTITIES, entity.toMutableList())
            }

            fun stop(): AnalyticsEvent {
                return SimpleEvent(DurationCodes.STOP, mutableListOf())
            }

            /**
             * Unlike extension in LoaderEventFactory, which accepts any EventEntity, this takes
             * only an EventModels.Extension.
             */
            fun withExtension(ext1: EventModels.Extension): AnalyticsEvent {
                return SimpleEvent(DurationCodes.EXTENSION, mutableListOf(ext1))
            }
        }
    }

    /** Present all the error events using static methods */
    class ErrorEvents {
        /**
         * Forwards to a shared ErrorEventFactory so Java callers can use ErrorEvents.notFound(...)
         * and the other methods as static calls.
         */
        companion object {
            @JvmField
            val factory: ErrorEventFactory = ErrorEventFactory()

            @JvmStatic
            fun notAcceptable() = factory.notAcceptable()

            @JvmStatic
            fun proxyAuthRequired(vararg entity: EventEntity) = factory.proxyAuthRequired(*entity)

            /**
             * Picks between two codes rather than carrying the flag as an entity; the mapping
             * lives in the factory's ofFlag.
             */
            @JvmStatic
            fun ofFlag(flag: Boolean) = factory.ofFlag(flag)

            @JvmStatic
            fun forbidden(errorCode: EventModels.ErrorCode, errorReason: EventModels.ErrorReason) = factory.forbidden(errorCode, errorReason)

            @JvmStatic
            fun notFound(vararg entity: EventEntity) = factory.notFound(*entity)

            @JvmStatic
            fun conflict(vararg entity: EventEntity) = factory.conflict(*entity)

            @JvmStatic
            fun unauthorized(vararg entity: EventEntity) = factory.unauthorized(*entity)

            @JvmStatic
            fun requestTimeout(vararg entity: EventEntity) = factory.requestTimeout(*entity)

            @JvmStatic
            fun methodNotAllowed(vararg entity: EventEntity) = factory.methodNotAllowed(*entity)
        }

        // region Codes
        object ErrorCodes {
            /**
             * Numbers and names match the HTTP status codes 401 and 403 to 411; 402 has no
             * constant.
             */
            const val UNAUTHORIZED =        401
            const val FORBIDDEN =           403
            const val NOT_FOUND =           404
            const val METHOD_NOT_ALLOWED =  405
            const val NOT_ACCEPTABLE =      406
            const val PROXY_AUTH_REQUIRED = 407
            const val REQUEST_TIMEOUT =     408
            const val CONFLICT =            409
            /**
             * GONE and LENGTH_REQUIRED are produced only through ofFlag, and no method here
             * attaches entities to them.
             */
            const val GONE =                410
            const val LENGTH_REQUIRED =     411
        }
        // endregion

        /** Main factory for creating error events */
        class ErrorEventFactory {
            fun notAcceptable(): AnalyticsEvent {
                return SimpleEvent(ErrorCodes.NOT_ACCEPTABLE, mutableListOf())
            }

            fun proxyAuthRequired(vararg entity: EventEntity): AnalyticsEvent {
                return SimpleEvent(ErrorCodes.PROXY_AUTH_REQUIRED, entity.toMutableList())
            }

            /**
             * true yields code 410 (GONE) and false yields 411 (LENGTH_REQUIRED), each with an
             * empty entity list, so the flag itself is not sent. For example, ofFlag(true).send(a)
             * calls a.sendEvent(410, []).
             */
            fun ofFlag(flag: Boolean): AnalyticsEvent {
                return if (flag) SimpleEvent(ErrorCodes.GONE, mutableListOf()) else SimpleEvent(ErrorCodes.LENGTH_REQUIRED, mutableListOf())
            }

            /**
             * Of the error events, only forbidden requires a fixed pair of entities; the others
             * take any number of entities or none.
             */
            fun forbidden(errorCode: EventModels.ErrorCode, errorReason: EventModels.ErrorReason): AnalyticsEvent {
                return SimpleEvent(ErrorCodes.FORBIDDEN, mutableListOf(errorCode, errorReason))
            }

            fun notFound(vararg entity: EventEntity): AnalyticsEvent {
                return SimpleEvent(ErrorCodes.NOT_FOUND, entity.toMutableList())
            }

            fun conflict(vararg entity: EventEntity): AnalyticsEvent {
                return SimpleEvent(ErrorCodes.CONFLICT, entity.toMutableList())
            }

            fun unauthorized(vararg entity: EventEntity): AnalyticsEvent {
                return SimpleEvent(ErrorCodes.UNAUTHORIZED, entity.toMutableList())
            }

            fun requestTimeout(vararg entity: EventEntity): AnalyticsEvent {
                return SimpleEvent(ErrorCodes.REQUEST_TIMEOUT, entity.toMutableList())
            }

            /**
             * As with the other vararg methods, the entities keep the caller's order, and a call
             * with no arguments sends code 405 with an empty list.
             */
            fun methodNotAllowed(vararg entity: EventEntity): AnalyticsEvent {
                return SimpleEvent(ErrorCodes.METHOD_NOT_ALLOWED, entity.toMutableList())
            }
        }
    }
}
