/*
 * Routes many unrelated single-method callbacks through one class. Each instance pairs a target
 * object with an integer kind, and each callback method casts the target to the type its branch
 * expects before acting. Methods that switch on kind pick a branch by it. invoke and n instead
 * pass kind on as a value, and the other methods ignore it. The behaviours cover bottom-bar
 * navigation, component registration, a gzip JSON POST, session-event encoding, a billing purchase
 * launch and price lookup, database-backed store jobs, a consent-failure fallback, ad impressions,
 * a storage-permission result, a frame-by-frame video encoding loop and task continuations. A kind
 * and target that do not match the cast in the called method end in a ClassCastException.
 */
package app.callbacks2;

import a3.x_2;

import app.gallery.actions.TabPagerAdapter;

import logging.AppLogger;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.viewpager2.widget.ViewPager2;

import billing.BillingManager;

import bindings.TabbedBinding;

import c9.j_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.play_billing.zzaf;
import com.google.android.gms.internal.play_billing.zzak;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.vungle.ads.internal.i0_2;
import com.vungle.ads.t1_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import o2.a0_2;
import o2.n0_2;


import r2.l_2;

import r6.g_2;
import r6.m_2;

import rb.i_2;

import s1.z_2;

import app.core.ActionRunnable;

import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;
import timewarp.timewarpscan.facescanner.ui.splash.SplashFragment;

import util.FragmentUtils;
import video.VideoEncoder;

import views.TextViewUtils;

import x5.h_2;

import app.launch.k0_2;
import app.launch.l0_2;

import y7.o_2;
import androidx.activity.result.ActivityResultCallback;

/**
 * One object backing many different callbacks; {@link #kind} selects which behaviour runs.
 */
