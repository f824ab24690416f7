package com.netflix.mediaclient.service.network

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.netflix.android.volley.DefaultRetryPolicy
import com.netflix.android.volley.RequestQueue
import com.netflix.android.volley.toolbox.BasicNetwork
import com.netflix.android.volley.toolbox.NoCache
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.net.ConnectionFactory
import com.netflix.mediaclient.net.speed.NetworkSpeedControl
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.deviceauth.ApiEndpointRegistry
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.msl.volley.MSLSimpleUrlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.DebugConfig
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.util.ArrayList
import java.util.Collections

/**
 * Manages network communication
 */
class NetworkAgentImpl(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
    clLogger: ClLogger,
    private val graphQLRepositoryProvider: (
        endpointRegistry: ApiEndpointRegistry,
        sender: NetflixDataRequestSender
    ) -> GraphQLClient,
    override val networkManager: ConnectionFactory
) : ServiceAgent(clientContext, dependencies, clLogger), NetworkAgent {
    /**
     * Data request queue
     */
    @Volatile
    private var mDataRequestQueue: RequestQueue? = null

    private var _graphQLRepository: GraphQLClient? = null

    override val graphQLRepository: GraphQLClient
        get() {
            // Throws IllegalStateException when read before doInit assigns the repository.
            checkNotNull(_graphQLRepository) { "GraphQLClient not initialized" }
            return _graphQLRepository!!
        }

    /**
     * Current timeout value used for data request.
     *
     * Time is unit in ms.
     */
    override val dataRequestTimeout: Int = DATA_REQUEST_TIMEOUT_MS

    override val apiEndpointRegistry: ApiEndpointRegistry = ApiEndpointRegistry(clientContext.appContext)

    /**
     * MSL requests that were added before the MSL agent was ready.
     */
    internal val pendingRequests: MutableList<MSLVolleyRequest<*>> =
        Collections.synchronizedList(ArrayList())

    override val agentName: String = NetworkAgent.NAME

    /**
     * MSL Listener
     */
    private val mslListener: AgentReadyListener<Agent> =
        object : AgentReadyListener<Agent>, MSLAgent.Listener {
            // The MSL agent finishing its init is its bootstrap becoming ready.
            override fun onReady(agent: Agent) {
                onMslBootstrapReady(true)
            }

            override fun onFailed() {
                Log.w(TAG, "MSL agent failed, ${pendingRequests.size} pending requests are not sent")
            }

            // Each ready connection, and each successful authentication below, builds and starts the
            // queue when none runs yet.
            override fun onMslConnected(mslAgent: MSLAgent, isReady: Boolean) {
                if (isReady) {
                    initDataQueue()
                }
            }

            override fun onUserAuthenticationChanged(mslAgent: MSLAgent, isAuthenticated: Boolean) {
                if (isAuthenticated) {
                    initDataQueue()
                }
            }

            override fun onMslBootstrapReady(isReady: Boolean) {
                if (!isReady) {
                    return
                }
                Log.d(TAG, "pending requests size: ${pendingRequests.size}")
                // Runs under the list's own lock, the one Collections.synchronizedList uses, so
                // the loop and the clear are not interleaved with adds from other threads.
                synchronized(pendingRequests) {
                    if (!pendingRequests.isEmpty()) {
                        for (request in pendingRequests) {
                            val addSucceeded = addMslRequest(request)
                            Log.d(
                                TAG,
                                "add request ${getName(request)} completed : $addSucceeded"
                            )
                        } //End for loop
                    } //We are not empty
                    // Cleared after every replay, whether or not each add succeeded, so a saved
                    // request is replayed at most once here.
                    pendingRequests.clear()
                } //Synchronized
            }
        }

    /**
     * Custom queue that will wait for MslAgent until it is ready.
     */
    override fun addRequest(request: NetflixDataRequest?): Boolean {
       // Locks the agent so concurrent adds are handled one at a time.
       synchronized(this) {
           if (request != null) {
               if (request is MSLVolleyRequest<*>) {
                   return addMslRequest(request)
               }
               if (request is HttpsVolleyRequest<*>) {
                   return addHttpsRequest(request)
               }
               // Only MSL and HTTPS requests are supported; any other type throws rather than
               // returning false.
               throw IllegalStateException("Not supported implementation of NetflixDataRequest: ${request.javaClass.simpleName}")
           }
           Log.w(TAG, "Request is null!")
           return false
       }
    }

    private fun addHttpsRequest(directDataRequest: HttpsVolleyRequest<*>): Boolean {
        Log.d(
            TAG, "Adding direct request " + getName(directDataRequest) + " to queue..."
        )

        val deviceAuthAgent = agentRepository.getAgent(DeviceAuthAgent::class.java)
        val loggingAgent = agentRepository.getAgent(LoggingAgent::class.java)
        val userAgent = agentRepository.getAgent(UserAgent::class.java)
        Log.d(TAG, "Setting default timeout value for data request to $dataRequestTimeout ms")
        // Falls back to 2500 ms when the timeout is not positive; with the default 10000 ms the
        // policy starts at 10000 ms, allows 2 retries and uses a backoff multiplier of 1.
        directDataRequest.setRetryPolicy(
            DefaultRetryPolicy(
                (if (dataRequestTimeout > 0) dataRequestTimeout else 2500), 2, 1f
            )
        )

        directDataRequest.setDeviceAuthAgent(deviceAuthAgent)
        directDataRequest.setLoggingAgent(loggingAgent)
        directDataRequest.setUserAgent(userAgent)
        if (!injectApiEndpointRegistry(directDataRequest)) {
            return false
        }
        // Throws if called before doInit builds the queue or after destroy clears it.
        mDataRequestQueue!!.add(directDataRequest)
        return true
    }

    private fun addMslRequest(mslDataRequest: MSLVolleyRequest<*>): Boolean {
        val mslAgent = agentRepository.getAgent(MSLAgent::class.java)!!
        // Requests arriving before MSL is ready are saved and reported as not added (false);
        // onMslBootstrapReady replays them later.
        synchronized(pendingRequests) {
            if (!mslAgent.isReady()) {
                Log.w(TAG, "MSL agent is not ready, save request")
                pendingRequests.add(mslDataRequest)
                return false
            }
        }
        Log.d(
            TAG, "Adding MSL request " + getName(mslDataRequest) + " to queue..."
        )
        // A request forcing a profile guid that the MSL agent does not know is dropped with false
        // and never queued.
        if (!wouldHaveProfileCredentials(mslAgent, getForcedProfileGuid(mslDataRequest))) {
            return false
        }
        mslAgent.prepareDataRequest(mslDataRequest)
        mDataRequestQueue!!.add(mslDataRequest)
        return true
    }

    private fun getForcedProfileGuid(mslDataRequest: MSLVolleyRequest<*>): String? {
        var profileGuid: String? = null
        // Only Apollo MSL requests are checked for a forced profile header; any exception while
        // reading headers leaves the guid null, meaning no forced profile.
        if (mslDataRequest is NetflixApolloMslVolleyRequest) {
            try {
                profileGuid = mslDataRequest.getHeaders()
                    .get("X-Netflix-Internal-Profile-Guid") as String?
            } catch (error: Exception) {
                // Headers unavailable: treat as no forced profile
            }
        }
        return profileGuid
    }

    /**
     * Creates the data request queue backed by the MSL network stack.
     */
    private fun initDataQueue() = synchronized(this) {
        // A running queue is kept: a second one beside it would leak its threads, and stopping it
        // would strand the requests still queued in it.
        if (mDataRequestQueue != null) return@synchronized
        val dataRequestTimeout = dataRequestTimeout
        Log.d(TAG, "Creating data request queue with threadPoolsize of ${THREAD_POOL_SIZE}")

        //Create a Volley request queue with MSL network stack

        val requestQueue = networkManager.createRequestQueue(
            NoCache(),
            NetflixNetwork(clientContext.appContext, MSLSimpleUrlStack(
                clientContext.appContext,
                networkManager,
                dataRequestTimeout
            )),
            "msl"
        )

        requestQueue.start()
        this.mDataRequestQueue = requestQueue
    }

    /**
     * Enables slow network mode when network speed control is turned on.
     */
    private fun initDebugControlNetworkSpeed() {
        // Skipped under Robolectric, whose Build.FINGERPRINT is "robolectric".
        if (DebugConfig.isDebugBuild() &&
            !TextUtils.equals("robolectric", Build.FINGERPRINT)
        ) {
            Log.d("nf_networkAgent", "setControlNetworkSpeed true")
            BasicNetwork.setControlNetworkSpeed(true)
            val context: Context = clientContext.appContext
            NetworkSpeedControl.applyNetworkSpeed(context)
        }
    }

    /**
     * Sets the API endpoint registry on the request.
     */
    private fun injectApiEndpointRegistry(request: HttpsVolleyRequest<*>): Boolean {
        // Always returns true; a false result would make addHttpsRequest skip queuing.
        request.setEndpointRegistry(apiEndpointRegistry)
        return true
    }

    /**
     * Checks with the MSL agent whether the user for the given guid is known. Without a guid no check is needed.
     *
     * @param mslAgent
     * @param forcedGuid
     * @return true if no guid is given or the profile is known
     */
    private fun wouldHaveProfileCredentials(mslAgent: MSLAgent, forcedGuid: String?): Boolean {
        //If the forcedGuid is for some known user, then we are good.
        return if (forcedGuid.isNullOrEmpty()) (true) else (mslAgent.isUserKnown(forcedGuid))
        //If the forcedGuid is for someone that is not logged in, then we should avoid
        //Requests that may require credentials.
    }

    private fun setupGraphQLRepository(): GraphQLClient {
        val repository = graphQLRepositoryProvider(apiEndpointRegistry, this)
        return repository
    }

    override fun doInit() {
        Log.d(
            TAG, "DataRequestSenderImpl starting doInit."
        )
        initDebugControlNetworkSpeed()
        // Assigned before initCompleted, so graphQLRepository is readable once the agent reports
        // READY.
        _graphQLRepository = setupGraphQLRepository()

        // The MSL agent must be registered; the !! throws otherwise.
        val mslAgent = agentRepository.getAgent(MSLAgent::class.java)!!
        // The listener is registered before the first queue is built, so later MSL readiness and
        // authentication callbacks are not missed.
        mslAgent.addListener(mslListener)
        initDataQueue()
        Log.d(
            TAG, "DataRequestSenderImpl doInit completed."
        )
        initCompleted(StatusConstants.OK)
    }

    override fun destroy() {
        super.destroy()
        //Stop the queue and release the reference.
        if (mDataRequestQueue != null) {
            Log.i(TAG, "Stopping MSL Volley RequestQueue")
            mDataRequestQueue!!.stop()
        }
        // Nulled so that adds after destroy fail at the !! instead of reaching a stopped queue.
        mDataRequestQueue = null
    }

    companion object {
        private const val TAG: String = "nf_networkAgent"

        /** Thread pool size for direct Netflix request.. */
        const val THREAD_POOL_SIZE: Int = 4

        /**
         * 10000 ms, which is 10 seconds.
         */
        const val DATA_REQUEST_TIMEOUT_MS: Int = 10000

        /**A simple method to try and resolve the name of a request using several methods.*/
        private fun getName(request: NetflixDataRequest): String {
            // Anonymous classes have an empty simple name; only then, and only for HTTPS requests,
            // does the request tag supply the name, and the result is "" if the tag is null.
            var nameStr =
                if (!request.javaClass.getSimpleName().isNullOrEmpty()) request.javaClass.getSimpleName() else ""

            if (nameStr.isEmpty() && request is HttpsVolleyRequest<*>) {
                val tag = (if (request is HttpsVolleyRequest<*>) request.getTag() else null)
                if (tag is String) {
                    nameStr = tag
                } else if (tag != null) {
                    nameStr = tag.toString()
                }
            }
            return nameStr
        }
    }
}
