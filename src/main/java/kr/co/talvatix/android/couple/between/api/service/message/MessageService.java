/*
 * Sends two kinds of remote calls over a channel owned by the given AlfredChannelManager: channel
 * initialization and a push subscription. initialize gathers device details (agent string, MCC,
 * MNC, the device UUID kept in the injected state) and network details, decodes the access token,
 * calls the remote object at "/channel" and converts the Thrift result into a
 * CChannelInitializationResult. batchSubscribePush wraps one subscription request in a batch,
 * sends it to "/batch" and converts the responses the same way. Both build paths with joinPaths
 * and let TException and ChannelUnavailableException reach the caller.
 */
package kr.co.talvatix.android.couple.between.api.service.message;

import android.content.Context;
import android.util.Base64;

import com.google.common.collect.Lists;

import java.nio.ByteBuffer;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.between.sdk.service.api.model.CChannelInitializationResult;
import kr.co.talvatix.between.sdk.service.api.model.collection.CResponses;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.utils.ConnectivityUtils;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.thrift.base.ChannelType;
import kr.co.talvatix.between.sdk.thrift.base.ConnectivityType;
import kr.co.talvatix.between.sdk.thrift.base.DeviceInfo;
import kr.co.talvatix.between.sdk.thrift.base.MSubscription;
import kr.co.talvatix.between.sdk.thrift.base.NetworkInfo;
import kr.co.talvatix.between.sdk.thrift.base.NetworkType;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.BatchObject;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ChannelInitializeRequest;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ChannelInitializeResult;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ChannelObject;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.ObjectNames;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.Request;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.Responses;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.SubscriptionsObjectAddV4Req;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.SubscriptionsObjectMethodNames;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.SubscriptionsObjectReq;
import kr.co.talvatix.connection.AlfredChannelManager;
import kr.co.talvatix.connection.AlfredClient;
import kr.co.talvatix.connection.exception.ChannelUnavailableException;
import kr.co.talvatix.serial.thrift.ThriftBind;

import org.apache.thrift.TException;

public class MessageService {

  private static final Logger logger = LoggerFactory.getLogger("MessageService");

  private final Context context;

  private final StateCtx stateCtx;

  @Inject
  public MessageService(Context context, StateCtx stateCtx) {
    this.context = context;
    this.stateCtx = stateCtx;
  }

  /**
   * The whole request is built before any remote call, so a failure in reading device details or
   * decoding the token happens before anything is sent. A new AlfredClient is created on each
   * call, and nothing is kept between calls.
   */
  public CChannelInitializationResult initialize(final String token,
          final AlfredChannelManager channelManager, final ChannelType channelType)
          throws TException, ChannelUnavailableException {
    DeviceInfo deviceInfo = new DeviceInfo();
    deviceInfo.setUser_agent(CoupleUtils.getAgent(context));
    deviceInfo.setMcc(TelephonyUtils.getMcc(context));
    deviceInfo.setMnc(TelephonyUtils.getMnc(context));
    deviceInfo.setDevice_uuid(DeviceStates.getDeviceUUID(stateCtx));

    ChannelInitializeRequest initializeRequest = new ChannelInitializeRequest();
    // the access token arrives URL-safe Base64 encoded
    initializeRequest.setAccess_token(ByteBuffer.wrap(Base64.decode(token, Base64.URL_SAFE)));
    initializeRequest.setChannel_type(channelType);
    initializeRequest.setDevice_info(deviceInfo);
    initializeRequest.setNetwork_info(buildNetworkInfo(context));

    ChannelObject.Iface channelObject = (ChannelObject.Iface) new AlfredClient(channelManager).createRemoteObject(
            new ChannelObject.Client.Factory(), joinPaths("channel")).getProxy();

    logger.debug("=> ChannelInitialize : " + channelType);
    // Blocks until the remote result arrives; if this throws, the closing debug line is skipped.
    ChannelInitializeResult initializationResult = channelObject.initialize(initializeRequest);
    logger.debug("<= ChannelInitialize : " + channelType);

    return ThriftBind.toCObject(initializationResult, CChannelInitializationResult.class);
  }

  /**
   * Sends a batch holding exactly one request, which adds the subscription path
   * "/<myMemberCode>/push" with its flag set to true. A member code of "abc" gives "/abc/push",
   * and "/abc" gives the same. A null member code throws NullPointerException in withLeadingSlash
   * before anything is sent.
   */
  public CResponses batchSubscribePush(AlfredChannelManager channelManager, String myMemberCode)
          throws ChannelUnavailableException, TException {
    List<Request> batchRequestList = Lists.newArrayList();
    {
      Request request = new Request(ObjectNames.SUBSCRIPTIONS, "subscriptions");
      SubscriptionsObjectAddV4Req addV4Req = new SubscriptionsObjectAddV4Req();
      addV4Req.addToSubscriptions(new MSubscription(joinPaths(myMemberCode, "push"), true));
      request.setSubscriptionsReq(new SubscriptionsObjectReq()
              .setMethodName(SubscriptionsObjectMethodNames.ADD_V4).setAddV4Req(addV4Req));
      batchRequestList.add(request);
    }

    AlfredClient client = new AlfredClient(channelManager);

    logger.debug("=> BATCH_PUSH_SUBSCRIBE");
    BatchObject.Iface batchObject = (BatchObject.Iface) client.createRemoteObject(new BatchObject.Client.Factory(),
            joinPaths("batch")).getProxy();
    Responses batchResponses = batchObject.batch(batchRequestList);
    logger.debug("<= BATCH_PUSH_SUBSCRIBE");

    return ThriftBind.toCObject(batchResponses, CResponses.class);
  }

  /**
   * Connectivity type is UNKNOWN when Android reports no network, and otherwise the Thrift
   * constant matching the Android type number. Thrift findByValue returns null for numbers with no
   * matching constant, so either type field can end up null.
   */
  private static NetworkInfo buildNetworkInfo(Context context) {
    NetworkInfo network = new NetworkInfo();
    network.setRoaming(TelephonyUtils.isRoaming(context));

    android.net.NetworkInfo networkInfo = ConnectivityUtils.getNetworkInfo(context);

    if (networkInfo == null) {
      network.setConnectivity_type(ConnectivityType.UNKNOWN);
    } else {
      network.setConnectivity_type(ConnectivityType.findByValue(networkInfo.getType()));
    }
    network.setNetwork_type(NetworkType.findByValue(TelephonyUtils.getNetworkType(context)));
    return network;
  }

  /**
   * Only a missing first slash is added: "a" becomes "/a" and "/a" stays as it is. Trailing
   * slashes are kept, so "a/" becomes "/a/".
   */
  private static String withLeadingSlash(String path) {
    if (!path.startsWith("/")) {
      return "/" + path;
    }
    return path;
  }

  /**
   * Concatenates segments, each forced to start with a slash: ("abc", "push") gives "/abc/push",
   * and no arguments give an empty string.
   */
  private static String joinPaths(String... paths) {
    StringBuilder builder = new StringBuilder();
    for (String path : paths) {
      builder.append(withLeadingSlash(path));
    }
    return builder.toString();
  }
}
