package droom.daro

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import droom.daro.core.consent.CcpaStatus
import droom.daro.core.consent.GdprStatus
import droom.daro.core.data.network.DaroService
import droom.daro.core.model.DaroMediationType
import droom.daro.core.routing.RoutingPolicy
import droom.daro.core.routing.RoutingPolicyHolder
import droom.daro.core.routing.RoutingPolicySource
import droom.daro.mediation.sdk.adapter.AdLoaderFactory
import droom.daro.mediation.sdk.common.JsonHolder
import droom.daro.mediation.sdk.common.getAppKey
import droom.daro.mediation.sdk.consent.NetworkCollector
import droom.daro.mediation.sdk.eventlog.InitReporter
import droom.daro.mediation.sdk.init2.ConfigSource
import droom.daro.mediation.sdk.init2.NoOpConfigSource
import droom.daro.mediation.sdk.util.SdkInitializer
import kotlin.jvm.internal.Ref
import droom.daro.mediation.sdk.logging.Logger2
import droom.daro.mediation.sdk.network.NetworkClientHolder
import droom.daro.mediation.sdk.network.NetworkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.ConcurrentHashMap

/**
 * DaroCoreSDK implements the core functionalities of the Daro SDK, 
 * including initialization, consent propagation and user id propagation.
 * 
 * It also allows setting the routing policy source for mediation and
 * opening the debugger for the default mediation network.
 */
object DaroCoreSDK {

    @Volatile
    internal var defaultStore: ConfigSource = NoOpConfigSource

    var initAllowed: Boolean = true
    var sdkVersion: String = ""
    // Set to true once an initialization attempt has finished, successfully or not.
    val initState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @Volatile
    var defaultMediation: DaroMediationType? = null
    val adapters = ConcurrentHashMap<DaroMediationType, AdLoaderFactory>()
    var routingPolicySource = RoutingPolicySource { defaultRoutingPolicy() }
    internal val routingPolicyHolder = RoutingPolicyHolder()

    fun defaultRoutingPolicy(): RoutingPolicy? = null

