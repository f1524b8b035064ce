/*
 * Row holder for a playing trending video. The constructor looks up each required child view by
 * ID, stores the views in a PlayerItemBinding and wires up click handling. Taps on the player view
 * go to a PlayerClickListener that shares the adapter, the hide runnable and a lazily provided
 * Handler, and the try-now button reports to the adapter through a ClickDispatcher. If any view is
 * absent, the constructor throws instead of returning a partly bound holder.
 */
package app.trends.ui;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks2.ClickDispatcher;

import kotlin.Lazy;

import layouts.PlayerItemBinding;

import player.PlayerClickListener;

import tasks.IndexedRunnable;

import timewarp.timewarpscan.facescanner.R;

import views.TextViewUtils;

import androidx.viewbinding.ViewBindings;

public final class TrendingVideoViewHolder2 extends RecyclerView.ViewHolder {

    public final PlayerItemBinding binding;

    public TrendingVideoViewHolder2(TrendingVideosAdapter adapter, View itemView) {
        super(itemView);

        // i always holds the ID currently being looked up, so when a lookup returns null the
        // exception after the nested checks names exactly that view. For example, a missing
        // play/pause image leaves i at R.id.playPause.
        int i = R.id.noInternetBg;
        // The root itself must be a ConstraintLayout or this cast throws ClassCastException; it is
        // stored as both root and rootLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) itemView;
        ImageView backgroundView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.noInternetBg);
        if (backgroundView != null) {
            i = R.id.noInternetUi;
            Group group = (Group) ViewBindings.findChildViewById(itemView, R.id.noInternetUi);
            if (group != null) {
                i = R.id.playPause;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.playPause);
                if (imageView != null) {
                    i = R.id.player_view;
                    PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(itemView, R.id.player_view);
                    if (playerView != null) {
                        i = R.id.textView14;
                        TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.textView14);
                        if (textView != null) {
                            i = R.id.textView15;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.textView15);
                            if (textView2 != null) {
                                i = R.id.tryNow;
                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(itemView, R.id.tryNow);
                                if (appCompatButton != null) {
                                    // Reached only when all seven child views were found, so every
                                    // field of the binding is non-null.
                                    PlayerItemBinding itemBinding = new PlayerItemBinding();
                                    itemBinding.root = constraintLayout;
                                    itemBinding.rootLayout = constraintLayout;
                                    itemBinding.noInternetBg = backgroundView;
                                    itemBinding.noInternetUi = group;
                                    itemBinding.playPause = imageView;
                                    itemBinding.playerView = playerView;
                                    itemBinding.textView14 = textView;
                                    itemBinding.textView15 = textView2;
                                    itemBinding.tryNow = appCompatButton;
                                    binding = itemBinding;
                                    // The same runnable instance goes to the player click listener
                                    // and is scheduled below. Calling removeCallbacks before
                                    // postDelayed leaves at most one pending post of it on the
                                    // Handler, due 2000 ms later.
                                    IndexedRunnable hide = new IndexedRunnable(this, 24);
                                    // The click listener and the two Handler calls below share
                                    // this one Lazy, so all of them reach the same Handler it
                                    // yields.
                                    final Lazy handler$delegate = TextViewUtils.lazy(TrendingVideoFactory.HANDLER_FACTORY);
                                    ((PlayerView) binding.playerView).setOnClickListener(new PlayerClickListener(this, adapter, hide, handler$delegate, 1));
                                    ((Handler) handler$delegate.getValue()).removeCallbacks(hide);
                                    ((Handler) handler$delegate.getValue()).postDelayed(hide, 2000L);
                                    ((AppCompatButton) binding.tryNow).setOnClickListener(new ClickDispatcher(7, adapter, this));
                                    // Returning here skips the throw below; every path that falls
                                    // out of the nested ifs ends in the exception.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name for the message.
        String resourceName = itemView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_VALUE = 0;
}
