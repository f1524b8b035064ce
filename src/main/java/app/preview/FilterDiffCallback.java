package app.preview;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDiffCallback extends ItemCallback<Filter2> {
	public final int variant;

	public FilterDiffCallback(int variant){
		this.variant = variant;
	}

	/**
	 * Rows are the same item when names match; every variant gives this result.
	 */
	public final boolean areItemsTheSame(Filter2 oldItem, Filter2 newItem){
		int variant = this.variant;
		String oldName = oldItem.name;
		String newName = newItem.name;
		switch(variant){
			case 0:
				return Intrinsics.areEqual(oldName,newName);
			default:
				return Intrinsics.areEqual(oldName,newName);
		}
	}
}
