/*
 * Turns a URI into an Observable emitting the URI paired with an InetSocketAddress built from its
 * host and port, and keeps the last address per URI in an in-memory map. createInetSocketAddress
 * looks up the map, and resolveAddress chooses between a first-time build and a refresh, both of
 * which build a new address and store it. A refresh that takes longer than one second is replaced
 * by the previously cached pair.
 */
package kr.co.talvatix.android.couple.feature.connection;

import com.google.common.collect.Maps;
import com.googlecode.totallylazy.Pair;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class AddressResolver {

  /**
   * Keyed by the whole URI, so URIs that differ only in path or query get separate entries.
   */
  private final Map<URI, InetSocketAddress> addressCache = Maps.newHashMap();

  public Observable<Pair<URI, InetSocketAddress>> createInetSocketAddress(final URI uri) {
    ConnectionManager.LOGGER.debug("createInetSocketAddress {}", uri);
    // The cache lookup runs when this method is called, not on subscription; a missing entry
    // yields null, which sends resolveAddress to createAndCacheAddress.
    return Observable.just(addressCache.get(uri)).flatMap(inetSocketAddress ->
                    resolveAddress(uri, inetSocketAddress)
    );
  }

  /**
   * When the refresh emits nothing within one second, the timeout fallback emits the old cached
   * pair instead.
   */
  Observable<Pair<URI, InetSocketAddress>> resolveAddress(final URI uri, InetSocketAddress inetSocketAddress) {
    // 처음 추가 되었거나, 한번도 dns resolve한 적이 없는 경우.
    return inetSocketAddress == null
        ? Observable.fromCallable(() -> createAndCacheAddress(uri))
        : Observable.fromCallable(() -> refreshCachedAddress(inetSocketAddress, uri)).timeout(1, TimeUnit.SECONDS, Observable.just(Pair.pair(uri, inetSocketAddress)));
  }

  Pair<URI, InetSocketAddress> createAndCacheAddress(final URI uri) throws Exception {
    // The InetSocketAddress constructor tries a DNS lookup here and can block; an unknown host
    // gives an unresolved address, while a URI with no port (getPort is -1) makes it throw
    // IllegalArgumentException, delivered as onError.
    InetSocketAddress inetSocketAddressInside = new InetSocketAddress(uri.getHost(), uri.getPort());
    ConnectionManager.LOGGER.debug("Has not cached InetSocketAddress, newly created {}", inetSocketAddressInside);
    addressCache.put(uri, inetSocketAddressInside);
    return Pair.pair(uri, inetSocketAddressInside);
  }

  Pair<URI, InetSocketAddress> refreshCachedAddress(final InetSocketAddress inetSocketAddressCached, final URI uri) throws Exception {
    ConnectionManager.LOGGER.debug("Has cached InetSocketAddress {}", inetSocketAddressCached);
    // The cached argument is only logged; the result always comes from a new lookup of the URI's
    // host and port.
    InetSocketAddress inetSocketAddressResolved = new InetSocketAddress(uri.getHost(), uri.getPort());
    addressCache.put(uri, inetSocketAddressResolved);
    ConnectionManager.LOGGER.debug("New InetSocektAddress created{}", inetSocketAddressResolved);
    return Pair.pair(uri, inetSocketAddressResolved);
  }
}
