/*
 * Holds the start-up options handed to initializeSdk. The constructor is private, so instances
 * come only from the nested Builder. Each Builder setter changes one field and returns the same
 * Builder for chaining. build copies the current values into a new config.
 */
package droom.daro

data class SDKConfig private constructor(
    val isDebugMode: Boolean = false,
    val setAppMuted: Boolean = false,
    val userId: String? = null,
    val testDeviceAdvertisingIds: List<String> = emptyList()
) {
    class Builder {
        private var isDebugMode: Boolean = false
        private var setAppMuted: Boolean = false
        private var userId: String? = null
        private var testDeviceAdvertisingIds: List<String> = emptyList()

        fun setDebugMode(isDebugMode: Boolean): Builder {
            this.isDebugMode = isDebugMode
            return this
        }

        fun setAppMuted(isMute: Boolean): Builder {
            this.setAppMuted = isMute
            return this
        }

        /**
         * This takes a non-null String, so a Builder cannot reset userId to null once it is set.
         */
        fun setUserId(userId: String): Builder {
            this.userId = userId
            return this
        }

        fun setTestDeviceAdvertisingIds(ids: List<String>): Builder {
            this.testDeviceAdvertisingIds = ids
            return this
        }

        fun build(): SDKConfig {
            return SDKConfig(
                isDebugMode = isDebugMode,
                setAppMuted = setAppMuted,
                userId = userId,
                testDeviceAdvertisingIds = testDeviceAdvertisingIds
            )
        }
    }
}
