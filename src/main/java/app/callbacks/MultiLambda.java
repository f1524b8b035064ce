/*
 * Packs many unrelated one-argument callbacks into one Function1: caseId picks the behaviour and
 * target is the object it reads or changes, cast to whatever type that case expects. invoke
 * switches on caseId and either handles the case itself or passes the argument to a helper that
 * switches on caseId again, where the helper's default branch serves the last id routed to it.
 * Cases with no result return Unit, and an id paired with a target of another type fails with
 * ClassCastException at the cast.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.CancellationTokenSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.compat.FragmentMainBinding;

import viewsupport.ViewSequences;

import serialinternal.EnumValuesSerializer;
import serialinternal.GeneratedDescriptor;
import serialinternal.StringSerializerImpl;

import app.ads.InterstitialAdManager;
import app.main.nav.AdParentHiderKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import bindings.FragmentLangOnBoardBinding;
import bindings.PremiumFragmentBinding;
import camera.CameraHelper;
import camera.effect.CameraViewHelper;
import flash.FlashLightHandler;
import completion.CompletionSignal;
import descriptors.DescriptorImpl;
import descriptors.EmptyBuilderAction;
import descriptors.OpenKind;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorBuilder;
import ta.ExitBinding;
import errors.UnmatchedBranchException;
import exit.OpenVideoDirections;
import kotlin.jvm.functions.Function1;
import app.gallery.actions.NavigateAction;
import app.gallery.actions.PlayVideoFragmentEntryPoint;
import okhttp3.internal.Util;
import kotlinx.serialization.json.JsonElement;
import jsontree.TreeEncoder;
import jvmsupport.ClassRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import jvmsupport.TypeRef;
import logging.AppLogger;
import navigation.BackStackEntry;
import navigation.DeepLink;
import androidx.navigation.NavController;
import navigation.ParamQuery;
import navstate.EntryState;
import navstate.StateHolder;
import util.FragmentUtils;
import okhttp3.internal.connection.RealConnection;
import kotlin.ranges.IntRange;
import reflect.TypeArgument;
import reflect.TypeInfo;
import reflect.VarianceKind;
import serializers.BaseClassSerializer;
import serializers.CompositeSerializer;
import serializers.DescriptorSource;
import serializers.ValueSerializer;
import kotlin.collections.AbstractCollection;
import stdlib.CollectionUtils;
import stdlib.EmptyItems;
import stdlib.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import views.TextViewUtils;

import timewarp.timewarpscan.facescanner.R;
import timewarp.timewarpscan.facescanner.onboarding.LangOnBoardingFragment;
import timewarp.timewarpscan.facescanner.onboarding.PremiumOnBoardFragment;
import timewarp.timewarpscan.facescanner.ui.camera.CameraFragment;
import timewarp.timewarpscan.facescanner.ui.exit.ExitDialog;
import timewarp.timewarpscan.facescanner.ui.exit.ExitFragment;
import timewarp.timewarpscan.facescanner.ui.main.MainFragment;
import timewarp.timewarpscan.facescanner.ui.premium.PremiumFragment;
import timewarp.timewarpscan.facescanner.ui.saved.SavedMediaFragment;
import timewarp.timewarpscan.facescanner.ui.saved.VideosViewModel;
import timewarp.timewarpscan.facescanner.ui.savedImages.SavedImageFragment;
import timewarp.timewarpscan.facescanner.ui.trends.TrendingVideo;

public final class MultiLambda extends Lambda implements Function1 {
   /**
    * Selects the branch in invoke and in the helpers; ids 0 to 26 and 28 have their own branches
    * in invoke, and any other value takes its default.
    */
   public final int caseId;
   /**
    * The object the chosen case acts on; its runtime type must match that case's cast, for example
    * a FileDataStore for id 0.
    */
   public final Object target;

   public MultiLambda(Object target, int caseId) {
      super(1);
      this.caseId = caseId;
      this.target = target;
   }

   /**
    * Builds a "name: serialName" line for the element at index; id 11 reads a DescriptorImpl's two
    * arrays and any other id (13 from invoke) a GeneratedDescriptor. An index past elementNames
    * throws ArrayIndexOutOfBoundsException. Example: elementNames[0] "id" whose descriptor's
    * serial name is "kotlin.Int" gives "id: kotlin.Int".
    */
   public final String describeItem(int index) {
      switch(this.caseId) {
      case 11: {
         DescriptorImpl descriptor = (DescriptorImpl)this.target;
         return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].getSerialName();
      }
      default: {
         GeneratedDescriptor descriptor = (GeneratedDescriptor)this.target;
         return descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).getSerialName();
      }
      }
   }

   public final void applyLabel(String value) {
      switch(this.caseId) {
      // Id 19 puts the language screen back into its unselected look: the unselected icon, no
      // viewCheck background (resource 0) and a visible tvLanguage. The string is only
      // null-checked, and binding is read again before each step, so an unset binding throws
      // rather than updating the views.
      case 19: {
         Intrinsics.checkNotNullParameter(value, "it");
         LangOnBoardingFragment fragment = (LangOnBoardingFragment)this.target;
         FragmentLangOnBoardBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            binding.selectedImage.setImageResource(R.drawable.ic_lan_unselect);
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               binding.viewCheck.setBackgroundResource(0);
               binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               } else {
                  TextView languageText = binding.tvLanguage;
                  Intrinsics.checkNotNullExpressionValue(languageText, "tvLanguage");
                  TextViewUtils.show(languageText);
                  return;
               }
            }
         }
      }
      // Id 20 logs the price, then shows it in priceText, hiding the view when the string is
      // empty.
      case 20: {
         PremiumOnBoardFragment fragment = (PremiumOnBoardFragment)this.target;
         AppLogger.logFrom(fragment, "LIFETIME_PRICE onCreateView: " + value);
         PremiumFragmentBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            TextView priceText = binding.priceText;
            Intrinsics.checkNotNull(priceText);
            Intrinsics.checkNotNull(value);
            // Two steps map the text to a View visibility: a non-empty string gives 1 and then
            // VISIBLE (0), while an empty one gives 0 and then GONE (8). Example: "4.99" shows the
            // text and "" hides it.
            int visibility;
            if (value.length() > 0) {
               visibility = 1;
            } else {
               visibility = 0;
            }

            if (visibility != 0) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            priceText.setVisibility(visibility);
            priceText.setText((CharSequence)value);
            return;
         }
      }
      // Reached by id 26: the same price handling as id 20, applied to a PremiumFragment's
      // binding.
      default: {
         PremiumFragment fragment = (PremiumFragment)this.target;
         AppLogger.logFrom(fragment, "LIFETIME_PRICE onCreateView: " + value);
         PremiumFragmentBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            TextView priceText = binding.priceText;
            Intrinsics.checkNotNull(priceText);
            Intrinsics.checkNotNull(value);
            int visibility;
            if (value.length() > 0) {
               visibility = 1;
            } else {
               visibility = 0;
            }

            if (visibility != 0) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            priceText.setVisibility(visibility);
            priceText.setText((CharSequence)value);
         }
      }
      }
   }

   /**
    * Handles the Throwable callbacks of ids 0, 7 and 8; only id 0 looks at the error, and ids 7
    * and 8 behave the same for null and non-null input.
    */
   public final void onError(Throwable error) {
      switch(this.caseId) {
      // A non-null error is first published to downstreamState as a FinalState; the file is then
      // unregistered whether or not there was an error.
      case 0: {
         if (error != null) {
            ((FileDataStore)this.target).downstreamState.setValue(new FinalState(error));
         }

         Object lock = FileDataStore.activeFilesLock;
         FileDataStore store = (FileDataStore)this.target;
         // activeFiles is static and shared by every FileDataStore, so the path is removed while
         // holding the static activeFilesLock monitor.
         synchronized(lock) {
            FileDataStore.activeFiles.remove(store.getFile().getAbsolutePath());
         }
         break;
      }
      // Id 7 signals the CompletionSignal; id 8, the default, cancels the CancellationTokenSource.
      case 7:
         ((CompletionSignal)this.target).signal();
         break;
      default:
         ((CancellationTokenSource)this.target).cancel();
      }

   }

   public final void buildDescriptor(SerialDescriptorBuilder builder) {
      switch(this.caseId) {
      // Id 9 copies the annotations of the first serializer's descriptor. If first, its descriptor
      // or its annotation list is null, EmptyItems.INSTANCE is used instead, so this branch never
      // assigns null to builder.annotations.
      case 9: {
         Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
         ValueSerializer serializer = ((CompositeSerializer)this.target).first;
         SerialDescriptor descriptor;
         List annotations;
         if (serializer != null && (descriptor = serializer.getDescriptor()) != null) {
            annotations = descriptor.getAnnotations();
         } else {
            annotations = null;
         }

         List chosen;
         if (annotations != null) {
            chosen = annotations;
         } else {
            chosen = EmptyItems.INSTANCE;
         }

         builder.annotations = chosen;
         break;
      }
      // Id 10 describes a polymorphic value as two elements: "type" with the string descriptor and
      // "value" with an open-kind descriptor named after the base class. For example, a base class
      // whose simple name is Shape gives "kotlinx.serialization.Polymorphic<Shape>". The
      // serializer's own annotations are then set on the builder.
      case 10: {
         Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
         SerialDescriptorBuilder.addElement(builder, "type", StringSerializerImpl.descriptor);
         BaseClassSerializer serializer = (BaseClassSerializer)this.target;
         SerialDescriptor valueDescriptor = AppLogger.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassRef)serializer.baseClass).getSimpleName() + ">", OpenKind.INSTANCE, new SerialDescriptor[0], EmptyBuilderAction.INSTANCE);
         SerialDescriptorBuilder.addElement(builder, "value", valueDescriptor);
         EmptyItems annotations = serializer.annotations;
         Intrinsics.checkNotNullParameter(annotations, "<set-?>");
         builder.annotations = annotations;
         break;
      }
      // Id 12 only carries over the enum serializer's annotations and adds no elements.
      case 12: {
         Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
         EmptyItems annotations = ((EnumValuesSerializer)this.target).annotations;
         Intrinsics.checkNotNullParameter(annotations, "<set-?>");
         builder.annotations = annotations;
         break;
      }
      // Id 14 describes a three-part value with one element each for first, second and third,
      // added in that order, so this order fixes their positions in the descriptor.
      default: {
         Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
         CompositeSerializer serializer = (CompositeSerializer)this.target;
         SerialDescriptorBuilder.addElement(builder, "first", serializer.first.getDescriptor());
         SerialDescriptorBuilder.addElement(builder, "second", ((DescriptorSource)serializer.second).getDescriptor());
         SerialDescriptorBuilder.addElement(builder, "third", ((DescriptorSource)serializer.third).getDescriptor());
      }
      }

   }

   public final void onNode(JsonElement node) {
      switch(this.caseId) {
      // Id 15 stores the node in the encoder under the current tag, which is the last entry of
      // encoder.tags.
      case 15: {
         Intrinsics.checkNotNullParameter(node, "node");
         TreeEncoder encoder = (TreeEncoder)this.target;
         encoder.putElement((String)CollectionUtils.last(encoder.tags), node);
         break;
      }
      // Id 16 keeps the node in the shared ObjectRef, so code holding the same ref can read it
      // after the callback has run.
      default:
         Intrinsics.checkNotNullParameter(node, "it");
         ((Ref.ObjectRef)this.target).element = node;
      }

   }

   public final void onToggle(boolean enabled) {
      switch(this.caseId) {
      // Id 21 starts the camera helper on true and does nothing on false.
      case 21:
         if (enabled) {
            ((CameraViewHelper)this.target).start();
         }
         break;
      // Id 23 hides the native container on false and leaves it unchanged on true; a missing
      // binding throws only when the flag is false.
      case 23:
         if (!enabled) {
            ExitBinding binding = ((ExitDialog)this.target).binding;
            if (binding != null) {
               ConstraintLayout container = (ConstraintLayout)binding.nativeParentContainer;
               Intrinsics.checkNotNullExpressionValue(container, "nativeParentContainer");
               TextViewUtils.hide(container);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
         break;
      // Id 25 stores the inverse of the flag in the static MainFragment.adsEnabled, so true stores
      // false. On false it hides adParent at once; on true it instead launches AdParentHider in
      // the fragment's coroutine scope with the default start mode.
      case 25: {
         AppLogger.logMessage("calledBannerAd 2");
         MainFragment.adsEnabled = !enabled;
         MainFragment fragment = (MainFragment)this.target;
         if (!enabled) {
            FragmentMainBinding binding = fragment.binding;
            if (binding != null) {
               ConstraintLayout adParent = (ConstraintLayout)binding.adParent;
               Intrinsics.checkNotNullExpressionValue(adParent, "adParent");
               TextViewUtils.hide(adParent);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            BuildersKt.launch(TextViewUtils.scopeOf(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AdParentHiderKt.AdParentHider(fragment, continuation));
         }
         break;
      }
      // Id 28 reports a deletion result. On true it first refreshes the saved media screen through
      // the static SavedMediaFragment.instance and reloads the videos. In both cases a short toast
      // follows, and no toast is shown when the fragment has no Context.
      default: {
         Context context;
         String message;
         if (enabled) {
            SavedMediaFragment savedMedia = SavedMediaFragment.instance;
            savedMedia.onMediaDeleted();
            PlayVideoFragmentEntryPoint videos = (PlayVideoFragmentEntryPoint)this.target;
            ((VideosViewModel)videos.viewModel.getValue()).loadVideos();
            context = videos.getContext();
            if (context == null) {
               return;
            }

            message = "Files deleted successfully";
         } else {
            context = ((PlayVideoFragmentEntryPoint)this.target).getContext();
            if (context == null) {
               return;
            }

            message = "Fill deletion failed";
         }

         Toast.makeText(context, message, 0).show();
      }
      }

   }

   /**
    * Every id is routed through here first. A forwarded id must also have a matching branch in its
    * helper, or that helper's default branch runs with the wrong target.
    */
   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      switch(this.caseId) {
      case 0:
         this.onError((Throwable)arg);
         return unit;
      // Id 1 joins the target collection with ViewSequences.descendants of the entry's view
      // through plusSequence; the entry key is not used.
      case 1: {
         Map.Entry entry = (Map.Entry)arg;
         Intrinsics.checkNotNullParameter(entry, "entry");
         Iterable items = (Iterable)((Collection)this.target);
         View view = (View)entry.getValue();
         return CollectionUtils.plusSequence(items, ViewSequences.descendants(view));
      }
      // Id 2 returns true when key is not an argument of the deep link, checking fragment
      // arguments, path arguments and every query's arguments. Example: pathArgs ["id"] and one
      // query with ["q"] give false for "id" and true for "tab".
      case 2: {
         String key = (String)arg;
         Intrinsics.checkNotNullParameter(key, "key");
         DeepLink deepLink = (DeepLink)this.target;
         ArrayList pathArgs = deepLink.pathArgs;
         Iterable queries = (Iterable)((Map)deepLink.queryArgsMap.getValue()).values();
         ArrayList queryArgs = new ArrayList<>();
         for (ParamQuery query : (Iterable<ParamQuery>)queries) {
            CollectionsKt.addAll(queryArgs, query.arguments);
         }

         ArrayList combined = CollectionUtils.plus(queryArgs, pathArgs);
         return !CollectionUtils.plus((Iterable)((List)deepLink.fragmentArgs.getValue()), combined).contains(key);
      }
      // Id 3 wraps the back stack entry in a new EntryState tied to the target StateHolder; each
      // call creates a new object.
      case 3: {
         BackStackEntry entry = (BackStackEntry)arg;
         Intrinsics.checkNotNullParameter(entry, "entry");
         return new EntryState((StateHolder)this.target, entry);
      }
      case 4:
         // Id 4 formats one collection element; an element that is the collection object itself
         // prints "(this Collection)", so a collection that contains itself does not format itself
         // again.
         return arg == (AbstractCollection)this.target ? "(this Collection)" : String.valueOf(arg);
      // Id 5 renders a type argument, and a null variance means the star projection "*".
      case 5: {
         TypeArgument argument = (TypeArgument)arg;
         Intrinsics.checkNotNullParameter(argument, "it");
         ((TypeRef)this.target).getClass();
         VarianceKind variance = argument.variance;
         String text;
         if (variance == null) {
            text = "*";
         } else {
            TypeInfo type = argument.type;
            TypeRef typeRef;
            if (type instanceof TypeRef) {
               typeRef = (TypeRef)type;
            } else {
               typeRef = null;
            }

            // A TypeRef is printed with asString(true); any other type, or a TypeRef whose text is
            // null, falls back to String.valueOf, which gives "null" for a null type.
            if (typeRef == null || (text = typeRef.asString(true)) == null) {
               text = String.valueOf(type);
            }

            // Ordinal 0 adds no prefix, 1 adds "in " and 2 adds "out "; any other ordinal throws
            // UnmatchedBranchException. Example: ordinal 2 with text "kotlin.String" gives "out
            // kotlin.String".
            int ordinal = variance.ordinal();
            if (ordinal != 0) {
               String prefix;
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new UnmatchedBranchException(11, 0);
                  }

                  prefix = "out ";
               } else {
                  prefix = "in ";
               }

               text = prefix.concat(text);
            }
         }

         return text;
      }
      // Id 6 cuts the target text with Kotlin's substring over an IntRange, whose end is
      // inclusive: the range 0..2 of "hello" gives "hel".
      case 6: {
         IntRange range = (IntRange)arg;
         Intrinsics.checkNotNullParameter(range, "it");
         return StringsKt.substring((CharSequence)this.target, range);
      }
      case 7:
         this.onError((Throwable)arg);
         return unit;
      case 8:
         this.onError((Throwable)arg);
         return unit;
      case 9:
         this.buildDescriptor((SerialDescriptorBuilder)arg);
         return unit;
      case 10:
         this.buildDescriptor((SerialDescriptorBuilder)arg);
         return unit;
      case 11:
         return this.describeItem(((Number)arg).intValue());
      case 12:
         this.buildDescriptor((SerialDescriptorBuilder)arg);
         return unit;
      case 13:
         return this.describeItem(((Number)arg).intValue());
      case 14:
         this.buildDescriptor((SerialDescriptorBuilder)arg);
         return unit;
      case 15:
         this.onNode((JsonElement)arg);
         return unit;
      case 16:
         this.onNode((JsonElement)arg);
         return unit;
      // Id 17 ignores the list after its null check and returns the target descriptor source.
      case 17:
         Intrinsics.checkNotNullParameter((List)arg, "it");
         return (DescriptorSource)this.target;
      // Id 18 stops a connection that hit an IOException from taking new exchanges; the
      // exception's details are not used.
      case 18: {
         Intrinsics.checkNotNullParameter((IOException)arg, "it");
         byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
         ((RealConnection)this.target).setNoNewExchanges(true);
         return unit;
      }
      case 19:
         this.applyLabel((String)arg);
         return unit;
      case 20:
         this.applyLabel((String)arg);
         return unit;
      case 21:
         this.onToggle((Boolean)arg);
         return unit;
      case 22:
         // Light level above 100 turns the torch off, anything else turns it on
         if (((Number)arg).floatValue() > 100.0F) {
            ((FlashLightHandler)this.target).secondary.turnOffTorch();
         } else {
            ((FlashLightHandler)this.target).secondary.turnOnTorch();
         }

         return unit;
      case 23:
         this.onToggle((Boolean)arg);
         return unit;
      // Id 24 opens the tapped video through OpenVideoDirections from exitFragment; if the
      // fragment has no NavController, the tap is ignored.
      case 24: {
         TrendingVideo video = (TrendingVideo)arg;
         Intrinsics.checkNotNullParameter(video, "it");
         ExitFragment fragment = (ExitFragment)this.target;
         fragment.getClass();
         NavController controller = FragmentUtils.findNavController(fragment);
         if (controller != null) {
            FragmentUtils.navigate(controller, R.id.exitFragment, new OpenVideoDirections(video));
         }

         return unit;
      }
      case 25:
         this.onToggle((Boolean)arg);
         return unit;
      case 26:
         this.applyLabel((String)arg);
         return unit;
      case 28:
         this.onToggle((Boolean)arg);
         return unit;
      // Any other id, including 27, passes a NavigateAction for the given position to
      // InterstitialAdManager.showAd; when the fragment has no activity, nothing happens.
      default: {
         int position = ((Number)arg).intValue();
         Fragment fragment = (SavedImageFragment)this.target;
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            InterstitialAdManager.showAd(activity, new NavigateAction(fragment, position, 1));
         }

         return unit;
      }
      }
   }
}
