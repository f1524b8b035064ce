package app.preview;

import b5.x_2;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDiffCallback extends x_2 {
	public final int variant;

	public FilterDiffCallback(int variant){
		this.variant = variant;
	}

	/**
	 * Rows are the same item when names match; every variant gives this result.
	 */
	public final boolean a(Filter2 oldItem, Filter2 newItem){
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