public final class CallbackDispatcher
        implements j_2, g8.b_2, s1.d_2, ib.a_2, Continuation, SuccessContinuation,
                   w7.e_2, i0_2, OnSuccessListener, g_2, gd.a_2, ActivityResultCallback,
                   w9.d_2, l_2, z_2, NavigationBarView.OnItemSelectedListener {
   /**
    * Picks the branch in methods that switch on it; invoke and n forward it as a value instead, so
    * its meaning depends on which callback interface the instance is registered under.
    */
   public final int kind;
   /**
    * Object the callback acts on; its runtime type must match the cast made by the method and
    * branch that end up running.
    */
   public final Object target;

   /**
    * No validation happens here, so a wrong pairing of target and kind only shows up when the
    * callback fires.
    */
   public CallbackDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 0 (target: the home NavController): a bottom-bar tap opens that tab, popping back to the
    * graph's start so tabs do not pile up. The tab is checked only when the navigation took place.
    */
   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      NavController navController = (NavController) this.target;
      // Saving state while popping up to the start destination and restoring it on return lets
      // each tab keep its own back stack, and single-top stops a second copy of the tab being
      // pushed when it is tapped again.
      NavOptions options = new NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setRestoreState(true)
            .setPopUpTo(navController.getGraph().getStartDestinationId(), false, true)
            .build();
      try {
         // navigate throws IllegalArgumentException when the item id is not reachable from the
         // current destination; returning false then leaves the bar's selection unchanged.
         navController.navigate(item.getItemId(), null, options);
      } catch (IllegalArgumentException e) {
         return false;
      }
      NavDestination current = navController.getCurrentDestination();
      // The item counts as selected only if the destination reached afterwards matches the item id
      // according to FragmentUtils.matchDestination, so a redirected navigation does not check the
      // wrong tab.
      return current != null && FragmentUtils.matchDestination(current, item.getItemId());
   }

   @Override
   public void a(ib.c_2 provider) {
      // Kind 9 stores the native component once the provider yields it; every other kind registers
      // the target as a subscriber on the handler reached through the provider.
      switch (this.kind) {
         case 9: {
            ma.b_2 component = (ma.b_2) this.target;
            // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
               Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
            }
            ma.a_2 nativeComponent = (ma.a_2) provider.get();
            // The component is held in field b of the target and set here, so readers of that
            // field see it only after the provider has resolved.
            component.b.set(nativeComponent);
            return;
         }
         default: {
            ma.c_2 subscriber = (ma.c_2) this.target;
            h_2 rolloutsHandler = ((i_2) (ub.a_2) provider.get()).a().k;
            ((Set) rolloutsHandler.Y).add(subscriber);
            Task task = ((sb.d_2) rolloutsHandler.V).b();
            task.addOnSuccessListener((Executor) rolloutsHandler.X,
                  new j0.f_2(rolloutsHandler, task, subscriber, 11));
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
               Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
            }
            return;
         }
      }
   }

   @Override
   public Object apply(Object input) {
      try {
         // Any throwable from either branch, including checked exceptions from the connection,
         // leaves through rethrow unchecked, because apply declares none.
         switch (this.kind) {
            case 1: {
               x7.d_2 backend = (x7.d_2) this.target;
               x7.b_2 request = (x7.b_2) input;
               URL url = request.a;
               String requestTag = qd.i_2.B("CctTransportBackend");
               if (Log.isLoggable(requestTag, 4)) {
                  Log.i(requestTag, String.format("Making request to: %s", url));
               }
               HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
               // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
               // backend's g field.
               connection.setConnectTimeout(30000);
               connection.setReadTimeout(backend.g);
               connection.setDoOutput(true);
               // Automatic redirects are off so that a 301, 302 or 307 is seen below and returned
               // with its Location rather than followed silently.
               connection.setInstanceFollowRedirects(false);
               connection.setRequestMethod("POST");
               connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
               connection.setRequestProperty("Content-Encoding", "gzip");
               connection.setRequestProperty("Content-Type", "application/json");
               connection.setRequestProperty("Accept-Encoding", "gzip");
               String apiKey = request.c;
               // The API key header is sent only when the request carries one.
               if (apiKey != null) {
                  connection.setRequestProperty("X-Goog-Api-Key", apiKey);
               }

               // The request body is written gzip-compressed.
               try (OutputStream outputStream = connection.getOutputStream();
                    OutputStream stream = new GZIPOutputStream(outputStream)) {
                  backend.a.j(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
               } catch (ConnectException | UnknownHostException ex) {
                  qd.i_2.u("CctTransportBackend", "Couldn't open connection, returning with 500", ex);
                  return new x7.c_2(500, null, 0L);
               } catch (bb.b_2 | IOException ex) {
                  qd.i_2.u("CctTransportBackend", "Couldn't encode request, returning with 400", ex);
                  return new x7.c_2(400, null, 0L);
               }

               // Reading the status code sends the request and waits for the response headers.
               int responseCode = connection.getResponseCode();
               String statusTag = qd.i_2.B("CctTransportBackend");
               if (Log.isLoggable(statusTag, 4)) {
                  Log.i(statusTag, String.format("Status Code: %d", responseCode));
               }
               qd.i_2.q("CctTransportBackend", "Content-Type: %s",
                     connection.getHeaderField("Content-Type"));
               qd.i_2.q("CctTransportBackend", "Content-Encoding: %s",
                     connection.getHeaderField("Content-Encoding"));
               // Redirect codes skip this block and reach the Location branch; any other non-200
               // code is returned with no URL and a third value of 0, without reading the body.
               if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                  if (responseCode != 200) {
                     return new x7.c_2(responseCode, null, 0L);
                  }
                  // The body is wrapped in a GZIPInputStream only when the server labels it gzip,
                  // so an uncompressed reply is also read correctly.
                  try (InputStream inputStream = connection.getInputStream();
                       InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                             ? new GZIPInputStream(inputStream) : inputStream) {
                     // Field a of the parsed reply becomes the third value of the result; the URL
                     // slot stays null on success.
                     long waitMillis = o_2.a(new BufferedReader(new InputStreamReader(stream))).a;
                     return new x7.c_2(responseCode, null, waitMillis);
                  }
               }
               // Redirect: hand back the new location.
               String location = connection.getHeaderField("Location");
               return new x7.c_2(responseCode, new URL(location), 0L);
            }
            default: {
               // Encodes the session event to a string, logs it, and returns its bytes in the
               // charset held by ie.a_2.a.
               k0_2 event = (k0_2) input;
               String encoded = l0_2.b.h(event);
               qd.i_2.k(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
               Log.d("EventGDTLogger", "Session Event: ".concat(encoded));
               byte[] bytes = encoded.getBytes(ie.a_2.a);
               qd.i_2.k(bytes, "this as java.lang.String).getBytes(charset)");
               return bytes;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void b(r6.d_2 result, ArrayList list) {
      // Kind 20 starts a purchase for the first product in the queried list; every other kind
      // treats the target as a product key and publishes its price.
      switch (this.kind) {
         case 20: {
            Activity activity = (Activity) this.target;
            r6.b_2 currentClient = BillingManager.billingClient;
            qd.i_2.l(activity, "$activity");
            qd.i_2.l(result, "<anonymous parameter 0>");
            // A null or empty product list does nothing at all, not even the retry log at the end
            // of the branch.
            if (list != null && !list.isEmpty()) {
               Object first = list.get(0);
               qd.i_2.h(first);
               SkuDetails skuDetails = (SkuDetails) first;
               // Only the first SkuDetails is bought, so the list has exactly one element and the
               // type and package checks guarded by size > 1 do not run.
               ArrayList skuDetailsList = new ArrayList<>();
               skuDetailsList.add(skuDetails);
               boolean hasDetails = !skuDetailsList.isEmpty();
               if (!hasDetails) {
                  throw new IllegalArgumentException("Details of the products must be provided.");
               }
               if (!hasDetails) {
                  throw null;
               }
               if (skuDetailsList.contains(null)) {
                  throw new IllegalArgumentException("SKU cannot be null.");
               }
               if (skuDetailsList.size() > 1) {
                  SkuDetails firstDetails = (SkuDetails) skuDetailsList.get(0);
                  String firstType = firstDetails.getType();
                  int size = skuDetailsList.size();
                  for (int index = 0; index < size; index++) {
                     SkuDetails other = (SkuDetails) skuDetailsList.get(index);
                     if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                           && !firstType.equals(other.getType())) {
                        throw new IllegalArgumentException("SKUs should have the same type.");
                     }
                  }
                  String packageName = firstDetails.b.optString("packageName");
                  int packageCount = skuDetailsList.size();
                  for (int index = 0; index < packageCount; index++) {
                     SkuDetails other = (SkuDetails) skuDetailsList.get(index);
                     if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                           && !packageName.equals(other.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                     }
                  }
               }
               r6.c_2 params = new r6.c_2();
               // Flag a is true when the product has a non-empty package name, and a true flag
               // later counts as an extra buy-intent parameter.
               params.a = hasDetails && !((SkuDetails) skuDetailsList.get(0)).b.optString("packageName").isEmpty();
               params.b = null;
               params.c = null;
               // TextUtils.isEmpty(null) is true, so both flags are false here and the
               // mutual-exclusion check does not fire.
               boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
               boolean hasExternalTransaction = !TextUtils.isEmpty(null);
               if (hasOldPurchase && hasExternalTransaction) {
                  throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
               }
               // W holds an old purchase token and X an original external transaction id, while U
               // and V are the two proration modes read at the prorationMode step; all start
               // empty.
               e.j_2 updateParams = new e.j_2(0);
               updateParams.W = null;
               updateParams.U = 0;
               updateParams.V = 0;
               updateParams.X = null;
               params.d = updateParams;
               params.f = new ArrayList<>(skuDetailsList);
               params.g = false;
               params.e = zzaf.zzk();

               // With no billing client the response code stays null and only the retry message is
               // logged.
               r6.b_2 client = BillingManager.billingClient;
               Integer responseCode;
               if (client != null) {
                  r6.d_2 billingResult;
                  // Each failing check in this block sets billingResult, reports it through
                  // client.f.I with its own numeric code and exits with break. Most of them also
                  // pass the result to client.d. Only a run that reaches the end gets r6.k_2.k.
                  launch: {
                     // This first failure is reported but, unlike the later ones, is not passed to
                     // client.d.
                     if (client.d == null || ((m_2) client.d.W).a == null) {
                        billingResult = r6.k_2.s;
                        client.f.I(p9.b_2.t(12, 2, billingResult));
                        break launch;
                     }
                     if (!client.a()) {
                        billingResult = r6.k_2.l;
                        client.f.I(p9.b_2.t(2, 2, billingResult));
                        client.d(billingResult);
                        break launch;
                     }
                     ArrayList skuList = new ArrayList<>();
                     skuList.addAll(params.f);
                     List productDetailsList = params.e;
                     SkuDetails firstSku = (SkuDetails) zzak.zza(skuList, null);
                     x_2.t(zzak.zza(productDetailsList, null));
                     String productId = firstSku.b.optString("productId");
                     String skuType = firstSku.getType();
                     // A subscription product needs client.i; otherwise the launch stops with
                     // result n.
                     if (skuType.equals("subs") && !client.i) {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult = r6.k_2.n;
                        client.f.I(p9.b_2.t(9, 2, billingResult));
                        client.d(billingResult);
                        break launch;
                     }
                     // Any extra field forces the extended path. Because params.a is true whenever
                     // the product has a package name, such a product fails here with result h
                     // unless client.k is set.
                     if ((params.b != null || params.c != null || (String) params.d.X != null
                           || params.d.U != 0 || params.d.V != 0 || params.a || params.g) && !client.k) {
                        zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                        billingResult = r6.k_2.h;
                        client.f.I(p9.b_2.t(18, 2, billingResult));
                        client.d(billingResult);
                        break launch;
                     }
                     // Buying more than one item needs client.p, and product-details purchases
                     // below need client.q.
                     if (skuList.size() > 1 && !client.p) {
                        zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                        billingResult = r6.k_2.o;
                        client.f.I(p9.b_2.t(19, 2, billingResult));
                        client.d(billingResult);
                        break launch;
                     }
                     if (!productDetailsList.isEmpty() && !client.q) {
                        zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                        billingResult = r6.k_2.q;
                        client.f.I(p9.b_2.t(20, 2, billingResult));
                        client.d(billingResult);
                        break launch;
                     }

                     Future future;
                     int failureReason;
                     // With client.k the request carries a bundle of extras and uses task r6.h_2.
                     // Otherwise it uses the plain r6.i_2 task. failureReason (78 or 80) is the
                     // report code used when the service returns a null bundle.
                     if (client.k) {
                        boolean pendingPurchasesEnabled = client.l;
                        boolean alternativeBillingEnabled = client.s;
                        String libraryVersion = client.b;
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                        e.j_2 prorationParams = params.d;
                        // A non-zero V wins over U. When both are 0, no prorationMode key is
                        // written.
                        if (prorationParams.V != 0) {
                           extraParams.putInt("prorationMode", prorationParams.V);
                        } else if (prorationParams.U != 0) {
                           extraParams.putInt("prorationMode", prorationParams.U);
                        }
                        if (!TextUtils.isEmpty(params.b)) {
                           extraParams.putString("accountId", params.b);
                        }
                        if (!TextUtils.isEmpty(params.c)) {
                           extraParams.putString("obfuscatedProfileId", params.c);
                        }
                        if (params.g) {
                           extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                        }
                        if (!TextUtils.isEmpty(null)) {
                           extraParams.putStringArrayList("skusToReplace",
                                 new ArrayList<>(Arrays.asList(new String[]{null})));
                        }
                        if (!TextUtils.isEmpty((String) params.d.W)) {
                           extraParams.putString("oldSkuPurchaseToken", (String) params.d.W);
                        }
                        if (!TextUtils.isEmpty(null)) {
                           extraParams.putString("oldSkuPurchaseId", null);
                        }
                        if (!TextUtils.isEmpty((String) params.d.X)) {
                           extraParams.putString("originalExternalTransactionId", (String) params.d.X);
                        }
                        if (!TextUtils.isEmpty(null)) {
                           extraParams.putString("paymentsPurchaseParams", null);
                        }
                        if (pendingPurchasesEnabled) {
                           extraParams.putBoolean("enablePendingPurchases", true);
                        }
                        if (alternativeBillingEnabled) {
                           extraParams.putBoolean("enableAlternativeBilling", true);
                        }
                        // Offer lists get one entry per product, empty or not, so their positions
                        // line up with skuList. Each list is added only if some entry is
                        // non-empty. For example, tokens "" and "t" give ["", "t"] and the list is
                        // added.
                        if (!skuList.isEmpty()) {
                           ArrayList<String> skuDetailsTokens = new ArrayList<>();
                           ArrayList<String> offerIdTokens = new ArrayList<>();
                           ArrayList<String> offerIds = new ArrayList<>();
                           ArrayList<Integer> offerTypes = new ArrayList<>();
                           ArrayList<String> serializedDocids = new ArrayList<>();
                           boolean hasOfferIdTokens = false;
                           boolean hasOfferIds = false;
                           boolean hasOfferTypes = false;
                           boolean hasSerializedDocids = false;
                           for (Object item : skuList) {
                              SkuDetails details = (SkuDetails) item;
                              if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                 skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                              }
                              String offerIdToken = details.b.optString("offerIdToken");
                              if (offerIdToken.isEmpty()) {
                                 // The camel-case key is tried first, with the snake-case key as a
                                 // fallback when it is empty.
                                 offerIdToken = details.b.optString("offer_id_token");
                              }
                              String offerId = details.b.optString("offer_id");
                              int offerType = details.b.optInt("offer_type");
                              String serializedDocid = details.b.optString("serializedDocid");
                              offerIdTokens.add(offerIdToken);
                              hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                              offerIds.add(offerId);
                              hasOfferIds |= !TextUtils.isEmpty(offerId);
                              offerTypes.add(offerType);
                              hasOfferTypes |= offerType != 0;
                              hasSerializedDocids |= !TextUtils.isEmpty(serializedDocid);
                              serializedDocids.add(serializedDocid);
                           }
                           if (!skuDetailsTokens.isEmpty()) {
                              extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                           }
                           if (hasOfferIdTokens) {
                              extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                           }
                           if (hasOfferIds) {
                              extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                           }
                           if (hasOfferTypes) {
                              extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                           }
                           if (hasSerializedDocids) {
                              extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                           }
                           // The first product is the main item; the rest go in order into
                           // additionalSkus and additionalSkuTypes. For example, three products
                           // give two additional entries, taken from positions 1 and 2.
                           if (skuList.size() > 1) {
                              ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                              ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                              for (int index = 1; index < skuList.size(); index++) {
                                 additionalSkus.add(((SkuDetails) skuList.get(index)).b.optString("productId"));
                                 additionalSkuTypes.add(((SkuDetails) skuList.get(index)).getType());
                              }
                              extraParams.putStringArrayList("additionalSkus", additionalSkus);
                              extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                           }
                        } else {
                           ArrayList<String> additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                           ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                           ArrayList<String> skuDetailsTokens = new ArrayList<>();
                           ArrayList<String> offerIdTokens = new ArrayList<>();
                           ArrayList<String> serializedDocids = new ArrayList<>();
                           if (productDetailsList.size() > 0) {
                              x_2.t(productDetailsList.get(0));
                              throw null;
                           }
                           extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                           if (!skuDetailsTokens.isEmpty()) {
                              extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                           }
                           if (!serializedDocids.isEmpty()) {
                              extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                           }
                           if (!additionalSkus.isEmpty()) {
                              extraParams.putStringArrayList("additionalSkus", additionalSkus);
                              extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                           }
                        }
                        // An offer-token list in the extras needs client.n; otherwise the launch
                        // stops with result p.
                        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.n) {
                           billingResult = r6.k_2.p;
                           client.f.I(p9.b_2.t(21, 2, billingResult));
                           client.d(billingResult);
                           break launch;
                        }
                        boolean hasPackageName;
                        // Setting skuPackageName also sets hasPackageName, which feeds the API
                        // version choice below.
                        if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                           extraParams.putString("skuPackageName", firstSku.b.optString("packageName"));
                           hasPackageName = true;
                        } else {
                           hasPackageName = false;
                        }
                        if (!TextUtils.isEmpty(null)) {
                           extraParams.putString("accountName", null);
                        }
                        // A PROXY_PACKAGE extra on the launching activity's intent is forwarded
                        // along with that package's versionName, or the text "package not found"
                        // when the package is not installed.
                        Intent activityIntent = activity.getIntent();
                        if (activityIntent == null) {
                           zzb.zzk("BillingClient", "Activity's intent is null.");
                        } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                           String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                           extraParams.putString("proxyPackage", proxyPackage);
                           try {
                              extraParams.putString("proxyPackageVersion",
                                    client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                           } catch (PackageManager.NameNotFoundException ex) {
                              extraParams.putString("proxyPackageVersion", "package not found");
                           }
                        }
                        // Chooses the API version in order of precedence. For example, with q
                        // false, o true and a package name present the result is 15; with only l
                        // set it is 9; with none of them it is 6.
                        int apiVersion = client.q && !productDetailsList.isEmpty() ? 17
                              : client.o && hasPackageName ? 15 : client.l ? 9 : 6;
                        // The request runs on client.c with a 5000 ms limit; a null future means
                        // it could not be scheduled and is handled first inside the try.
                        future = client.g(new r6.h_2(client, apiVersion, productId, skuType, params,
                              extraParams), 5000L, null, client.c);
                        failureReason = 78;
                     } else {
                        future = client.g(new r6.i_2(client, productId, skuType, 0), 5000L, null, client.c);
                        failureReason = 80;
                     }
                     try {
                        if (future == null) {
                           billingResult = r6.k_2.l;
                           client.f.I(p9.b_2.t(25, 2, billingResult));
                           client.d(billingResult);
                           break launch;
                        }
                        // Waits at most 5000 ms; a timeout or cancellation is reported with code 4
                        // and result m, while any other exception is reported with code 5 and
                        // result l.
                        Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                        int errorCode = zzb.zzb(response, "BillingClient");
                        String debugMessage = zzb.zzg(response, "BillingClient");
                        if (errorCode != 0) {
                           zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + errorCode);
                           billingResult = r6.k_2.a(errorCode, debugMessage);
                           // A returned bundle with a non-zero code is reported as 23; a null
                           // bundle falls back to failureReason, 78 or 80 depending on the path
                           // taken.
                           client.f.I(p9.b_2.t(response != null ? 23 : failureReason, 2, billingResult));
                           client.d(billingResult);
                           break launch;
                        }
                        // On success the service's BUY_INTENT pending intent is handed to
                        // ProxyBillingActivity, which the activity starts to show the purchase UI.
                        Intent launchIntent = new Intent(activity, ProxyBillingActivity.class);
                        launchIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                        activity.startActivity(launchIntent);
                     } catch (TimeoutException | CancellationException ex) {
                        zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", ex);
                        billingResult = r6.k_2.m;
                        client.f.I(p9.b_2.t(4, 2, billingResult));
                        client.d(billingResult);
                        break launch;
                     } catch (Exception ex) {
                        zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", ex);
                        billingResult = r6.k_2.l;
                        client.f.I(p9.b_2.t(5, 2, billingResult));
                        client.d(billingResult);
                        break launch;
                     }
                     billingResult = r6.k_2.k;
                  }
                  if (billingResult != null) {
                     responseCode = billingResult.a;
                  } else {
                     responseCode = null;
                  }
               } else {
                  responseCode = null;
               }
               // The retry message is logged when there is no client, no result, or any non-zero
               // response code.
               if (responseCode == null || responseCode.intValue() != 0) {
                  Log.i("BillingTag", "getOldPurchases: Please try Again Later1");
               }
            }
            return;
         }
         default: {
            String key = (String) this.target;
            r6.b_2 currentClient = BillingManager.billingClient;
            qd.i_2.l(key, "$key");
            qd.i_2.l(result, "billingResult");
            // The price is published only when the target key equals BillingManager.productId and
            // at least one product came back; the first product's price string is used.
            if (list != null && list.size() > 0 && qd.i_2.a(key, BillingManager.productId)) {
               String price = ((SkuDetails) list.get(0)).b.optString("price");
               qd.i_2.k(price, "getPrice(...)");
               BillingManager.emptyState.setValue(price);
            }
            return;
         }
      }
   }

   @Override
   public Object execute() {
      // Kind 2 runs a store job with a time cutoff, kind 3 runs another store job, kind 4 reads
      // drop metrics, and all other kinds reschedule work for the store's contexts.
      switch (this.kind) {
         case 2: {
            f8.j_2 store = (f8.j_2) this.target;
            // Cutoff is the clock reading from V minus X.d. For example, a reading of 10000 with d
            // of 3000 gives 7000, which goes with the store and the value 2 into t.k_2 run by
            // store.d; the Integer it returns is the result.
            long cutoff = ((h8.c_2) store.V).a() - store.X.d;
            return ((Integer) store.d(new t.k_2(store, cutoff, 2))).intValue();
         }
         case 3: {
            f8.j_2 store = (f8.j_2) ((e8.h_2) this.target).i;
            // Calling getClass on the store throws NullPointerException at once if the field is
            // null, before any work starts.
            store.getClass();
            store.d(new f8.g_2(store, 0));
            return null;
         }
         case 4: {
            f8.j_2 store = (f8.j_2) this.target;
            store.getClass();
            int metricsDefault = c8.a_2.e;
            h_2 metricsBuilder = new h_2(10);
            HashMap droppedBySource = new HashMap<>();
            SQLiteDatabase database = store.b();
            // The query runs inside a transaction; endTransaction in the finally block commits
            // only if setTransactionSuccessful was reached, and rolls back if reading the rows
            // threw.
            database.beginTransaction();
            c8.a_2 metrics;
            try {
               // Each row of the dropped-events table is passed to the j0.f_2 callback (kind 8)
               // together with the map and the builder, and f8.j_2.q returns the metrics that
               // callback produces.
               metrics = (c8.a_2) f8.j_2.q(
                     database.rawQuery(
                           "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                           new String[0]),
                     new j0.f_2(store, droppedBySource, metricsBuilder, 8));
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }
            return metrics;
         }
         default: {
            e8.j_2 uploader = (e8.j_2) this.target;
            f8.j_2 store = (f8.j_2) uploader.b;
            store.getClass();
            // Every transport context returned by the store query is passed to uploader.c with the
            // arguments 1 and false.
            for (z7.i_2 transportContext : (Iterable<z7.i_2>) store.d(new w2.f_2(2))) {
               ((e8.c_2) uploader.c).a(transportContext, 1, false);
            }
            return null;
         }
      }
   }

   @Override
   public void invoke(Object listener) {
      a0_2 owner = (a0_2) this.target;
      ((n0_2) listener).a(owner, this.kind);
   }

   @Override
   public boolean n(View view) {
      ((SideSheetBehavior) this.target).setState(this.kind);
      return true;
   }

   @Override
   public void onConsentInfoUpdateFailure(w9.h_2 formError) {
      SplashFragment fragment = (SplashFragment) this.target;
      int initMarker = SplashFragment.initMarker;
      qd.i_2.l(fragment, "this$0");
      // A consent failure still lets ads run: the flag is cleared, the progress runnable is
      // posted, and the splash continues through proceed.
      fragment.adsDisabled = false;

      // Posting the progress runnable is best effort. If the runnable is missing, the exception
      // raised is caught here, and logging and proceed still run.
      try {
         Handler handler = fragment.getMainHandler();
         ActionRunnable runnable = fragment.progressRunnable;
         if (runnable == null) {
            qd.i_2.P("runnable");
            throw null;
         }
         handler.postDelayed(runnable, 1L);
      } catch (Exception ignored) {
      }

      AppLogger.logEvent("requestConsentError");
      // Builds "a: b" from the error's two fields; for example, values 1 and "x" give "1: x".
      String message = String.format("%s: %s", Arrays.copyOf(new Object[]{formError.a, formError.b}, 2));
      qd.i_2.k(message, "format(...)");
      Log.w("ContentValues", message);
      fragment.proceed();
   }

   @Override
   public void onImpression(View impressionView) {
      switch (this.kind) {
         // Kind 16 forwards the impression to the k0_2 helper; any other kind forwards it to t1_2.
         case 16:
            com.vungle.ads.k0_2.a((com.vungle.ads.k0_2) this.target, impressionView);
            break;
         default:
            t1_2.c((t1_2) this.target, impressionView);
      }
   }

   @Override
   public void onSuccess(Object result) {
      // Hands the retrieved app set id info to the platform helper held as target.
      com.vungle.ads.internal.platform.b_2.b((com.vungle.ads.internal.platform.b_2) this.target,
            (AppSetIdInfo) result);
   }

   @Override
   public void onActivityResult(Object result) {
      SavedMediaFragment fragment = (SavedMediaFragment) this.target;
      // The per-permission map is not read; the result is judged by checking the context again
      // through N.
      Map permissions = (Map) result;
      qd.i_2.l(fragment, "this$0");
      Context context = fragment.getContext();
      // Nothing changes when the fragment is detached (null context) or the check fails, so the
      // permission prompt stays visible.
      if (context != null && androidx.camera.extensions.internal.sessionprocessor.d_2.N(context)) {
         TabbedBinding binding = fragment.binding;
         // The binding is re-read before each step; if it is null at any step the method throws
         // through qd.i_2.P instead of leaving the screen half-updated.
         if (binding != null) {
            Group permissionUi = (Group) binding.secondView;
            qd.i_2.k(permissionUi, "requestStoragePermUi");
            TextViewUtils.hide(permissionUi);
            binding = fragment.binding;
            if (binding != null) {
               ViewPager2 pager = (ViewPager2) binding.thirdView;
               qd.i_2.k(pager, "savedMediaFragsVp");
               TextViewUtils.show(pager);
               binding = fragment.binding;
               if (binding != null) {
                  TabLayout tabs = (TabLayout) binding.fourthView;
                  qd.i_2.k(tabs, "savedMediaTabs");
                  TextViewUtils.show(tabs);
                  binding = fragment.binding;
                  if (binding != null) {
                     ViewPager2 mediaPager = (ViewPager2) binding.thirdView;
                     TabPagerAdapter adapter = fragment.adapter;
                     if (adapter == null) {
                        qd.i_2.P("adapter");
                        throw null;
                     }
                     // Attaching the adapter last, after the pager and tabs are shown, loads saved
                     // media only once access is confirmed.
                     mediaPager.setAdapter(adapter);
                     return;
                  }
               }
            }

            qd.i_2.P("binding");
            throw null;
         }

         qd.i_2.P("binding");
         throw null;
      }
   }

   @Override
   public Task then(Object result) {
      // Ignores the incoming result and completes with the target object, so the next step in the
      // chain receives it.
      return Tasks.forResult((sb.g_2) this.target);
   }

   @Override
   public void run() {
      VideoEncoder encoder = (VideoEncoder) this.target;
      String tag = VideoEncoder.TAG;
      qd.i_2.l(encoder, "this$0");
      Log.d(tag, "Encoder started");

      try {
         while (true) {
            // The loop ends only once finishing is requested and the queue is drained. A cancelled
            // run deletes the output file and does not notify the listener; otherwise the listener
            // is told encoding finished.
            if (encoder.isFinishing && encoder.frameQueue.isEmpty()) {
               if (encoder.isCancelled) {
                  File outputFile = encoder.outputFile;
                  if (outputFile != null) {
                     outputFile.delete();
                  }
                  return;
               }
               encoder.listener.onEncodingFinished();
               return;
            }

            Bitmap bitmap = (Bitmap) encoder.frameQueue.poll();
            if (bitmap == null) {
               // Wait until the next frame is queued.
               CountDownLatch latch;
               // A fresh latch is published in encoder.frameLatch under encoder.lock and awaited
               // outside it, so the loop sleeps until that latch is counted down; the queue is
               // polled again afterwards and may still be empty.
               synchronized (encoder.lock) {
                  latch = encoder.frameLatch = new CountDownLatch(1);
               }

               try {
                  latch.await();
               } catch (InterruptedException ex) {
                  ex.printStackTrace();
               }

               bitmap = (Bitmap) encoder.frameQueue.poll();
            }

            if (bitmap != null) {
               byte[] input = VideoEncoder.bitmapToBytes(
                  bitmap.getWidth(), bitmap.getHeight(), bitmap);
               MediaCodec codec = encoder.mediaCodec;
               Integer index;
               if (codec != null) {
                  // The input buffer wait is 500000 microseconds, half a second; a negative index
                  // means no buffer was free.
                  index = codec.dequeueInputBuffer(500000L);
               } else {
                  index = null;
               }

               // Timestamps assume 24 frames a second plus 132 microseconds. For example, frame 3
               // gives 3000000 / 24 + 132 = 125132. frameIndex advances only when a frame is
               // queued, so a frame dropped for lack of a free buffer leaves no gap.
               long ptsUsMax = (long) encoder.frameIndex * (long) 1000000 / 24L + 132L;
               ByteBuffer inputBytes;
               if (index != null && index >= 0) {
                  codec = encoder.mediaCodec;
                  if (codec != null) {
                     inputBytes = codec.getInputBuffer(index);
                  } else {
                     inputBytes = null;
                  }

                  if (inputBytes != null) {
                     // clear resets position and limit so the frame bytes are written from the
                     // start of the buffer.
                     inputBytes.clear();
                  }

                  if (inputBytes != null) {
                     inputBytes.put(input);
                  }

                  codec = encoder.mediaCodec;
                  if (codec != null) {
                     codec.queueInputBuffer(index.intValue(),
                        0, input.length,
                        ptsUsMax, 0);
                  }

                  ++encoder.frameIndex;
               }

               // At most one output buffer is drained per frame pass, each with the same
               // half-second wait.
               MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
               codec = encoder.mediaCodec;
               if (codec != null) {
                  index = codec.dequeueOutputBuffer(
                     bufferInfo, 500000L);
               } else {
                  index = null;
               }

               String message;
               // An index of -1 is MediaCodec.INFO_TRY_AGAIN_LATER and -2 is
               // INFO_OUTPUT_FORMAT_CHANGED.
               if (index == null || index != -1) {
                  if (index != null && index == -2) {
                     codec = encoder.mediaCodec;
                     MediaFormat outputFormat;
                     if (codec != null) {
                        outputFormat = codec.getOutputFormat();
                     } else {
                        outputFormat = null;
                     }

                     // The format change is the point where the muxer gets its track and is
                     // started; without a format or track the loop returns, and the finally block
                     // still releases the encoder.
                     if (outputFormat != null) {
                        Integer trackIndex = null;
                        MediaMuxer muxer = encoder.mediaMuxer;
                        if (muxer != null) {
                           trackIndex = muxer.addTrack(outputFormat);
                        }

                        if (trackIndex != null) {
                           encoder.trackIndex = trackIndex;
                           muxer = encoder.mediaMuxer;
                           if (muxer != null) {
                              muxer.start();
                           }
                           continue;
                        }
                     }

                     return;
                  }

                  // A null index only occurs when no codec exists, and the loop simply continues.
                  if (index == null) {
                     continue;
                  }

                  if (index < 0) {
                     message = "unexpected result from encoder.dequeueOutputBuffer: " + index;
                  } else {
                     // Zero-size output is skipped so no empty samples reach the muxer.
                     if (bufferInfo.size == 0) {
                        continue;
                     }

                     ByteBuffer outputBuffer = null;
                     codec = encoder.mediaCodec;
                     if (codec != null) {
                        outputBuffer = codec.getOutputBuffer(index.intValue());
                     }

                     if (outputBuffer != null) {
                        // Position and limit narrow the buffer to the bytes described by
                        // bufferInfo before the sample is written to the stored track.
                        outputBuffer.position(bufferInfo.offset);
                        outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                        MediaMuxer muxer = encoder.mediaMuxer;
                        if (muxer != null) {
                           muxer.writeSampleData(encoder.trackIndex, outputBuffer,
                              bufferInfo);
                        }

                        codec = encoder.mediaCodec;
                        if (codec != null) {
                           // false releases the buffer back to the codec without rendering it to a
                           // surface.
                           codec.releaseOutputBuffer(index.intValue(), false);
                        }
                        continue;
                     }

                     message = "encoderOutputBuffer " + index + " was null";
                  }
               } else {
                  message = "No output from encoder available";
               }

               // The problem is logged and the loop carries on with the next frame.
               Log.e(tag, message);
            }
         }
      } catch (Exception ex) {
         encoder.handleError();
         ex.printStackTrace();
      } catch (OutOfMemoryError ex) {
         encoder.handleError();
      } finally {
         encoder.release();
      }
   }

   @Override
   public Object then(Task task) {
      // Kind 11 finishes a report upload, kind 12 counts down a latch, and every other kind parses
      // a messaging registration reply.
      switch (this.kind) {
         case 11:
            ((ta.b_2)this.target).getClass();
            if (task.isSuccessful()) {
               pa.a_2 report = (pa.a_2)task.getResult();
               ma.d_2 logger = ma.d_2.a;
               logger.c("Crashlytics report successfully enqueued to DataTransport: " + report.b);
               File reportFile = report.c;
               // The local report file is removed only after a successful enqueue. A failed delete
               // is logged, but the result is still true.
               if (reportFile.delete()) {
                  logger.c("Deleted report file: " + reportFile.getPath());
               } else {
                  logger.f("Crashlytics could not delete report file: " + reportFile.getPath(), (Throwable)null);
               }
               boolean enqueued = true;
               return enqueued;
            } else {
               Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
               boolean enqueued = false;
               return enqueued;
            }
         case 12:
            CountDownLatch latch = (CountDownLatch)this.target;
            // Counting down releases whoever is waiting on this latch; the task outcome is
            // ignored.
            latch.countDown();
            return null;
         default:
            ta.b_2 messaging = (ta.b_2)this.target;

            try {
               messaging.getClass();
               // Asking for IOException.class makes a task that failed with an IOException rethrow
               // it directly.
               Object result = (Bundle)task.getResult(IOException.class);
               if (result != null) {
                  // registration_id wins, then unregistered. Without either, an "RST" error
                  // becomes INSTANCE_ID_RESET, any other error string becomes the IOException
                  // message, and no error at all is logged and reported as SERVICE_NOT_AVAILABLE,
                  // as is a null bundle.
                  String id = ((BaseBundle)result).getString("registration_id");
                  if (id == null) {
                     id = ((BaseBundle)result).getString("unregistered");
                     if (id == null) {
                        String error = ((Bundle)result).getString("error");
                        if ("RST".equals(error)) {
                           throw new IOException("INSTANCE_ID_RESET");
                        }

                        if (error != null) {
                           throw new IOException(error);
                        }

                        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                     }
                  }

                  return id;
               }

               throw new IOException("SERVICE_NOT_AVAILABLE");
            } catch (Throwable thrown) {
               // The checked IOException leaves unchanged through rethrow, since this override
               // declares no exceptions.
               throw rethrow(thrown);
            }
      }
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at call sites and the cast is erased, so the original
      // throwable is thrown as is. Callers write throw rethrow(...) so the compiler knows the path
      // ends.
      throw (T) thrown;
   }
}
