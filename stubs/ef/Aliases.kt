// R8's short name for OkHttp's RealConnection (okhttp; served), as DispatchLambda 8 names it.
package ef

typealias k_2 = okhttp3.internal.connection.RealConnection
