/*
 * Works out which proxies to try for an address when it is built. A proxy set on the address is
 * used alone, and a URI without a host gets only NO_PROXY. Otherwise the address's ProxySelector
 * is asked, with NO_PROXY as the fallback for a null or empty answer. nextProxyIndex marks the
 * next proxy to try, postponedRoutes holds routes set aside for later, and hasNextRoute reports
 * whether either still has work.
 */
package app.network.connection;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import util.FragmentUtils;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RouteDatabase;
import kotlin.collections.CollectionsKt;
import lang.Intrinsics;

public final class RouteSelector {

    public final Address address;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;
    public List proxies;
    public int nextProxyIndex;
    public List inetSocketAddresses;
    public final ArrayList postponedRoutes;

    public RouteSelector(Address address, RouteDatabase routeDatabase, RealCall call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        // Both lists start as the same empty list; proxies is replaced below, and
        // inetSocketAddresses stays empty in this code.
        List emptyList = CollectionsKt.emptyList();
        this.proxies = emptyList;
        this.inetSocketAddresses = emptyList;
        this.postponedRoutes = new ArrayList();
        HttpUrl httpUrl = address.url();
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        Proxy proxy = address.proxy();
        List proxyList = proxy != null ? FragmentUtils.singletonListOf(proxy) : null;
        if (proxyList == null) {
            URI uri = httpUrl.uri();
            if (uri.getHost() == null) {
                proxyList = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> select = address.proxySelector().select(uri);
                if (select == null || select.isEmpty()) {
                    proxyList = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    Intrinsics.checkNotNullExpressionValue(select, "proxiesOrNull");
                    proxyList = Util.toImmutableList(select);
                }
            }
        }
        this.proxies = proxyList;
        // Index 0 means no proxy has been tried yet.
        this.nextProxyIndex = 0;
    }

    public final boolean hasNextRoute() {
        // "^ true" negates isEmpty. Example: with two proxies and nextProxyIndex 2, the result is
        // true only if some route is postponed.
        return this.nextProxyIndex < this.proxies.size() || (this.postponedRoutes.isEmpty() ^ true);
    }
}
