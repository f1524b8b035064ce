/*
 * Tells DiffUtil when two rows match, with the rule picked by the variant given at construction:
 * variant 2 compares VideoItem rows and any other variant compares Filter2 rows. Items are cast
 * without checks, so each list must hold only its variant's type.
 */
package app.preview;

import androidx.recyclerview.widget.DiffUtil;

import app.media.VideoItem;

import kotlin.jvm.internal.Intrinsics;

public final class FilterDiffCallback extends DiffUtil.ItemCallback<Object> {
	public final int variant;

	public FilterDiffCallback(int variant){
		this.variant = variant;
	}

	@Override
	public final boolean areItemsTheSame(Object oldItem, Object newItem){
		int variant = this.variant;
		// Variant 2 lists saved videos (the video preview pager): the same video has the same path.
		if (variant == 2) {
			return Intrinsics.areEqual(((VideoItem) oldItem).path, ((VideoItem) newItem).path);
		}
		String oldName = ((Filter2) oldItem).name;
		String newName = ((Filter2) newItem).name;
		switch(variant){
			case 0:
				return Intrinsics.areEqual(oldName,newName);
			default:
				return Intrinsics.areEqual(oldName,newName);
		}
	}

	@Override
	public final boolean areContentsTheSame(Object oldItem, Object newItem){
		// For Filter2 rows, contents count as equal whenever names match, so a new thumbnail under
		// the same name causes no rebind.
		return variant == 2 ? oldItem.equals(newItem) : areItemsTheSame(oldItem, newItem);
	}
}
