package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Row holder of the app's list adapters. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