    fun initNetwork(application: Application, sdkVersion: String) {
        val appInfo =
            application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        val appKey: String = appInfo.metaData?.getString("DARO_APP_KEY").orEmpty()
        val config = NetworkConfig(application, appKey, sdkVersion)
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("droom.daro.mediation.baseUrl") ?: "https://api.mediation.example/")
            .client(config.createClient())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .addConverterFactory(
                JsonHolder.json.asConverterFactory(
                    "application/json".toMediaType()
                )
            )
            .build()
        NetworkClientHolder.service = retrofit.create(DaroService::class.java)
    }

    fun getAdapter(mediation: DaroMediationType): AdLoaderFactory {
        // Throws rather than returning null, so callers must first check that the mediation has
        // been registered.
        return adapters[mediation]
            ?: throw IllegalStateException("adapter for $mediation is not registered")
    }

    // 네트워크 어댑터 전파
    fun propagateCcpa(context: Context, status: CcpaStatus, consentString: String) {
        NetworkCollector.collectNetworks(adapters.values).forEach { adapter ->
            adapter.updateCcpaConsent(context, status, consentString)
        }
    }

    fun propagateGdpr(context: Context, status: GdprStatus, consentString: String) {
        NetworkCollector.collectNetworks(adapters.values).forEach { adapter ->
            adapter.updateGdprConsent(context, status, consentString)
        }
    }

    /**
     * Unlike consent propagation, the user id goes to every registered adapter with no filtering.
     */
    fun setUserIdForAll(context: Context, userId: String) {
        adapters.values.forEach { adapter ->
            adapter.setUserId(context, userId)
        }
    }

    fun initAdapter(
        daroAdapter: AdLoaderFactory,
        application: Application,
        sdkVersion: String,
        sdkConfig: SDKConfig,
    ) {
        // Only the first call proceeds; a later call is dropped until a background attempt resets
        // initAllowed to true.
        if (!initAllowed) {
            Logger2.logTagged("DARO SDK", "Init is already called")
            return
        }
        initAllowed = false

        // Posting to the main looper lets ProcessLifecycleOwner be queried and an observer be
        // added on the main thread, whatever thread called initAdapter.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            initWhenForeground(daroAdapter, application, sdkVersion, sdkConfig)
        }
    }

    suspend fun runAdapterInit(
        adapter: AdLoaderFactory,
        application: Application,
        sdkVersion: String,
        sdkConfig: SDKConfig
    ): Boolean {
        val currentState = ProcessLifecycleOwner.get().lifecycle.currentState
        // Re-checked here because the state may have changed between scheduling and running.
        // Returning false without touching initState lets a later init call retry.
        if (!currentState.isAtLeast(Lifecycle.State.STARTED)) {
            Logger2.logTagged("DARO SDK", "App is not in foreground, try after app resumes")
            // Once an attempt has completed, initAllowed stays false so the SDK is never
            // initialized twice.
            if (!initState.value) {
                initAllowed = true
            }
            return false
        }
        this.sdkVersion = sdkVersion

        // Registered before init runs, so consent, user id and debugger calls already reach this
        // adapter even if its init later fails.
        adapters[adapter.mediationType] = adapter

        initAllowed = false
        Logger2.setEnabled(sdkConfig.isDebugMode)
        Logger2.log("sdkVersion: $sdkVersion, appKey: ${getAppKey(application)}")
        var initialized = false
        try {
            initNetwork(application, sdkVersion)
            // Only initAllAdapters runs on IO; initNetwork runs on the caller's dispatcher, and a
            // throw from it skips adapter init but still reaches the catch.
            withContext(Dispatchers.IO) {
                // SdkInitializer sets the flag only after awaitInitialized returns, so a throw or
                // cancellation anywhere leaves the result false.
                val succeeded = Ref.BooleanRef()
                SdkInitializer.execute(adapter, application, sdkConfig, succeeded)
                initialized = succeeded.element
            }

        } catch (e: Exception) {
            Logger2.logTagged(
                "DARO SDK",
                "Initialization failed: ${e::class.java.simpleName}(${e.message})"
            )
            initialized = false
            InitReporter.submitError("${e::class.java.simpleName}(${e.message})")
        } finally {
            // Set in finally so waiters on initState are released after success and failure alike.
            initState.value = true
        }
        return initialized
    }

    suspend fun initAllAdapters(
        adapters: Collection<AdLoaderFactory>,
        application: Application,
        sdkConfig: SDKConfig,
    ) {
        // Adapters start one at a time in ordinal order, each waiting for the previous one to
        // finish, so a slow network delays every later one.
        for (adapter in adapters.sortedBy { it.mediationType.ordinal }) {
            // The adapter's own init is called on the main thread; waiting for completion happens
            // off it.
            withContext(Dispatchers.Main) {
                adapter.initializeSdk(application, sdkConfig)
            }
            adapter.awaitInitialized()
            Logger2.logTagged("DARO SDK", "[Daro-init] ${adapter.mediationType.name} init complete")
        }
    }

    /**
     * Opens the debugger for the mediation network chosen for the current user.
     *
     * If [defaultMediation] is set, that network's debugger is opened.
     * Otherwise the weights of the current routing policy are consulted and
     * the registered network with the highest weight is used. If no routed
     * network is registered (or no policy is loaded), the registered adapter
     * with the lowest ordinal is used.
     *
     * Never opens a debugger for an unregistered mediation.
     */
    fun openDefaultDebugger(context: Context) {
        // Example: with no override, weights {A=0.3, B=0.7} and only A registered, A is chosen.
        // With no policy and adapters B and C registered, the lower ordinal wins.
        val targetMediation: DaroMediationType = run {
            // 1) Explicit override wins.
            defaultMediation?.let { return@run it }
            // 2) Routing policy.
            val policy = routingPolicySource.currentPolicy()
            // A null policy or null weights yields an empty map, which leads straight to the
            // ordinal fallback.
            val weights = policy?.weights.orEmpty()
            // Prefer the highest-weighted mediation that is registered.
            weights
                .filterKeys { it in adapters.keys }
                .maxByOrNull { it.value }
                ?.key
                // 3) Fallback: registered adapter with the lowest ordinal.
                ?: adapters.keys.minByOrNull { it.ordinal }
        } ?: run {
            // Reached only when no override is set and the adapters map is empty.
            Logger2.logTagged("DARO SDK", "openDebugger ignored - no adapter registered")
            return
        }
        openDefaultDebugger(context, targetMediation)
    }

    /**
     * Opens the debugger of the adapter registered for [mediation], posted to
     * the main looper of [context]. Ignored if no adapter is registered for it.
     *
     * @param context The context hosting the debugger.
     * @param mediation The mediation network to open the debugger for.
     */
    fun openDefaultDebugger(context: Context, mediation: DaroMediationType) {
        // An explicit mediation that is not registered is logged and ignored, never thrown.
        val adapter = adapters[mediation]
        if (adapter == null) {
            Logger2.logTagged("DARO SDK", "openDebugger ignored - $mediation is not registered")
            return
        }
        
        val activity = context
        // Posting to the context's main looper lets this be called from any thread.
        val handler = Handler(activity.mainLooper)
        handler.post {
            openDebuggerOn(adapter, activity)
        }
    }

    fun openDebuggerOn(adapter: AdLoaderFactory, context: Context) {
        adapter.openDebugger(context)
    }

    interface Bridge {
        fun init(application: Application, sdkConfig: SDKConfig = SDKConfig.Builder().build())
        suspend fun initAsync(application: Application, sdkConfig: SDKConfig = SDKConfig.Builder().build()): Boolean?
        fun grantGdpr(context: Context, consentString: String)
        fun rejectGdpr(context: Context, consentString: String)
        fun rejectCCPA(context: Context, consentString: String)
        fun grantCCPA(context: Context, consentString: String)
        fun rejectCOPPA(context: Context)
        fun grantCOPPA(context: Context)
        fun setUserId(context: Context, userId: String)
        fun openDebugger(context: Context)
        fun setAppMuted(isMute: Boolean)
    }

    fun initWhenForeground(
        adapter: AdLoaderFactory,
        application: Application,
        sdkVersion: String,
        sdkConfig: SDKConfig
    ) {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        val currentState = processLifecycleOwner.lifecycle.currentState
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Each launch uses a new, unowned scope, so nothing cancels the init once it has
            // started.
            CoroutineScope(Dispatchers.IO).launch {
                runAdapterInit(adapter, application, sdkVersion, sdkConfig)
            }
        } else {
            // Defer initialization until the app comes to the foreground.
            processLifecycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        // Removed before launching so a later return to the foreground cannot
                        // start a second init.
                        owner.lifecycle.removeObserver(this)
                        CoroutineScope(Dispatchers.IO).launch {
                            runAdapterInit(adapter, application, sdkVersion, sdkConfig)
                        }
                    }
                }
            )
        }
    }
}
